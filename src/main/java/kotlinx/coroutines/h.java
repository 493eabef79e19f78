/*
 * Static forwarding methods. a and c pass their arguments to i.a and i.c, and b passes all six,
 * including the int mask and the trailing Object, to i.b; each returns i's result unchanged. The
 * block parameter is a Function2 taking a j0 and a Continuation, and c returns a plain Object.
 */
package kotlinx.coroutines;

import app.Unit;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.jvm.functions.Function2;

public final class h {
   public static final n1 a(j0 launchCoroutineScope, CoroutineContext coroutineContext, l0 startMode, Function2<? super j0, ? super Continuation<? super Unit>, ? extends Object> coroutineBlock) {
      return i.a(launchCoroutineScope, coroutineContext, startMode, coroutineBlock);
   }

   public static n1 b(j0 launchCoroutineScope, CoroutineContext coroutineContext, l0 startMode, Function2 coroutineBlock, int mask, Object unusedParameter) {
      return i.b(launchCoroutineScope, coroutineContext, startMode, coroutineBlock, mask, unusedParameter);
   }

   public static final <T> Object c(CoroutineContext coroutineContext, Function2<? super j0, ? super Continuation<? super T>, ? extends Object> coroutineBlock, Continuation<? super T> completion) {
      return i.c(coroutineContext, coroutineBlock, completion);
   }
}
