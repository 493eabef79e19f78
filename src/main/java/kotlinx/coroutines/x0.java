/*
 * Handle whose dispose takes back a registration; n1.invokeOnCompletion returns one.
 */
package kotlinx.coroutines;

public interface x0 {
   void dispose();
}
