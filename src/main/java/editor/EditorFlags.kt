/*
 * Holds a single global mutable Boolean, enabled, which starts as true.
 */
package editor

object EditorFlags {

    var enabled: Boolean = true
}
