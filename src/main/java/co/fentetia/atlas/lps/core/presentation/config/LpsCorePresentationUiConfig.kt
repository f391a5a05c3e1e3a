/*
 * Wraps the money format pattern that presentation code applies to amounts and offers eight
 * ready-made presets: five use WITHOUT_DECIMALS and three use FULL. LpsMoneyFormatterImpl receives
 * one instance by injection and uses its pattern for every product type except INSTALLMENTS.
 */
package co.fentetia.atlas.lps.core.presentation.config

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * LpsCorePresentationUiConfig
 *
 * Provide modules with configurable values and options.
 *
 */
data class LpsCorePresentationUiConfig(
    val moneyFormatPattern: MoneyAmountFormatPattern,
) {

    /**
     * The data class has only moneyFormatPattern, so presets that share a pattern are equal under
     * equals and hashCode: withoutDecimalsPrimary == withoutDecimalsQuinary is true, and the names
     * do not make them distinct keys.
     */
    companion object {
        @JvmField
        val withoutDecimalsPrimary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )
        @JvmField
        val withoutDecimalsSecondary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )
        @JvmField
        val fullPatternPrimary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.FULL,
        )
        @JvmField
        val withoutDecimalsTertiary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )
        @JvmField
        val fullPatternSecondary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.FULL,
        )
        @JvmField
        val fullPatternTertiary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.FULL,
        )
        @JvmField
        val withoutDecimalsQuaternary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )
        @JvmField
        val withoutDecimalsQuinary = LpsCorePresentationUiConfig(
            moneyFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )
    }
}
