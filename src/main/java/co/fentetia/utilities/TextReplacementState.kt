package co.fentetia.utilities

/**
 * Private to this file. The empty companion lets extensions be declared on it.
 */
private enum class TextReplacementState { PART, FULL, NONE; companion object }
