/*
 * Turns the installment options offered for a withdrawal into display models for the amount
 * selection screen. mapInstallments first classifies the whole list as single or multiple
 * installments. It then builds that case's labels into AmountSelectionDynamicAssets and walks the
 * list again, pairing each installment with the assets at the same index. The decimal flag and
 * AmountSelectionUiConfig set the amount pattern, the date format and the label resources, and
 * Anvil binds the class in the activity scope.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.LpsInstallmentFrequency
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.util.LpsAmountFormatter
import co.fentetia.atlas.lps.domain.usecase.toInstallmentType
import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.PluralResourceDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = AmountSelectionInstallmentUiMapper::class,
)
/**
 * showAmountWithDecimals only affects the headline per-payment amount; the cost and total details
 * always use the FULL pattern.
 */
class AmountSelectionInstallmentUiMapperImpl(
    private val showAmountWithDecimals: Boolean,
    private val uiConfig: AmountSelectionUiConfig,
) : AmountSelectionInstallmentUiMapper {

    override fun mapInstallments(installments: List<LpsInstallment>): List<AmountSelectionInstallment> {
        // The type is derived once for the whole list, so every option gets the same date label
        // and frequency treatment.
        val installmentType = installments.toInstallmentType()
        val showInstallmentInfoNeeded =
            installmentType == InstallmentType.MultipleInstallments

        // Yields one ItemAssets per installment in list order, which the final mapping relies on
        // when it looks them up by index.
        val dynamicAssets = when (installmentType) {
            // A single installment shows a due date label, empty frequency text and no
            // lowest-payment marker.
            InstallmentType.SingleInstallment -> {
                AmountSelectionDynamicAssets(
                    optionDateLabel = ResourceDisplayText(R.string.amount_selection_due_date),
                    isLowestMonthlyFeeEnabled = false,
                    itemAssets = installments.map { installment ->
                        AmountSelectionDynamicAssets.ItemAssets(
                            optionFrequencyLabel = EmptyDisplayText,
                            lowestPaymentInfo = null,
                        )
                    },
                )
            }

            // Multiple installments label the date as the first payment and add a frequency label
            // and an optional lowest-payment marker per option.
            InstallmentType.MultipleInstallments -> {
                AmountSelectionDynamicAssets(
                    optionDateLabel = ResourceDisplayText(R.string.first_payment_label),
                    isLowestMonthlyFeeEnabled = true,
                    itemAssets = installments.map { installment ->
                        AmountSelectionDynamicAssets.ItemAssets(
                            optionFrequencyLabel = when (installment.frequency) {
                                // Monthly frequency gives the frequency_x text with the month
                                // resource as its argument.
                                LpsInstallmentFrequency.MONTHLY -> ResourceDisplayText(
                                    R.string.frequency_x,
                                    ResourceDisplayText(R.string.lps_installment_frequency_month),
                                )
                            },
                            lowestPaymentInfo = if (installment.isLowestPayment && showInstallmentInfoNeeded) {
                                // Set only when the installment is flagged as the lowest payment
                                // and the list holds multiple installments.
                                ResourceDisplayText(R.string.lowest_installment)
                            } else {
                                null
                            },
                        )
                    },
                )
            }

            // An Unknown type makes error throw IllegalStateException, so the whole mapping fails
            // rather than returning a partial list.
            InstallmentType.Unknown -> error("Unsupported installment type: $installmentType")
        }

        // Output keeps the input order and size; item i uses itemAssets[i], which came from
        // mapping the same list.
        return installments.mapIndexed { index, installment ->
            val itemAssets = dynamicAssets.itemAssets[index]
            // The headline amount is the first cycle's total, not the overall total. paymentsLabel
            // picks its plural form from cycleCount, so 6 cycles shows "6" with the plural label.
            // Details always hold three rows in order: the date, the sum of interest, tax and
            // processing fee (100 + 16 + 20 shows 136), and the overall total.
            AmountSelectionInstallment(
                installmentId = installment.installmentId,
                amount = StringDisplayText(
                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                        installment.firstCycleInfo.totalAmount,
                        LpsAmountFormatter.resolveFormatPattern(showAmountWithDecimals, ProductType.INSTALLMENTS),
                    ),
                ),
                frequency = itemAssets.optionFrequencyLabel,
                lowestPaymentInfo = itemAssets.lowestPaymentInfo,
                paymentsQuantity = StringDisplayText(installment.cycleCount.toString()),
                paymentsLabel = PluralResourceDisplayText(
                    uiConfig.paymentsLabelResId,
                    installment.cycleCount,
                ),
                details = listOf(
                    AmountSelectionInstallment.AmountSelectionInstallmentDetail(
                        title = dynamicAssets.optionDateLabel,
                        info = StringDisplayText(installment.firstCycleInfo.dueOn.formatWith(uiConfig.dateFormat)),
                    ),
                    AmountSelectionInstallment.AmountSelectionInstallmentDetail(
                        title = ResourceDisplayText(uiConfig.interestsLabelResId),
                        info = StringDisplayText(
                            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                installment.totalInterest
                                    .plus(installment.totalTax)
                                    .plus(installment.totalProcessingFee),
                                MoneyAmountFormatPattern.FULL,
                            ),
                        ),
                    ),
                    AmountSelectionInstallment.AmountSelectionInstallmentDetail(
                        title = ResourceDisplayText(uiConfig.totalLabelResId),
                        info = StringDisplayText(
                            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                installment.totalAmount,
                                MoneyAmountFormatPattern.FULL,
                            ),
                        ),
                    ),
                ),
                cycleCount = installment.cycleCount,
            )
        }
    }

    /**
     * Holds what varies by installment type: one date label shared by all options and one
     * ItemAssets per option.
     */
    data class AmountSelectionDynamicAssets(
        val optionDateLabel: ResourceDisplayText,
        val isLowestMonthlyFeeEnabled: Boolean,
        val itemAssets: List<ItemAssets>,
    ) {
        /**
         * The marker is null when the option is not the lowest payment or there is a single
         * installment.
         */
        data class ItemAssets(
            val optionFrequencyLabel: DisplayText,
            val lowestPaymentInfo: ResourceDisplayText?,
        )
    }
}
