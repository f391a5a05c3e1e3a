/*
 * Masks an incoming account string and posts it in a display model. It also blanks the stored
 * account entry in the storage's secure preferences before emitting a dismiss event. Anvil
 * contributes the class to the activity-scoped ViewModel multibinding.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putStringPreference
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(
    scope = ActivityScope::class,
    boundType = ViewModel::class
)
class AmountDepositedViewModelImpl @Inject constructor(
    private val uiMapper: AmountDepositedUiMapper,
    private val lpsStorage: LpsStorage
) : AmountDepositedViewModel() {

    override val uiModelLiveData = MutableLiveData<AmountDepositedUiModel>()
    override val dismissEventLiveData = SingleLiveEvent<Any?>()

    override fun bindDeposited(amountDeposited: AmountDeposited) {
        var maskedAccount = amountDeposited.account
        // Mask all but the last four characters of the account
        val maskLength = maskedAccount.length - 4
        if (maskLength > 0) {
            maskedAccount = "X".repeat(maskLength) + maskedAccount.substring(maskLength)
        }
        uiModelLiveData.l(
            AmountDepositedUiModel(
                confirmDetailsData = amountDeposited.confirmDetailsData,
                account = maskedAccount
            )
        )
    }

    /**
     * Writes an empty string under the key "lps_account_details" before emitting, so the dismiss
     * event follows the write.
     */
    override fun clearStoredAccount() {
        (lpsStorage as LpsStorageImpl).securePreferences.putStringPreference("lps_account_details", "")
        dismissEventLiveData.l(null)
    }
}
