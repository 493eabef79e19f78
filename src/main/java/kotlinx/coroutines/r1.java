/*
 * Static forwarding methods: each of a to e passes its arguments unchanged to the method of the
 * same name on s1 and returns s1's result where there is one; d and e return nothing.
 */
package kotlinx.coroutines;

import app.coroutines.CoroutineContext;

public final class r1 {
   public static final u a(n1 jobHandle) {
      return s1.a(jobHandle);
   }

   public static u b(n1 jobHandle, int mask, Object unusedParameter) {
      return s1.b(jobHandle, mask, unusedParameter);
   }

   public static final x0 c(n1 completionTarget, x0 handle) {
      return s1.c(completionTarget, handle);
   }

   public static final void d(CoroutineContext coroutineContext) {
      s1.d(coroutineContext);
   }

   public static final void e(n1 jobHandle) {
      s1.e(jobHandle);
   }
}
