/*
 * Declares an empty public class TextBase with no fields or methods.
 */
package app.text;

public class TextBase {
}
