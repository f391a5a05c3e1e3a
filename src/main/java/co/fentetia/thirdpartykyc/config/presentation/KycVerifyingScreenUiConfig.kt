/*
 * Holds the verifying screen's limit amount as a string, a logo with a default, a required title
 * and first subtitle, and an optional second subtitle.
 */
package co.fentetia.thirdpartykyc.config.presentation

import androidx.annotation.DrawableRes
import mx.com.tala.R

public data class KycVerifyingScreenUiConfig(
 val limitAmount: String,
 @DrawableRes val logo: Int = R.drawable.kyc_verifying_logo,
 @androidx.annotation.StringRes val titleResId: Int,
 @androidx.annotation.StringRes val subtitleOneResId: Int,
 @androidx.annotation.StringRes val subtitleTwoResId: Int? = null,
)
