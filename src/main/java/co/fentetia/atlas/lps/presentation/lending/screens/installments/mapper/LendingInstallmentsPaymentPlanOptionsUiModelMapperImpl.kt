/*
 * Turns instalment offers into payment plan options through the injected LpsMoneyFormatter,
 * formatting every amount as the INSTALLMENTS product. The cadence is one argument for the whole
 * list, so every option gets the same frequency label.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingPaymentPlanOptionUiModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the LendingInstallmentsPaymentPlanOptionsUiModelMapper for
 * ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingInstallmentsPaymentPlanOptionsUiModelMapper::class)
public class LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl
    constructor(
        private val moneyFormatter: LpsMoneyFormatter,
    ) : LendingInstallmentsPaymentPlanOptionsUiModelMapper {
        private val productType = ProductType.INSTALLMENTS

        /**
         * One option an offer, in the offers' order: what each payment is, how often and how many, the fees (interest,
         * tax and processing fee) and the full payment.
         */
        override fun buildOptions(installments: List<LpsInstallment>, cadence: InstallmentsCadence) = installments.map {
            // The id is the offer's installmentId unchanged. amountText is the first cycle's
            // total, while fullPaymentText is the offer's overall total. The payment count is
            // cycleCount as plain digits, with its label as a separate resource. Fees are summed
            // as Money before one format call, so interest 10, tax 1.60 and processing fee 5 show
            // as a single total of 16.60.
            LendingPaymentPlanOptionUiModel(
                id = it.installmentId,
                amountText = moneyFormatter.formatAmountText(it.firstCycleInfo.totalAmount, productType),
                frequencyText = ResourceDisplayText(
                    when (cadence) {
                        InstallmentsCadence.WEEKLY -> R.string.lending_cadence_weekly
                        // Both fortnightly variants get the same label, as in the cadence step.
                        InstallmentsCadence.BIWEEKLY_14, InstallmentsCadence.BIWEEKLY_15 -> R.string.lending_cadence_bi_weekly
                        InstallmentsCadence.MONTHLY -> R.string.lending_cadence_monthly
                        InstallmentsCadence.PAY_ALL_AT_ONCE -> R.string.lending_cadence_pay_at_once
                    },
                ),
                paymentsQuantity = StringDisplayText(it.cycleCount.toString()),
                paymentsLabel = ResourceDisplayText(R.string.lending_payment_plan_payments),
                totalFeesText = moneyFormatter.formatAmountText(it.totalInterest + it.totalTax + it.totalProcessingFee, productType),
                fullPaymentText = moneyFormatter.formatAmountText(it.totalAmount, productType),
            )
        }
    }
