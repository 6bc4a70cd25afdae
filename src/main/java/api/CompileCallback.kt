package api

/**
 * Hears an export: its progress (0..1), its failure or its end.
 */
interface CompileCallback {
    fun onCompileProgress(progress: Float)

    fun onCompileError(error: Int, ext: Int, value: Float, msg: String?)

    fun onCompileDone()
}
