/*
 * Watches a digit field's text and, when it changes to a non-empty value while a listener is set,
 * posts PinDigitEditText$3 to move focus onward.
 */
package co.fentetia.views.widget;

import android.os.Handler;
import android.text.Editable;

import co.fentetia.utils.ui.SilentTextWatcher;

class PinDigitEditText$1 extends SilentTextWatcher {

    public final PinDigitEditText editText;
    public String previousText;

    public PinDigitEditText$1(PinDigitEditText editText) {
        this.editText = editText;
        previousText = null;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        // Empty text is skipped, so clearing a digit never advances focus.
        if (!text.equals(this.previousText) && !text.isEmpty() && this.editText.listener != null) {
            new Handler().post(new PinDigitEditText$3(this.editText, text));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The text from before each edit is kept so that afterTextChanged can ignore edits that
        // leave the text unchanged.
        this.previousText = s.toString();
    }
}
