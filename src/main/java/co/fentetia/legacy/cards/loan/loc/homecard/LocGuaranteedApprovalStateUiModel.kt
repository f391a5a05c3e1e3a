/*
 * Lists the states the card renders: Idle, Loading, Error with an actionable error and a callback,
 * and Success carrying display data.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.common.errorhandling.presentation.ActionableError

sealed class LocGuaranteedApprovalStateUiModel {
    object Idle : LocGuaranteedApprovalStateUiModel()
    /**
     * The card passes callback unchanged to ErrorDisplayer.showError.
     */
    class Error(val actionableError: ActionableError, val callback: () -> Unit) : LocGuaranteedApprovalStateUiModel()
    object Loading : LocGuaranteedApprovalStateUiModel()
    class Success(val uiModel: UiModel) : LocGuaranteedApprovalStateUiModel()

    /**
     * A null subTitleRes hides the subtitle view, and talaLimitButtonVisible sets the button's
     * visibility.
     */
    data class UiModel(
        @StringRes val titleRes: Int,
        @StringRes val subTitleRes: Int?,
        @StringRes val descriptionRes: Int?,
        val talaLimitButtonVisible: Boolean,
        @DrawableRes val talaLimitImageRes: Int?,
    )
}
