package co.fentetia.loan.ui.acceptance.loc.approval

import androidx.annotation.DrawableRes
import co.fentetia.common.core.domain.models.Money

/** What the line-of-credit approval screen shows: the approved amount, its texts and its icon. */
data class LocOfferApprovalUiModel(
    val amount: Money,
    val title: String,
    val subtitle: String,
    val description: String,
    val note: String,
    @DrawableRes val iconRes: Int,
)
