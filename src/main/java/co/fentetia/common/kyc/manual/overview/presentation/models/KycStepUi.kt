/*
 * Groups three Android resource ids, two strings and one drawable, for displaying one step. The
 * annotations let lint flag ids of the wrong resource type.
 */
package co.fentetia.common.kyc.manual.overview.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycStepUi(
    @StringRes val stepLabel: Int,
    @StringRes val title: Int,
    @DrawableRes val image: Int,
)
