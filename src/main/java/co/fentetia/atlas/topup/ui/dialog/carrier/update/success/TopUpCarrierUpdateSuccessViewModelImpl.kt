/*
 * Holds the carrier-update success dialog's state and records which exit the user took.
 * showSuccess moves the state from Loading to Success with a formatted phone number, and the close
 * and continue clicks move it to Close. Each of these interactions stores an exit in
 * amplitudeExit. trackExit later reads that exit to log the confirmation event, so the exit must
 * be recorded before trackExit runs.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.success

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TopUpCarrierUpdateSuccessViewModelImpl constructor(
    private val analytics: TopUpCarrierUpdateAmplitudeAnalytics,
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val phoneNumberFormat: PhoneNumberFormat
) : TopUpCarrierUpdateSuccessViewModel() {

    /**
     * Null until trackShown runs, and null again after clearExit; in that case trackExit falls
     * back to the close exit.
     */
    private var amplitudeExit: AmplitudeExit? = null

    /**
     * Starts in Loading until showSuccess supplies the provider and account data.
     */
    private val mutableUiState =
        MutableStateFlow<TopUpCarrierUpdateSuccessUiState>(TopUpCarrierUpdateSuccessUiState.Loading)
    override val uiState: StateFlow<TopUpCarrierUpdateSuccessUiState> = mutableUiState.asStateFlow()

    /**
     * Presets the back exit, so a dismissal without either button click is logged as back.
     */
    override fun trackShown() {
        amplitudeExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun onCloseClicked() {
        amplitudeExit = TopUpAmplitudeHelper.CLOSE_EXIT
        mutableUiState.update { TopUpCarrierUpdateSuccessUiState.Close }
    }

    /**
     * After this, trackExit logs the close exit unless a later click sets another exit first.
     */
    override fun clearExit() {
        amplitudeExit = null
    }

    override fun trackExit() {
        val exit = amplitudeExit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        // The injected analytics is always the Braze helper implementation
        (analytics as TopUpCarrierUpdateBrazeHelper).logConfirmCarrierUpdated(
            exit = exit,
            carrierUpdated = true
        )
    }

    /**
     * Builds the Success state. The account number is read as a national number in the injected
     * format and displayed in full with a plus prefix.
     */
    override fun showSuccess(provider: TopUpProvider, account: TopUpAccount) {
        mutableUiState.update {
            TopUpCarrierUpdateSuccessUiState.Success(
                iconResId = provider.carrierProvider.iconResId,
                phoneNumber = phoneNumberFormatter.formatForDisplay(
                    phoneNumber = PhoneNumber.create(
                        format = phoneNumberFormat,
                        nationalNumber = account.accountNumber
                    ),
                    displayFormat = PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT
                ),
                description = account.description
            )
        }
    }

    /**
     * Records the primary exit, overwriting the back exit preset by trackShown.
     */
    override fun onContinueButtonClicked() {
        amplitudeExit = TopUpAmplitudeHelper.PRIMARY_EXIT
        mutableUiState.update { TopUpCarrierUpdateSuccessUiState.Close }
    }
}
