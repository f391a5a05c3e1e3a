/*
 * Builds the payment breakdown rows of the terms screen from the payment info entries of the
 * injected UI config, keeping their configured order. Money amounts come from the installment and
 * are formatted with the full money pattern, while rates come from the projected fee. Processing
 * fee and tax rows are dropped when their amounts are not above zero; the drawn amount, interest
 * and total rows are always present when configured. The partnership only adds a fee split text to
 * the interest row, and only for Maya.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import co.fentetia.utils.ui.formatPercent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import mx.com.tala.R

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Several labels come from the config rather than fixed resources, so the same mapper can show
 * different wording for the drawn amount, interests and total balance.
 */
@ContributesBinding(ActivityScope::class, boundType = InstallmentsTermsPaymentInfoUiModelMapper::class)
class InstallmentsTermsPaymentInfoUiModelMapperImpl @Inject constructor(
  private val uiConfig: InstallmentsTermsUiConfig,
) : InstallmentsTermsPaymentInfoUiModelMapper {
    // Payment breakdown rows; rows that don't apply are skipped
    override fun map(
        installment: LpsInstallment,
        projectedFee: ProjectedFee,
        loanPartnership: LpsLoanPartnership?,
    ): ImmutableList<InstallmentsTermsUiModel.LabelWithValue> {
        // The when has no else branch, so every PaymentInfo subtype needs a branch; a null result
        // removes that entry from the list.
        return uiConfig.paymentInfo.mapNotNull { info ->
            when (info) {
                is InstallmentsTermsUiConfig.PaymentInfo.ChosenAmount -> InstallmentsTermsUiModel.LabelWithValue(
                    ResourceDisplayText(uiConfig.amountDrawnLabel),
                    StringDisplayText(
                        MoneyAmountFormatter.format(installment.drawnAmount, MoneyAmountFormatPattern.FULL)
                    )
                )

                is InstallmentsTermsUiConfig.PaymentInfo.ProcessingFee -> {
                    val totalProcessingFee = installment.totalProcessingFee
                    val processingFeeRate = projectedFee.processingFeeRate
                    // Both the amount and the rate must be positive, and a null rate counts as
                    // 0.0. For example, a positive fee with a null rate gives no row, while a
                    // positive fee at a rate above zero gives one.
                    if (totalProcessingFee.isGreaterThanZero() && (processingFeeRate ?: 0.0) > 0.0) {
                        // The showDetails flag on the config entry selects the label that embeds
                        // the rate.
                        val label = if (info.showDetails) {
                            // Unlike the disclosure rows, no percent sign is appended to the rate
                            // here.
                            ResourceDisplayText(
                                R.string.installments_terms_processing_fee_with_details,
                                StringDisplayText(processingFeeRate?.formatPercent() ?: "")
                            )
                        } else {
                            ResourceDisplayText(R.string.installments_terms_processing_fee)
                        }
                        InstallmentsTermsUiModel.LabelWithValue(
                            label,
                            StringDisplayText(
                                MoneyAmountFormatter.format(totalProcessingFee, MoneyAmountFormatPattern.FULL)
                            )
                        )
                    } else {
                        null
                    }
                }

                is InstallmentsTermsUiConfig.PaymentInfo.Interests -> {
                    // The interest row has no zero check, so a zero total interest still shows as
                    // a row.
                    val totalInterest = installment.totalInterest
                    val interestRate = projectedFee.interestRate
                    val label = if (info.showDetails) {
                        // The detailed label resource comes from the config and receives the
                        // interest rate as formatPercent output, again without an appended percent
                        // sign.
                        ResourceDisplayText(
                            uiConfig.interestsLabelWithDetails,
                            StringDisplayText(interestRate.formatPercent())
                        )
                    } else {
                        ResourceDisplayText(uiConfig.interestsLabel)
                    }
                    // Only Maya partnerships show how the fee is split
                    val feeBreakdown = loanPartnership
                        ?.takeIf { it.type == LpsLoanPartnership.Type.MAYA }
                        ?.let { partnership ->
                            ResourceDisplayText(
                                R.string.installments_terms_maya_fee_breakdown,
                                StringDisplayText(partnership.partnershipFeeRate.formatPercent()),
                                StringDisplayText(partnership.talaFeeRate.formatPercent())
                            )
                        }
                    // The explicit false fills the third argument so that the fee split, which is
                    // null without a Maya partnership, can follow it positionally.
                    // TotalBalanceToPay passes true in that slot.
                    InstallmentsTermsUiModel.LabelWithValue(
                        label,
                        StringDisplayText(
                            MoneyAmountFormatter.format(totalInterest, MoneyAmountFormatPattern.FULL)
                        ),
                        false,
                        feeBreakdown
                    )
                }

                is InstallmentsTermsUiConfig.PaymentInfo.Taxes -> {
                    val totalTax = installment.totalTax
                    // Only a total tax above zero yields a row; otherwise the tax line is left out
                    // entirely.
                    if (totalTax.isGreaterThanZero()) {
                        InstallmentsTermsUiModel.LabelWithValue(
                            ResourceDisplayText(R.string.installments_terms_iva),
                            StringDisplayText(
                                MoneyAmountFormatter.format(totalTax, MoneyAmountFormatPattern.FULL)
                            )
                        )
                    } else {
                        null
                    }
                }

                is InstallmentsTermsUiConfig.PaymentInfo.TotalBalanceToPay -> InstallmentsTermsUiModel.LabelWithValue(
                    ResourceDisplayText(uiConfig.totalBalanceLabel),
                    StringDisplayText(
                        MoneyAmountFormatter.format(installment.totalAmount, MoneyAmountFormatPattern.FULL)
                    ),
                    true
                )
            }
        }.toImmutableList()
    }
}
