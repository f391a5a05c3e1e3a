/*
 * Formats an amount field while the user types, regrouping its digits after each edit while
 * letting a decimal part be entered. afterTextChanged decides per edit whether to reformat, strip
 * an extra decimal point or leave the text alone, and every rewrite goes through setTextSilently.
 */
package co.fentetia.atlas.loans.repayment.utilities;

import android.text.Editable;
import android.widget.EditText;

import co.fentetia.utilities.PriceFormatter;
import co.fentetia.utils.ui.SilentTextWatcher;

public class DigitsGroupingTextWatcher extends SilentTextWatcher {

    public final EditText editText;

    public DigitsGroupingTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void formatGrouping(Editable editable) {
        // Commas are stripped before parsing so text that already holds group separators parses as
        // a plain number. The text is rewritten only when formatting changes it, which avoids
        // resetting the cursor on every keystroke.
        String formatted = PriceFormatter.formatAmount(PriceFormatter.parse(editable.toString().replaceAll(",", "")));
        if (!formatted.equals(editable.toString())) {
            setTextSilently(formatted);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Traces: "12.5." has two points and becomes "12.5"; "12." and "12.5" are left as typed so
        // the decimal can be finished; "12.50" or "1234" are reformatted. Empty text does nothing.
        if (editable.length() != 0) {
            if (editable.charAt(editable.length() - 1) == '.') {
                String text = editable.toString();
                // A second decimal point was typed: drop it
                if (text.length() - text.replace(".", "").length() == 2) {
                    String current = editable.toString();
                    setTextSilently(current.substring(0, current.length() - 1));
                    return;
                }
            } else if (editable.length() <= 1 || editable.charAt(editable.length() - 2) != '.') {
                formatGrouping(editable);
                return;
            }
        }
    }

    // Replaces the text without triggering this watcher again
    public final void setTextSilently(String str) {
        EditText editText = this.editText;
        editText.removeTextChangedListener(this);
        // The cursor is moved to the end because setText would otherwise leave it at the start;
        // the watcher is re-added so later edits are still handled.
        editText.setText(str);
        editText.setSelection(editText.length());
        editText.addTextChangedListener(this);
    }
}
