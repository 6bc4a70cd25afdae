/* Stand-in for Kotlin's suspend lambda with a receiver (Function2, renamed here): invoked with the receiver and the continuation. */
package app.function;

public interface SuspendBlock<P1, P2, R> {
    R invoke(P1 receiver, P2 continuation);
}
