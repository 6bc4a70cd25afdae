package util

/**
 * Time conversions between the NLE model (microseconds) and the VE engine (milliseconds).
 */
object TimeUtils {
    /** Milliseconds on the VE timeline for an NLE time in microseconds. */
    fun toVeTime(us: Long): Int = (us / 1000).toInt()

    /** Seconds, as a text template's JSON counts time, for an NLE time in microseconds. */
    fun toTemplateTime(us: Long): Double = us / 1_000_000.0

    /** Milliseconds to seek to for an NLE time in microseconds. */
    fun toSeekTime(us: Int): Int = us / 1000
}
