package z

/** Whole seconds for an NLE time in microseconds. */
fun Long.timeToSeconds(): Int = (this / 1_000_000).toInt()
