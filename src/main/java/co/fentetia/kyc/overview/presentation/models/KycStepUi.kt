/*
 * Holds the resource IDs for one KYC step's label, title and image.
 */
package co.fentetia.kyc.overview.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycStepUi(@StringRes val stepLabel: Int, @StringRes val title: Int, @DrawableRes val image: Int)
