package co.fentetia.legacy.utilities;

import android.widget.EditText;

import co.fentetia.atlas.loans.repayment.utilities.DigitsGroupingTextWatcher;

/**
 * The older edit text's money watcher under the name that it calls (no file held it): the built watcher that groups an
 * amount's digits with commas as it is typed.
 */
public class AmountTextWatcher extends DigitsGroupingTextWatcher {

    public AmountTextWatcher(EditText editText) {
        super(editText);
    }
}
