/*
 * Holds the string resources for the withdrawal result screen. Implemented provides a title,
 * subtitle and CTA for both the success and failure outcomes, and NotImplemented carries none.
 */
package co.fentetia.atlas.wallet.withdrawal.presentation.config

import androidx.annotation.StringRes

import mx.com.tala.R

sealed class WithdrawResultUiConfig {
    /**
     * The success and failure outcomes each use their own three resources.
     */
    data class Implemented(
        @StringRes val successTitleRes: Int = R.string.withdraw_result_success_title,
        @StringRes val successSubtitleRes: Int = R.string.withdraw_result_success_subtitle,
        @StringRes val successCtaRes: Int = R.string.withdraw_result_success_cta,
        @StringRes val failureTitleRes: Int = R.string.withdraw_result_failure_title,
        @StringRes val failureSubtitleRes: Int = R.string.withdraw_result_failure_subtitle,
        @StringRes val failureCtaRes: Int = R.string.withdraw_result_failure_cta
    ) : WithdrawResultUiConfig()

    data object NotImplemented : WithdrawResultUiConfig()

    companion object {
        /**
         * Instance with all six defaults, used by the shared withdrawal config preset.
         */
        val implemented = Implemented()
    }
}
