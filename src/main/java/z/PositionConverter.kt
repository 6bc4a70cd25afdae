package z

/**
 * Sticker positions: the NLE model places them from -1 to 1 around the canvas centre (y up), VE from 0 to 1 from
 * the top-left corner (y down).
 */
object PositionConverter {
    fun toVeX(x: Float): Float = (x + 1f) / 2f

    fun toVeY(y: Float): Float = (1f - y) / 2f
}
