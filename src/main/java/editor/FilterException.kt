package editor

/**
 * A slot, filter or effect that the engine bridge could not apply.
 */
class FilterException(message: String) : Exception(message)
