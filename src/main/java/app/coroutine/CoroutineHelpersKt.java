package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Thin static wrappers: each call forwards to Kotlin's coroutine intrinsics (IntrinsicsKt), so
 * the behaviour lives there.
 */
public final class CoroutineHelpersKt {
    public static <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver,
            Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Returns the marker object that IntrinsicsKt.getCOROUTINE_SUSPENDED supplies.
     */
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
