/* Stand-in for Kotlin's Continuation (renamed here): resumed once with the result of the step it waits for. */
package app.callback;

public interface ResumeHandle<T> {
    void resumeWith(Object result);
}
