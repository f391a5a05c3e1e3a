/*
 * Bundles one instructions preset, one amount preset, a list of MnoType values and an on-time flow
 * flag into a full repayment screen setup. Each companion preset uses the sub-presets with the
 * matching position name, such as second with second. Only onTimeRepayment points to sub-presets
 * whose values differ from the defaults. keSafaricomRepayment differs from defaultRepayment only
 * in its MnoType list.
 */
package co.fentetia.atlas.loans.repayment.ui.config

import co.fentetia.atlas.loans.repayment.domain.MnoType

data class RepaymentUiConfig(
    val paymentInstructionsUiConfig: PaymentInstructionsUiConfig,
    val paymentAmountUiConfig: PaymentAmountUiConfig,
    val mnoTypeList: List<MnoType>,
    val isOnTimeRepaymentFlowAvailable: Boolean,
) {

    companion object {
        val defaultRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.defaultInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingDefault,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = false,
        )

        val secondRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.secondInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingSecond,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = false,
        )

        val thirdRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.thirdInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingThird,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = false,
        )

        /**
         * Uses the fourth sub-presets, whose values equal the defaults. Its single MnoType entry
         * is therefore the only thing that sets it apart from defaultRepayment.
         */
        val keSafaricomRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.fourthInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingFourth,
            mnoTypeList = listOf(MnoType.KE_SAFARICOM),
            isOnTimeRepaymentFlowAvailable = false,
        )

        /**
         * Combines the installments instructions with the currency-aware amount format. The
         * instructions hide the menu bubble, show LPS data, filter for INSTALLMENTS and carry a
         * help link. The amount format comes with the rebranded toolbar, which has no menu.
         */
        val onTimeRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.installmentsInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.currencyRebranded,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = true,
        )

        val fifthRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.fifthInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingFifth,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = false,
        )

        val sixthRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.sixthInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingSixth,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = false,
        )

        /**
         * This is the last preset. Like fifthRepayment and sixthRepayment, it equals
         * defaultRepayment in value when compared as a data class.
         */
        val seventhRepayment = RepaymentUiConfig(
            paymentInstructionsUiConfig = PaymentInstructionsUiConfig.seventhInstructions,
            paymentAmountUiConfig = PaymentAmountUiConfig.groupingSeventh,
            mnoTypeList = listOf(),
            isOnTimeRepaymentFlowAvailable = false,
        )
    }
}
