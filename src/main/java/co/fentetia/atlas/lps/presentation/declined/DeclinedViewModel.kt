/*
 * Declares the contract the declined screen works against. It exposes observable state and a
 * one-shot effect stream. It has two inputs: one for blog clicks, and one that turns a rejected
 * account status into state.
 */
package co.fentetia.atlas.lps.presentation.declined

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import kotlinx.coroutines.flow.SharedFlow

abstract class DeclinedViewModel : ViewModel() {

    abstract val uiState: LiveData<DeclinedUiState>
    abstract val effects: SharedFlow<Effect?>

    abstract fun onBlogClicked(blogUrl: String)
    abstract fun applyRejectedStatus(declinedStatus: AccountStatus.Rejected)

    /**
     * Everything the declined view draws. Header and button resource ids are nullable, while the
     * icon id is not.
     */
    data class DeclinedUiState(
        @StringRes val headerResId: Int?,
        @DrawableRes val iconResId: Int,
        @StringRes val buttonResId: Int?,
        val subTitle: String,
        val explanation: CharSequence,
        val blogUrl: String
    )

    sealed interface Effect {
        data class OpenUrl(val url: String) : Effect
    }
}
