/*
 * Scope that exposes a coroutine context; a lambda can implement it, as i.c does.
 */
package kotlinx.coroutines;

import app.coroutines.CoroutineContext;

public interface j0 {
   CoroutineContext getCoroutineContext();
}
