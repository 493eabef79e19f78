/*
 * Starts coroutines and runs blocks in a scope. a creates a Coroutine job, ties it to a parent
 * job, and calls the block with the coroutine as both its scope and its continuation. The job then
 * ends from the block's direct result, from a later resumeWith, or from a thrown RuntimeException.
 * b fills in defaults from a bit mask before delegating to a. c checks that the context's job is
 * still active, then calls the block directly.
 */
package kotlinx.coroutines;

import app.Unit;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.jvm.functions.Function2;

/**
 * Single-threaded: a coroutine runs on the thread that starts it.
 */
public final class i {
   /**
    * A launched coroutine: its own job, scope and continuation.
    */
   private static final class Coroutine extends n1 implements j0, Continuation<Object> {
      @Override
      public CoroutineContext getCoroutineContext() {
         // The coroutine is its own context, so s1.job finds this job when a child is started from
         // this scope.
         return this;
      }

      @Override
      public CoroutineContext getContext() {
         return this;
      }

      @Override
      public void resumeWith(Object result) {
         // Any non-Throwable result, Unit included, completes the job; the value itself is not
         // kept.
         if (result instanceof Throwable) {
            cancel();
         } else {
            complete();
         }
      }
   }

   public static n1 a(j0 scope, CoroutineContext coroutineContext, l0 startMode, Function2<? super j0, ? super Continuation<? super Unit>, ? extends Object> block) {
      Coroutine coroutine = new Coroutine();
      n1 parent = s1.job(coroutineContext);
      // A job in coroutineContext wins; otherwise the scope's job becomes the parent, and with
      // neither, childOf(null) leaves the coroutine unparented. An already cancelled parent
      // cancels the coroutine here, before the block runs.
      coroutine.childOf(parent != null ? parent : s1.job(scope.getCoroutineContext()));
      try {
         Object result = block.invoke(coroutine, coroutine);
         // A suspended block ends the job later, when it calls resumeWith on the continuation it
         // was given.
         if (result != Continuation.COROUTINE_SUSPENDED) {
            coroutine.resumeWith(result);
         }
      } catch (RuntimeException e) {
         // The exception is not rethrown: the caller sees only a cancelled job, and the parent
         // stays active.
         coroutine.cancel();
      }
      return coroutine;
   }

   /**
    * mask picks defaults: bit 1, the scope's context; bit 2, l0.DEFAULT.
    */
   public static n1 b(j0 scope, CoroutineContext coroutineContext, l0 startMode, Function2 block, int mask, Object unusedParameter) {
      // Mask 3 therefore replaces both the given context and the given start mode.
      return a(scope, (mask & 1) != 0 ? scope.getCoroutineContext() : coroutineContext, (mask & 2) != 0 ? l0.DEFAULT : startMode, block);
   }

   /**
    * Runs block in a scope over coroutineContext, with completion as its continuation.
    */
   public static <T> Object c(CoroutineContext coroutineContext, Function2<? super j0, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
      // Throws CancellationException before the block runs when the context's job has ended; a
      // context that is not a job passes.
      s1.d(coroutineContext);
      j0 scope = () -> coroutineContext;
      // The block's result is returned as it is, COROUTINE_SUSPENDED included; completion is not
      // resumed here.
      return block.invoke(scope, completion);
   }
}
