/*
 * Keeps an EditText showing a formatted price while the user types. beforeTextChanged records the
 * old text, its length and where the cursor should land. onTextChanged then strips the formatting
 * and rejects, clears or reformats the amount. It writes the result back with this watcher
 * detached and shifts the cursor by how much formatting changed the length. The fields set in
 * beforeTextChanged are read in onTextChanged, so each edit must pass through both in that order,
 * and textChangeListener gets every formatted result, or an empty string when the field is
 * cleared.
 */
package co.fentetia.utilities

import android.widget.EditText
import co.fentetia.common.utilities.R
import co.fentetia.ui.text.TextWatcherAdapter

open class PriceFormattingTextWatcher(
    private val editText: EditText,
    var textChangeListener: (String) -> Unit = {}
) : TextWatcherAdapter() {

    private val context = editText.context
    private var initialTextSize = 0
    // Cursor position just past the newly typed text, before formatting: the edit start plus the
    // number of chars added.
    private var nextSelectionPosition: Int = 0
    // Signed length change of the edit: the chars added when any were added, otherwise minus the
    // chars removed.
    private var charsInserted = 0
    private var textReplacementState = TextReplacementState.NONE
    // Text before the edit, put back when the amount grows past the length cap.
    protected var previousText = ""

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        initialTextSize = charSequence?.length ?: 0
        previousText = charSequence?.toString() ?: ""
        nextSelectionPosition = getNextSelectionPosition(start, after)
        textReplacementState = getTextReplacementState(count, after)
        charsInserted = getInsertedCharsCount(count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val amountTrimmedFromFormatting = AmountFormatter.trimFormatting(text.toString())

        // Input beyond the digit cap is rejected, keeping the amount entered so far.
        if (amountTrimmedFromFormatting.length >= MAX_TEXT_LENGTH) {
            setTextToEditFieldRecursionSafe(formattedText = previousText)
            editText.setSelection(start)
            return
        }

        // Amounts that are empty, too long or not above zero clear the field instead of being
        // formatted.
        if (isAmountReadyToFormatting(amountTrimmedFromFormatting)) {
            val formattedText = formatText(amountTrimmedFromFormatting)
            val charsRemovedAfterTrimming = getTextSymbolsRemovedCountAfterTrimming(
                initialText = text.toString(),
                trimmedText = amountTrimmedFromFormatting
            )
            // Example: with 4 chars before the edit, 1 typed (charsInserted 1) and a 7-char
            // formatted result, the delta is 7 - (4 + 1) = 2.
            val textSymbolsDeltaAfterFormatting = getTextSymbolsDeltaAfterFormatting(formattedText)

            // The text is written before the cursor moves, because the cursor code reads and
            // clamps to the new text length.
            setTextToEditFieldRecursionSafe(formattedText = formattedText)
            updateCursorPosition(
                charsRemovedAfterTrimming,
                textSymbolsDeltaAfterFormatting
            )
            textChangeListener.invoke(formattedText)
        } else {
            setTextToEditFieldRecursionSafe(formattedText = "")
            textChangeListener.invoke("")
        }
    }

    private fun getNextSelectionPosition(startSelectionPosition: Int, selectionShift: Int) =
        startSelectionPosition + selectionShift

    private fun getTextReplacementState(charsRemoved: Int, charsAdded: Int): TextReplacementState {
        return if (charsAdded > 0) {
            // Added text that replaces as many chars as the old text had counts as a full
            // replacement, as when pasting over a fully selected field.
            if (initialTextSize == charsRemoved) {
                TextReplacementState.FULL
            } else {
                TextReplacementState.PART
            }
        } else {
            TextReplacementState.NONE
        }
    }

    private fun getInsertedCharsCount(charsRemoved: Int, charsAdded: Int) =
        if (charsAdded > 0) {
            charsAdded
        } else {
            -charsRemoved
        }

    open fun formatText(text: String): String {
        return if (text.isEmpty()) {
            ""
        } else {
            AmountFormatter.formatPrice(
                context,
                text,
                context.getString(R.string.legacy_currency)
            )
        }
    }

    fun getTextSymbolsRemovedCountAfterTrimming(initialText: String, trimmedText: String) =
        initialText.length - trimmedText.length

    // The length check runs before toLong, and a string of at most 18 digits always fits in a
    // Long.
    open fun isAmountReadyToFormatting(inputAmount: String) = when {
        inputAmount.isEmpty() -> false
        inputAmount.length >= MAX_TEXT_LENGTH -> false
        inputAmount.toLong() <= 0 -> false
        else -> true
    }

    fun getTextSymbolsDeltaAfterFormatting(text: String) =
        text.length - getTextSizeAfterNewCharsInsertion()

    fun updateCursorPosition(charsRemoved: Int, afterFormattingTextSymbolsDelta: Int) {
        // Edits that isReplacement accepts take the FULL or PART path; all others move the cursor
        // to nextSelectionPosition plus the formatting delta.
        if (TextReplacementState.isReplacement(textReplacementState)) {
            handleTextReplacementCursorPosition(charsRemoved, afterFormattingTextSymbolsDelta)
        } else {
            updateBasicCursorPosition(afterFormattingTextSymbolsDelta)
        }
    }

    private fun updateBasicCursorPosition(textSymbolsDeltaAfterFormatting: Int) {
        editText.setSelection((textSymbolsDeltaAfterFormatting + nextSelectionPosition))
    }

    private fun handleTextReplacementCursorPosition(
        charsRemovedAfterTrimming: Int,
        textSymbolsDeltaAfterFormatting: Int
    ) {
        when (textReplacementState) {
            // After a full replacement the cursor goes to the end of the formatted text.
            TextReplacementState.FULL -> editText.setSelection(editText.length())
            else ->
                setCursorPositionAfterTextReplacement(
                    charsRemovedAfterTrimming = charsRemovedAfterTrimming,
                    textSymbolsDeltaAfterFormatting = textSymbolsDeltaAfterFormatting
                )
        }
        // Cleared after use so the next edit does not reuse this replacement state.
        textReplacementState = TextReplacementState.NONE
    }

    private fun getTextSizeAfterNewCharsInsertion() = initialTextSize + charsInserted

    private fun setCursorPositionAfterTextReplacement(
        charsRemovedAfterTrimming: Int,
        textSymbolsDeltaAfterFormatting: Int
    ) {
        val newSelection = calculateCursorPosition(charsRemovedAfterTrimming, textSymbolsDeltaAfterFormatting)
        editText.setSelection(newSelection)
    }

    private fun calculateCursorPosition(charsRemovedAfterTrimming: Int, textSymbolsDeltaAfterFormatting: Int): Int {
        // When trimming removed nothing, the cursor goes to nextSelectionPosition, since the added
        // term is 0.
        return if (charsRemovedAfterTrimming == 0) {
            charsRemovedAfterTrimming + nextSelectionPosition
        } else {
            // Otherwise a negative delta counts as 0 and the result is clamped to the text length;
            // nextSelectionPosition 5, delta 2 and a 6-char text give 6.
            val newSelection =
                nextSelectionPosition + if (textSymbolsDeltaAfterFormatting < 0) 0 else textSymbolsDeltaAfterFormatting
            if (newSelection > editText.length()) editText.length() else newSelection
        }
    }

    fun setTextToEditFieldRecursionSafe(formattedText: String) {
        // The watcher is detached during setText so writing the formatted text does not call
        // onTextChanged again and loop.
        editText.removeTextChangedListener(this)
        editText.setText(formattedText)
        editText.addTextChangedListener(this)
    }

    private companion object {
        /**
         * Trimmed amounts this long or longer are rejected, so at most 18 chars are kept.
         */
        const val MAX_TEXT_LENGTH = 19
    }
}
