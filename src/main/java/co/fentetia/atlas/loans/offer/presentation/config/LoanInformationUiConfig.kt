/*
 * Tells whether the loan information screen is available and, if it is, which string resources
 * hold its privacy-policy URL, terms-and-conditions URL and subtitle. Implemented carries those
 * resource ids and NotImplemented carries none. The two presets differ only in their URL
 * resources, and both keep the default subtitle.
 */
package co.fentetia.atlas.loans.offer.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed interface LoanInformationUiConfig {
    data class Implemented(
        @StringRes val privacyPolicyUrlRes: Int,
        @StringRes val termsAndConditionsUrlRes: Int,
        @StringRes val loanInformationSubtitleRes: Int = R.string.loan_info_subtitle
    ) : LoanInformationUiConfig

    data object NotImplemented : LoanInformationUiConfig

    companion object {
        val keUrlConfig = Implemented(
            privacyPolicyUrlRes = R.string.privacy_policy_url_ke,
            termsAndConditionsUrlRes = R.string.terms_and_conditions_url_ke
        )
        val defaultUrlConfig = Implemented(
            privacyPolicyUrlRes = R.string.privacy_policy_url,
            termsAndConditionsUrlRes = R.string.terms_and_conditions_url,
        )
    }
}
