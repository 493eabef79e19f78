/*
 * Job helpers that create a u job under a parent, tie a handle's disposal to a job's end, and
 * check that a job, or a context's job, is still active.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import app.coroutines.CoroutineContext;

public final class s1 {
   public static u a(n1 parent) {
      // The job starts active; a parent that was already cancelled cancels it inside childOf,
      // before it is returned.
      u job = new u();
      job.childOf(parent);
      return job;
   }

   /**
    * Bit 1 of mask: no parent.
    */
   public static u b(n1 parent, int mask, Object unusedParameter) {
      return a((mask & 1) != 0 ? null : parent);
   }

   /**
    * Disposes handle when target ends.
    */
   public static x0 c(n1 target, x0 handle) {
      // The returned handle takes the registration back; a target that has already ended disposes
      // handle at once.
      return target.invokeOnCompletion(cause -> handle.dispose());
   }

   public static void d(CoroutineContext coroutineContext) {
      n1 job = job(coroutineContext);
      // A context that is not a job is never checked, so it always passes.
      if (job != null) {
         e(job);
      }
   }

   public static void e(n1 job) {
      if (!job.isActive()) {
         throw new CancellationException("Job is no longer active");
      }
   }

   /**
    * The job of a context: the context itself when it is a job.
    */
   static n1 job(CoroutineContext coroutineContext) {
      return coroutineContext instanceof n1 ? (n1) coroutineContext : null;
   }
}
