package co.fentetia.thirdpartykyc.config.presentation

import androidx.annotation.DrawableRes
import mx.com.tala.R

public data class KycVerifyingScreenUiConfig(
 val limitAmount: String,
 @DrawableRes val logo: Int = R.drawable.kyc_verifying_logo,
 @androidx.annotation.StringRes val title: Int,
 @androidx.annotation.StringRes val subtitleOne: Int,
 @androidx.annotation.StringRes val subtitleTwo: Int? = null,
)
