package util

/**
 * Made by the player once its engine bridge is set up; it holds nothing.
 */
class EditorHelper
