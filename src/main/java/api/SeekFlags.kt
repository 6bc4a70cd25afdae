package api

/**
 * How to seek: value is the position of the mode in the engine's seek modes (0 last seek, 1 ongoing).
 */
class SeekFlags(val value: Int)
