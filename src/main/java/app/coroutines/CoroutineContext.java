package app.coroutines;

/**
 * What a coroutine runs in. A job is one, and is then the job of that context.
 */
public interface CoroutineContext {
}
