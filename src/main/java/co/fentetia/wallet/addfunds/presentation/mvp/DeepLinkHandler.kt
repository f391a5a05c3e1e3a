package co.fentetia.wallet.addfunds.presentation.mvp

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.wallet.addfunds.presentation.analytics.BankTransferInstructionsAnalytics

/**
 * The bank transfer instructions' view model, under the name that the screen gives it (the first commit holds no
 * class of that name here; written from the screen's calls): it shows the wallet account that a transfer funds and
 * copies its number; copying before an account is shown says that it failed.
 */
internal class DeepLinkHandler(
    private val clipboard: ClipboardManager,
    private val analytics: BankTransferInstructionsAnalytics,
) : BaseViewModel(), ViewModelCallbacks {

    private val accountId = MutableLiveData<String>()
    private val showMessageEvent = NavigationEvent<Unit>()
    override val navigateBackEvent = NavigationEvent<Unit>()

    fun accountId(): LiveData<String> = accountId

    fun showMessageEvent(): LiveData<Unit> = showMessageEvent

    fun loadAccount(standardizedAccountId: String) {
        accountId.value = standardizedAccountId
    }

    fun copyAccountNumber() {
        val number = accountId.value ?: return showMessageEvent.emit(Unit)
        clipboard.setPrimaryClip(ClipData.newPlainText(number, number))
    }

    fun onNavigateBack() {
        analytics.logExit(AmplitudeExit.BACK)
        navigateBackEvent.emit(Unit)
    }
}
