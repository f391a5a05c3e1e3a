/*
 * Declares the contract the new-phone screen uses: a read-only state flow, calls that change the
 * state or the tracked exit, phone submission that may return an account, contact-pick handling
 * and event tracking.
 */
package co.fentetia.atlas.topup.ui.newphone

import android.net.Uri
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.topup.data.model.TopUpAccount
import kotlinx.coroutines.flow.StateFlow

abstract class TopUpNewPhoneViewModel : ViewModel() {

    abstract val uiState: StateFlow<TopUpNewPhoneUiState>

    abstract fun setNoContactSelected()

    abstract fun setDefaultExit()

    abstract fun clearExit()

    abstract fun showClearPhoneError()

    abstract fun submitPhoneNumber(phone: String): TopUpAccount?

    abstract fun onContactPicked(uri: Uri?)

    abstract fun selectContactFromContactBook()

    abstract fun trackUpdatePhoneNumber()
}
