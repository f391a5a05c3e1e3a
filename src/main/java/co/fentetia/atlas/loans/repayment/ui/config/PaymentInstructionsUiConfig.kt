/*
 * Groups the display flags, title resource, product-type filter and optional help link for the
 * payment instructions screen. Each preset is a shared instance in the companion object, and
 * RepaymentUiConfig selects one preset per repayment variant. All presets share the same values
 * except installmentsInstructions.
 */
package co.fentetia.atlas.loans.repayment.ui.config

import co.fentetia.atlas.lps.core.domain.model.ProductType
import mx.com.tala.R

data class PaymentInstructionsUiConfig(
    val showMenuBubble: Boolean,
    val shouldShowLpsPaymentData: Boolean,
    val toolbarTitle: Int = R.string.empty,
    val extendedPaymentDetailsFilter: Set<ProductType>,
    val earlyPaymentsUrl: String?,
) {

    companion object {
        val defaultInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )

        /**
         * secondInstructions through seventhInstructions hold the same values as
         * defaultInstructions, not counting installmentsInstructions. As data class instances they
         * therefore compare equal to it.
         */
        val secondInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )
        val thirdInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )
        val fourthInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )

        /**
         * This is the only preset that hides the menu bubble and turns on LPS payment data. It is
         * also the only one with a non-empty filter and a help link, and only
         * RepaymentUiConfig.onTimeRepayment uses it.
         */
        val installmentsInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = false,
            shouldShowLpsPaymentData = true,
            extendedPaymentDetailsFilter = setOf(ProductType.INSTALLMENTS),
            earlyPaymentsUrl = "https://help.example/hc/es-mx/articles/37877298240404--Qu%C3%A9-pasa-si-pago-antes-mi-mensualidad-o-liquido-de-forma-anticipada-mi-pr%C3%A9stamo-a-plazos",
        )

        val fifthInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )
        val sixthInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )
        /**
         * This is the last preset. Like the ones before it apart from installmentsInstructions, it
         * matches defaultInstructions in value.
         */
        val seventhInstructions = PaymentInstructionsUiConfig(
            showMenuBubble = true,
            shouldShowLpsPaymentData = false,
            extendedPaymentDetailsFilter = setOf(),
            earlyPaymentsUrl = null,
        )
    }
}
