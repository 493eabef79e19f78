/*
 * Job with a one-way change from active to ended, which records a cancellation, or null for a
 * normal completion. Handlers registered while the job is active run once at the end, in
 * registration order; handlers registered later run at once with the stored cause. childOf links
 * two jobs so that a parent's cancellation cancels the child, but its completion does not.
 */
package kotlinx.coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import app.coroutines.CoroutineContext;

/**
 * A job: active until it completes or is cancelled. Handlers get null when it completes and the
 * CancellationException when it is cancelled.
 */
public class n1 implements CoroutineContext {
   private final List<Consumer<Throwable>> handlers = new ArrayList<>();
   private boolean active = true;
   /**
    * Null both while the job is active and after a normal completion; only cancel sets it.
    */
   private CancellationException cancellation;

   public boolean isActive() {
      return active;
   }

   public void cancel() {
      end(new CancellationException("Job was cancelled"));
   }

   void complete() {
      end(null);
   }

   private void end(CancellationException cause) {
      // A second or later end is ignored, so the first cause sticks: cancel after complete leaves
      // the job completed.
      if (!active) {
         return;
      }
      active = false;
      cancellation = cause;
      // Handlers run from a copy after the list is cleared, so a handler that disposes a handle or
      // registers again during the loop does not disturb the iteration.
      List<Consumer<Throwable>> endHandlers = new ArrayList<>(handlers);
      handlers.clear();
      for (Consumer<Throwable> handler : endHandlers) {
         handler.accept(cause);
      }
   }

   /**
    * Runs handler once when this job ends, at once if it has ended; the handle takes it back.
    */
   public x0 invokeOnCompletion(Consumer<Throwable> handler) {
      if (!active) {
         handler.accept(cancellation);
         return () -> {};
      }
      handlers.add(handler);
      // Disposing removes the first matching entry, so a handler added twice needs two disposals.
      return () -> handlers.remove(handler);
   }

   /**
    * Makes this job cancelled with parent, while this job is active.
    */
   void childOf(n1 parent) {
      if (parent != null) {
         x0 handle = parent.invokeOnCompletion(cause -> {
            if (cause != null) {
               cancel();
            }
         });
         // When the child ends first, its handler is taken off the parent, so the parent does not
         // keep finished children.
         invokeOnCompletion(cause -> handle.dispose());
      }
   }
}
