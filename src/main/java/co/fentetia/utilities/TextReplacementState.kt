package co.fentetia.utilities

/**
 * How an edit changed a field's text, as PriceFormattingTextWatcher records it. The empty companion
 * lets extensions be declared on it.
 */
internal enum class TextReplacementState { PART, FULL, NONE; companion object }

/** Whether the edit replaced text (part or all of it) rather than only adding or removing some. */
internal fun TextReplacementState.Companion.isReplacement(state: TextReplacementState) = state != TextReplacementState.NONE
