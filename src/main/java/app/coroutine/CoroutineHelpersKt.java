package app.coroutine;

import app.callback.ResumeHandle;
import app.core.EmptyValue;

import app.function.SuspendBlock;

/**
 * Thin static wrappers: each call forwards to CoroutineFactory or CoroutineSuspension, so the
 * behaviour lives there.
 */
public final class CoroutineHelpersKt extends CoroutineSuspension {
    public static <R, T> ResumeHandle<EmptyValue> createCoroutine(SuspendBlock<? super R, ? super ResumeHandle<? super T>, ? extends Object> block, R receiver,
            ResumeHandle<? super T> completion) {
        return CoroutineFactory.create(block, receiver, completion);
    }

    public static <T> ResumeHandle<T> intercepted(ResumeHandle<? super T> continuation) {
        return CoroutineFactory.intercept(continuation);
    }

    /**
     * Returns the marker object that CoroutineSuspension.getSuspendedMarker supplies.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineSuspension.getSuspendedMarker();
    }
}
