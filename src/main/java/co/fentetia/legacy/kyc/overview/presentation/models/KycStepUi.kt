/*
 * Describes one KYC step by Android resource IDs (two strings and one drawable) rather than by
 * resolved text or images.
 */
package co.fentetia.legacy.kyc.overview.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycStepUi(
    @StringRes val stepLabel: Int,
    @StringRes val title: Int,
    @DrawableRes val image: Int,
)
