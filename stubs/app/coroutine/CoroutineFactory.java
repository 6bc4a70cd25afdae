/* Stand-in for Kotlin's createCoroutineUnintercepted/intercepted (renamed here): a coroutine that runs its block when resumed and hands the result to completion. */
package app.coroutine;

import app.callback.ResumeHandle;
import app.core.EmptyValue;
import app.function.SuspendBlock;

public final class CoroutineFactory {
    public static <R, T> ResumeHandle<EmptyValue> create(SuspendBlock<? super R, ? super ResumeHandle<? super T>, ? extends Object> block, R receiver,
            ResumeHandle<? super T> completion) {
        return result -> {
            Object value = block.invoke(receiver, completion);
            if (value != CoroutineSuspension.getSuspendedMarker()) {
                completion.resumeWith(value);
            }
        };
    }

    /** No dispatcher in this stand-in: the continuation runs where it is resumed. */
    @SuppressWarnings("unchecked")
    public static <T> ResumeHandle<T> intercept(ResumeHandle<? super T> continuation) {
        return (ResumeHandle<T>) continuation;
    }
}
