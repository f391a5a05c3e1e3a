/*
 * Passes each finished text edit to the activity's view model; a null Editable is sent as "null".
 */
package co.fentetia.wallet.activate.presentation.mvp

import android.text.Editable
import co.fentetia.ui.text.TextWatcherAdapter

class CardTextWatcher(private val activity: ActivateCardActivity) : TextWatcherAdapter() {

    override fun afterTextChanged(editable: Editable?) {
        activity.viewModel.onCardNumberChanged(editable.toString())
    }
}
