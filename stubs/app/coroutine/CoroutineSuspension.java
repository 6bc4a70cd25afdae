/* Stand-in for Kotlin's coroutine intrinsics (renamed here): the marker a suspend block returns when it has suspended. */
package app.coroutine;

public class CoroutineSuspension {
    private static final Object SUSPENDED = new Object();

    public static Object getSuspendedMarker() {
        return SUSPENDED;
    }
}
