/*
 * Tests jobs and coroutines through h and r1. Each test starts from a fresh parent job, a scope
 * over that parent, and a list that collects the continuations of blocks that suspend. Suspended
 * blocks are ended by resuming the saved continuations, and completion causes are gathered by a
 * handler that appends them to a list.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.Unit;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class CoroutinesTest {
   /**
    * JUnit builds a new instance for each test method, so cancelling parent in one test does not
    * reach the others.
    */
   private final u parent = r1.a(null);
   private final j0 scope = () -> parent;
   /**
    * Continuations handed to suspending blocks, in start order; tests resume them by index.
    */
   private final List<Continuation<? super Unit>> suspended = new ArrayList<>();

   private n1 launchSuspended() {
      return h.a(scope, parent, l0.DEFAULT, (launched, continuation) -> {
         suspended.add(continuation);
         // Returning the suspension marker keeps the job active until its saved continuation is
         // resumed.
         return Continuation.COROUTINE_SUSPENDED;
      });
   }

   private static List<Throwable> causes(n1 job) {
      List<Throwable> causes = new ArrayList<>();
      // A handler registered on an ended job runs at once, so the list fills immediately for ended
      // jobs and later for active ones.
      job.invokeOnCompletion(causes::add);
      return causes;
   }

   @Test
   public void launchRunsTheBlockAndCompletesItsJob() {
      List<CoroutineContext> seen = new ArrayList<>();
      n1 job = h.a(scope, parent, l0.DEFAULT, (launched, continuation) -> {
         seen.add(launched.getCoroutineContext());
         return Unit.INSTANCE;
      });
      // The block must see the returned job itself as its scope's context.
      assertEquals(List.of(job), seen);
      assertFalse(job.isActive());
      // A normal completion reports a null cause.
      assertEquals(Collections.singletonList(null), causes(job));
   }

   @Test
   public void suspendedBlockEndsWhenResumed() {
      n1 done = launchSuspended();
      n1 failed = launchSuspended();
      assertTrue(done.isActive());
      List<Throwable> doneCauses = causes(done);
      List<Throwable> failedCauses = causes(failed);
      // A plain result completes the first job; a Throwable result cancels the second, whose
      // handlers get a CancellationException instead of the thrown exception.
      suspended.get(0).resumeWith(Unit.INSTANCE);
      suspended.get(1).resumeWith(new IllegalStateException("failed"));
      assertFalse(done.isActive());
      assertEquals(null, doneCauses.get(0));
      assertTrue(failedCauses.get(0) instanceof CancellationException);
   }

   @Test
   public void throwingBlockCancelsItsJob() {
      n1 job = h.a(scope, parent, l0.DEFAULT, (launched, continuation) -> {
         throw new IllegalStateException("boom");
      });
      assertFalse(job.isActive());
      assertTrue(causes(job).get(0) instanceof CancellationException);
      // A failing child must not cancel its parent.
      assertTrue(parent.isActive());
   }

   @Test
   public void launchDefaultsToTheScopesContextAndParent() {
      u other = r1.a(null);
      // Mask 3 is expected to replace both the given context and the start mode, so this job hangs
      // under the scope's parent, while the next job keeps other as its parent.
      n1 defaulted = h.b(scope, other, null, (launched, continuation) -> Continuation.COROUTINE_SUSPENDED, 3, null);
      n1 ownContext = h.a(scope, other, l0.DEFAULT, (launched, continuation) -> Continuation.COROUTINE_SUSPENDED);
      // Only the job under parent may end when parent is cancelled.
      parent.cancel();
      assertFalse(defaulted.isActive());
      assertTrue(ownContext.isActive());
   }

   @Test
   public void withContextReturnsTheBlocksResultUnlessCancelled() {
      Continuation<String> completion = new Continuation<>() {
         public CoroutineContext getContext() {
            return parent;
         }

         public void resumeWith(Object result) {
         }
      };
      // The block's own return value comes back, and its scope's context is parent.
      assertEquals("parent:" + completion, h.c(parent, (inner, continuation) -> (inner.getCoroutineContext() == parent ? "parent:" : "other:") + continuation, completion));
      parent.cancel();
      List<String> ran = new ArrayList<>();
      // Once parent is cancelled, the block must not run at all.
      assertThrows(CancellationException.class, () -> h.c(parent, (inner, continuation) -> ran.add("ran"), completion));
      assertEquals(List.of(), ran);
   }

   @Test
   public void childJobsAreCancelledWithTheirParent() {
      u child = r1.a(parent);
      // Mask 1 is expected to drop the parent, so this job survives the cancel below.
      u unparented = r1.b(parent, 1, null);
      n1 launched = launchSuspended();
      // Completed before the cancel, so it keeps its null cause.
      child.complete();
      // A job under the launched coroutine must end when the cancel reaches that coroutine through
      // parent.
      u grandChild = r1.b(launched, 0, null);
      parent.cancel();
      assertFalse(launched.isActive());
      assertFalse(grandChild.isActive());
      assertTrue(unparented.isActive());
      assertEquals(Collections.singletonList(null), causes(child));
   }

   @Test
   public void handleIsDisposedWhenItsTargetEnds() {
      List<String> disposed = new ArrayList<>();
      x0 registration = r1.c(parent, () -> disposed.add("first"));
      r1.c(parent, () -> disposed.add("second"));
      // Disposing the first registration leaves only second to run when parent completes; a
      // registration made after the end runs at once.
      registration.dispose();
      parent.complete();
      assertEquals(List.of("second"), disposed);
      r1.c(parent, () -> disposed.add("late"));
      assertEquals(List.of("second", "late"), disposed);
   }

   @Test
   public void ensureActiveThrowsOnceTheJobHasEnded() {
      r1.d(parent);
      // A context that is not a job passes the check.
      r1.d(new CoroutineContext() {});
      r1.e(parent);
      u completed = r1.a(null);
      // Both a completed job and a cancelled job must fail the check.
      completed.complete();
      parent.cancel();
      assertThrows(CancellationException.class, () -> r1.d(parent));
      assertThrows(CancellationException.class, () -> r1.e(completed));
   }
}
