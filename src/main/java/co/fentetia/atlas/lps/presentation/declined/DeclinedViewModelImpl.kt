/*
 * Turns a rejected account status into the declined screen's state and relays blog clicks as
 * URL-opening effects. State is set on LiveData, so applyRejectedStatus must run on the main
 * thread. Effects go through a SharedFlow that the view collects. All copy and links come from the
 * injected provider's config and string resolver.
 */
package co.fentetia.atlas.lps.presentation.declined

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.utilities.daysBetween
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class DeclinedViewModelImpl @Inject constructor(
    private val uiStateProvider: DeclineDialogUiStateProvider
) : DeclinedViewModel() {

    private val _uiState = MutableLiveData<DeclinedUiState>()
    override val uiState: LiveData<DeclinedUiState> get() = _uiState

    /**
     * A default MutableSharedFlow has no replay and no buffer. So emit waits for active
     * collectors, and an effect emitted while nobody collects is lost.
     */
    private val _effects = MutableSharedFlow<Effect?>()
    override val effects: SharedFlow<Effect?> get() = _effects

    override fun onBlogClicked(blogUrl: String) {
        // Emitting inside viewModelScope lets non-suspending UI code trigger it, and pending emits
        // are cancelled when the ViewModel is cleared.
        viewModelScope.launch { _effects.emit(Effect.OpenUrl(blogUrl)) }
    }

    override fun applyRejectedStatus(declinedStatus: AccountStatus.Rejected) {
        // Accounts that can reapply get the clock icon and a day count formatted into the subtitle
        // and description. All others get the not-approved icon and fixed header, subtitle and
        // explanation from config.
        _uiState.value = when (declinedStatus.canReapply) {
            true -> {
                // Falls back to 30 days when no reapply date is known
                val daysToReapplyLeft = declinedStatus.canReapplyAfter?.let { reapplyAfterDate ->
                    daysBetween(Calendar.getInstance(), Calendar.getInstance().apply {
                        this.time = reapplyAfterDate
                    }).toString()
                } ?: "30"
                val provider = uiStateProvider as DeclineDialogUiStateProviderImpl
                val resolver = provider.stringResourceResolver
                val config = provider.uiConfig
                DeclinedUiState(
                    headerResId = R.string.lps_declined_title,
                    iconResId = R.drawable.ic_old_clock,
                    buttonResId = config.buttonResId,
                    subTitle = resolver.getFormattedString(R.string.lps_declined_subtitle, daysToReapplyLeft),
                    explanation = TextViewUtils.fromHtmlCompat(
                        resolver.getFormattedString(R.string.lps_declined_description, daysToReapplyLeft)
                    ),
                    blogUrl = resolver.getString(config.blogUrlResId)
                )
            }
            false -> {
                val provider = uiStateProvider as DeclineDialogUiStateProviderImpl
                val config = provider.uiConfig
                val resolver = provider.stringResourceResolver
                DeclinedUiState(
                    headerResId = config.headerResId,
                    iconResId = R.drawable.ic_common_not_approved,
                    buttonResId = config.buttonResId,
                    subTitle = resolver.getString(config.subTitleResId),
                    explanation = resolver.getString(config.explanationResId),
                    blogUrl = resolver.getString(config.blogUrlResId)
                )
            }
        }
    }
}
