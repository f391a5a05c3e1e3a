package co.fentetia.atlas.lps.presentation.creditlimit

import androidx.annotation.DrawableRes
import co.fentetia.common.core.domain.models.Money

/** What the credit-limit-changed dialog shows (no file held it; written from the dialog's reads). */
data class LpsCreditLimitChangedUiModel(
    val amount: Money,
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int,
    val showConfetti: Boolean,
)
