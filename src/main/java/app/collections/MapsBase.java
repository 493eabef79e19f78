/*
 * Declares no members, so it holds no state and offers no behaviour.
 */
package app.collections;

public class MapsBase {
}
