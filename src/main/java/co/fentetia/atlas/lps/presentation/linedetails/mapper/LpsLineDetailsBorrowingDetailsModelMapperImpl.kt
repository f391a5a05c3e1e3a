/*
 * Builds the ordered label/value rows of a line's borrowing details: the processing fee, an
 * optional authorization fee, interest and tax. Which tax row appears, and where the interest row
 * goes, depend on whether the account applies tax on interest, on the processing fee, or on
 * neither. Rates come from the account, label resources from the line details config, and amounts
 * are formatted by the money formatter for the account's product type. The processing fee row also
 * depends on a config flag and on a positive accumulated fee.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel.LabelWithValue
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utils.ui.formatPercent

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = LpsLineDetailsBorrowingDetailsModelMapper::class)
class LpsLineDetailsBorrowingDetailsModelMapperImpl @Inject constructor(
    private val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    private val lpsUiConfig: LpsUiConfig,
    private val moneyFormatter: LpsMoneyFormatter,
) : LpsLineDetailsBorrowingDetailsModelMapper {

    override fun buildDetails(
        account: LpsAccount,
        useExactInterestAmounts: Boolean,
        authorizationFeeItem: LabelWithValue?,
    ): List<LabelWithValue> = buildList {
        val productType = account.productType
        // This flag changes only the percent shown in the interest label; the interest amount is
        // the same either way.
        val interestRate = if (lpsUiConfig.shouldUseOneDrawFixedInterestRate) {
            account.fixedInterestRate
        } else {
            account.interestRate
        }

        // The accumulated interest is used when present. It falls back to the interest balance
        // when either accumulatedAmounts or its interestAccumulated is null.
        val interestBalanceAmount = account.accumulatedAmounts?.interestAccumulated
            ?: account.interestBalance

        // Interest tax is checked first, so an account with both tax flags set takes this branch.
        // The rows come in this order: processing fee, authorization fee, interest, tax.
        if (account.hasInterestTaxToApply) {
            addProcessingFee(account = account, useExactInterestAmounts = useExactInterestAmounts)
            // A null authorization fee adds no row; otherwise it sits right after the processing
            // fee.
            authorizationFeeItem?.let(::add)
            add(
                createInterestLabel(
                    rate = interestRate,
                    money = interestBalanceAmount,
                    productType = productType,
                ),
            )
            // The tax amount is the accumulated tax on interest (or the tax balance when that is
            // absent) plus the accumulated tax on late fees.
            add(
                createTaxLabel(
                    interestTaxRate = account.interestTaxRate,
                    taxOnInterestBalance = (
                            account.accumulatedAmounts?.taxOnInterestAccumulated
                                ?: account.taxBalance
                            ) + account.accumulatedAmounts?.taxOnLateFeeAccumulated,
                    productType = productType,
                ),
            )
        } else if (account.hasProcessingFeeTaxToApply) {
            // When tax applies to the processing fee, interest comes first, then the processing
            // fee, the authorization fee, and a tax row at the processing fee tax rate.
            add(
                createInterestLabel(
                    rate = interestRate,
                    money = interestBalanceAmount,
                    productType = productType,
                ),
            )
            addProcessingFee(account = account, useExactInterestAmounts = useExactInterestAmounts)
            authorizationFeeItem?.let(::add)
            add(
                createTaxLabel(
                    interestTaxRate = account.processingFeeTaxRate,
                    taxOnInterestBalance = (
                            account.accumulatedAmounts?.taxOnProcessingFeeAccumulated
                                ?: account.taxBalance
                            ) + account.accumulatedAmounts?.taxOnLateFeeAccumulated,
                    productType = productType,
                ),
            )
        } else {
            // When no tax applies, the order matches the interest-tax branch without a tax row.
            addProcessingFee(account = account, useExactInterestAmounts = useExactInterestAmounts)
            authorizationFeeItem?.let(::add)
            add(
                createInterestLabel(
                    rate = interestRate,
                    money = interestBalanceAmount,
                    productType = productType,
                ),
            )
        }
    }

    /**
     * This is an extension on MutableList so it can append inside buildList. It adds nothing when
     * the config flag is off or the accumulated fee is null or not above zero; a zero fee, for
     * example, gives no row.
     */
    private fun MutableList<LabelWithValue>.addProcessingFee(
        account: LpsAccount,
        useExactInterestAmounts: Boolean,
    ) {
        if (lineDetailsUiConfig.showProcessingFeeForOneDraw) {
            val processingFee = account.accumulatedAmounts?.processingFeeAccumulated
                ?.takeIf { it.isGreaterThanZero() }
            if (processingFee != null) {
                val processingFeeRate = account.processingFeeRate
                val productType = account.productType

                // With exact amounts the label is flat and shows no rate; otherwise the processing
                // fee rate is put into the label as a percent.
                val label = if (useExactInterestAmounts) {
                    ResourceDisplayText(
                        R.string.lps_line_details_borrowing_details_processing_fee_label_flat,
                    )
                } else {
                    ResourceDisplayText(
                        R.string.lps_line_details_borrowing_details_processing_fee_label,
                        StringDisplayText(processingFeeRate.formatPercent()),
                    )
                }

                add(
                    LabelWithValue(
                        label = label,
                        value = moneyFormatter.formatAmountText(processingFee, productType),
                        testTag = "processing_fee",
                    ),
                )
            }
        }
    }

    /**
     * The interest label is the configured resource filled with the rate as a percent, and the
     * value is the formatted amount.
     */
    private fun createInterestLabel(
        rate: Double,
        money: Money,
        productType: ProductType,
    ) = LabelWithValue(
        label = ResourceDisplayText(
            lineDetailsUiConfig.interestsDetailedLabelResId,
            StringDisplayText(rate.formatPercent()),
        ),
        value = moneyFormatter.formatAmountText(money, productType),
        testTag = "interests",
    )

    /**
     * This builds the tax row in both tax branches. It receives either interestTaxRate or
     * processingFeeTaxRate, and the row's test tag is "iva" either way.
     */
    private fun createTaxLabel(
        interestTaxRate: Double,
        taxOnInterestBalance: Money,
        productType: ProductType,
    ) = LabelWithValue(
        label = ResourceDisplayText(
            lineDetailsUiConfig.taxDescriptionResId,
            StringDisplayText(interestTaxRate.formatPercent()),
        ),
        value = moneyFormatter.formatAmountText(taxOnInterestBalance, productType),
        testTag = "iva",
    )
}
