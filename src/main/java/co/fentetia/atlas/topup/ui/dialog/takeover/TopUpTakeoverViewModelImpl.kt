/*
 * Runs the top-up takeover dialog. When created, it stores in secure preferences that the dialog
 * has been shown. Each user action records an exit label, and the two navigation actions also emit
 * a one-shot effect on a shared flow. trackExit then logs a single analytics event with the last
 * recorded exit, so it should run after the user's action.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.dialog.takeover.analytics.TopUpTakeoverAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.dialog.takeover.analytics.TopUpTakeoverAmplitudeHelper
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TopUpTakeoverViewModelImpl(
    repo: TopUpCardRepo,
    private val analytics: TopUpTakeoverAmplitudeAnalytics,
) : TopUpTakeoverViewModel() {
    // Amplitude
    var lastExit: AmplitudeExit? = null

    // Effects
    private val mutableEffects = MutableSharedFlow<TopUpTakeoverEffect>()
    /**
     * This is a read-only view of a MutableSharedFlow with no replay, so an effect emitted while
     * nothing is collecting is dropped.
     */
    override val effects: SharedFlow<TopUpTakeoverEffect> get() = mutableEffects

    /**
     * Requires repo to be a DefaultTopUpCardRepo whose localDataSource is TopUpSecurePreferences;
     * otherwise the casts throw ClassCastException and construction fails.
     */
    init {
        // Remember that the top-up dialog has been shown
        val securePreferences =
            ((repo as DefaultTopUpCardRepo).localDataSource as TopUpSecurePreferences).securePreferences
        val editor = securePreferences.edit()
        editor.putBoolean("co.fentetia.atlas.topup.preference.KEY_TOP_UP_DIALOG_DISPLAYED", true)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    override fun navigateToEducation() {
        // Remembered until trackExit reads it; a later action overwrites it.
        lastExit = TopUpAmplitudeHelper.SECONDARY_EXIT
        viewModelScope.launch {
            mutableEffects.emit(TopUpTakeoverEffect.NavigateToTopUpEducationScreen)
        }
    }

    override fun navigateToTopUpFlow() {
        lastExit = TopUpAmplitudeHelper.PRIMARY_EXIT
        viewModelScope.launch {
            mutableEffects.emit(TopUpTakeoverEffect.NavigateToTopUpFlow)
        }
    }

    /**
     * Only records a back exit; it emits no effect.
     */
    override fun markDismissed() {
        lastExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    // Amplitude
    override fun trackExit() {
        // Null means no action method ran before tracking, so the exit is reported as a close.
        val exit = lastExit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        // Requires the injected analytics to be this concrete helper, which is what the factory
        // supplies.
        val helper = analytics as TopUpTakeoverAmplitudeHelper
        // Logs the event name with exactly two properties: the chosen exit and a fixed environment
        // value of "MX".
        helper.logAmplitudeEvent(
            TopUpTakeoverAmplitudeHelper.PostDisbursalModelEvent.instance.name,
            mapOf(
                TopUpTakeoverAmplitudeHelper.PostDisbursalModelEvent.ExitProperty.instance.name to exit,
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
            ),
        )
    }

    /**
     * Formats the amount with the WITHOUT_DECIMALS pattern for display.
     */
    override fun formatAmount(money: Money): String =
        MoneyAmountFormatter.formatMoney(
            money,
            MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )
}
