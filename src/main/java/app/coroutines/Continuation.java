/*
 * Callback through which a suspended block later delivers its result or failure, together with the
 * context it runs in.
 */
package app.coroutines;

public interface Continuation<T> {
   /**
    * What a block returns when it will resume its continuation later instead of returning its result
    * now.
    */
   Object COROUTINE_SUSPENDED = new Object();

   CoroutineContext getContext();

   /**
    * A Throwable result is a failure.
    */
   void resumeWith(Object result);
}
