/*
 * Start modes; DEFAULT is the only one, and bit 2 of the mask in i.b selects it.
 */
package kotlinx.coroutines;

public enum l0 {
   /**
    * Runs the coroutine at once.
    */
   DEFAULT
}
