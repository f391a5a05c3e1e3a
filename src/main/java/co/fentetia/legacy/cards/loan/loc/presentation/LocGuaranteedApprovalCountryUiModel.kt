/*
 * Carries the per-country resources for a guaranteed-approval view: string ids for the main and
 * repayment texts, optional subtitle, description and image ids, and the maximum amount as Money.
 */
package co.fentetia.legacy.cards.loan.loc.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.fentetia.common.core.domain.models.Money

data class LocGuaranteedApprovalCountryUiModel(
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int?,
    @StringRes val descriptionRes: Int?,
    @StringRes val repaymentTitleRes: Int,
    @StringRes val repaymentSubTitleRes: Int?,
    @StringRes val repaymentDescriptionRes: Int?,
    @DrawableRes val talaLimitImageRes: Int?,
    val maxAmount: Money,
)
