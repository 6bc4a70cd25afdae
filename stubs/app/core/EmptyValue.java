/* Stand-in for Kotlin's Unit (renamed here): the one value of a call that gives nothing back. */
package app.core;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
