package time

/** Milliseconds (as a Long) for an NLE time in microseconds. */
fun Long.toMilliseconds(): Long = this / 1000
