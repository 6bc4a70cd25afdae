package timeutil

import util.TimeUtils

/** Milliseconds on the VE timeline for an NLE time in microseconds. */
fun Long.toVeTime(): Int = TimeUtils.toVeTime(this)
