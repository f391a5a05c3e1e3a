/*
 * Forwards every change to the employer name field, as a string, to the activity's presenter after
 * each edit.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.text.Editable
import co.fentetia.ui.text.TextWatcherAdapter

class EmployerNameTextWatcher(private val activity: EnterEmploymentInfoActivity): TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable?) {
        activity.presenter.onEmployerNameChanged(editable.toString())
    }
}
