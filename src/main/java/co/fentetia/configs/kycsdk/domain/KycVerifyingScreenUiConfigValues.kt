/*
 * Builds fixed content for the KYC verifying screen per market or currency. Every entry uses the
 * same title and subtitle string resources. Entries differ only in the limit amount text and, for
 * India, the lack of a second subtitle. KycSdkUiConfig pairs these entries with overview layouts.
 */
package co.fentetia.configs.kycsdk.domain

import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig
import mx.com.tala.R

object KycVerifyingScreenUiConfigValues {

    /**
     * limitAmount is display text already formatted with its currency symbol and separators.
     * Nothing here parses or localizes it, so a new entry must supply the full formatted string.
     * The arguments are named, so their order here need not match the constructor's.
     */
    val dominicanVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "RD$20,000",
        subtitleTwoResId = R.string.kyc_verifying_subtitle_two,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )

    val guatemalaVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "Q2,500.00",
        subtitleTwoResId = R.string.kyc_verifying_subtitle_two,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )

    /**
     * This is the only entry with subtitleTwoResId set to null, so whatever renders this config
     * must accept a missing second subtitle.
     */
    val indiaVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "₹30,000",
        subtitleTwoResId = null,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )

    val kenyaVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "Ksh 50,000",
        subtitleTwoResId = R.string.kyc_verifying_subtitle_two,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )

    /**
     * usdVerifyingScreen and usdSmallVerifyingScreen share the same currency symbol and differ
     * only in the amount text. KycSdkUiConfig uses them for usdUiConfig and usdSmallUiConfig.
     */
    val usdVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "$10,000",
        subtitleTwoResId = R.string.kyc_verifying_subtitle_two,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )

    val usdSmallVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "$400",
        subtitleTwoResId = R.string.kyc_verifying_subtitle_two,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )

    val philippinesVerifyingScreen = KycVerifyingScreenUiConfig(
        titleResId = R.string.kyc_verifying_title,
        limitAmount = "₱25,000",
        subtitleTwoResId = R.string.kyc_verifying_subtitle_two,
        subtitleOneResId = R.string.kyc_verifying_subtitle_one
    )
}
