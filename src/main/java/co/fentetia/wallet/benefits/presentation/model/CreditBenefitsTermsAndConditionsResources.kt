/*
 * Groups three string resource ids: body text, an actionable part and a link.
 */
package co.fentetia.wallet.benefits.presentation.model

import androidx.annotation.StringRes

data class CreditBenefitsTermsAndConditionsResources(
    @StringRes val textResId: Int,
    @StringRes val actionableResId: Int,
    @StringRes val linkResId: Int
)
