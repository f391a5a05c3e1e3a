/*
 * Defines the contract for an account help screen's view model. A concrete subclass exposes a
 * StateFlow with the help items and a loading flag, and a separate flow of one-off effects. It
 * also handles back presses, item taps and loading changes. The three fixed items each pair an
 * icon with string resources for their title and description.
 */
package co.fentetia.atlas.auth.fragments.help

import androidx.lifecycle.ViewModel

import co.fentetia.m3.theme.models.ResourceDisplayText

import kotlinx.collections.immutable.ImmutableList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import mx.com.tala.R

abstract class AccountHelperViewModel : ViewModel() {
    abstract val uiState: StateFlow<AccountHelperUiState>
    abstract val events: Flow<AccountHelperUiEffect>

    abstract fun onBackPressed()
    abstract fun onItemClick(item: AccountHelperItem)
    abstract fun setLoading(loading: Boolean)

    data class AccountHelperUiState(
        val items: ImmutableList<AccountHelperItem>,
        val isLoading: Boolean
    )

    /**
     * Open only to the data objects below, so each item kind is a single instance.
     */
    abstract class AccountHelperItem(
        val iconResId: Int,
        val titleText: ResourceDisplayText,
        val descriptionText: ResourceDisplayText
    )

    /**
     * Shares its icon with UpdateMobileNumberItem, so the two rows differ only in their text.
     */
    data object ResetPinItem : AccountHelperItem(
        iconResId = R.drawable.round_mobile,
        titleText = ResourceDisplayText(R.string.account_recovery_screen_reset_pin_title),
        descriptionText = ResourceDisplayText(R.string.account_recovery_screen_reset_pin_description)
    )

    data object UpdateMobileNumberItem : AccountHelperItem(
        iconResId = R.drawable.round_mobile,
        titleText = ResourceDisplayText(R.string.account_recovery_screen_update_number_title),
        descriptionText = ResourceDisplayText(R.string.account_recovery_screen_update_number_description)
    )

    data object FAQItem : AccountHelperItem(
        iconResId = R.drawable.faq_icon,
        titleText = ResourceDisplayText(R.string.account_recovery_screen_faq_title),
        descriptionText = ResourceDisplayText(R.string.account_recovery_screen_faq_description),
    )
}
