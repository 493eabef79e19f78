/*
 * Job whose complete method is made public, so code outside the package can end it normally.
 */
package kotlinx.coroutines;

/**
 * A job that its owner completes.
 */
public class u extends n1 {
   @Override
   public void complete() {
      super.complete();
   }
}
