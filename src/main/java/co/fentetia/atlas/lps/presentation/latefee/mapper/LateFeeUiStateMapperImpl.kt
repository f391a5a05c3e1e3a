/*
 * Maps an overdue amount and product type to the Loaded late-fee UI state, with no branching. The
 * output depends only on the inputs and the two injected configs. The icon and the Contact Us
 * secondary button are fixed, and the description and pay-button text come from the late-fee
 * config. Anvil binds it as LateFeeUiStateMapper in ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.latefee.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.util.LpsAmountFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLateFeeUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LateFeeUiStateMapper::class)
internal class LateFeeUiStateMapperImpl
@Inject
constructor(
    internal val uiConfig: LpsUiConfig,
    internal val lateFeeUiConfig: LpsLateFeeUiConfig,
) : LateFeeUiStateMapper {

    override fun toUiState(amount: Money, productType: ProductType): LateFeeUiState.Loaded {
        // The title is a string resource whose format argument is the formatted amount. The
        // resource is not resolved here.
        return LateFeeUiState.Loaded(
            calendarIcon = R.drawable.ic_loan_payment_overdue,
            title =
                ResourceDisplayText(
                    R.string.lps_late_fee_dialog_amount_information_overdue,
                    formatAmount(amount, uiConfig, productType),
                ),
            description = ResourceDisplayText(lateFeeUiConfig.fullLateFeeAppliedResId),
            payButton = ResourceDisplayText(lateFeeUiConfig.makePaymentButtonResId),
            secondaryButtonType = LateFeeUiState.Loaded.SecondaryButtonType.ContactUs,
        )
    }

    companion object {
        /**
         * The pattern comes from LpsAmountFormatter.resolveFormatPattern, with
         * showAmountWithDecimals forcing the full pattern and the product type deciding otherwise.
         * The amount is then formatted without currency symbols or spaces and wrapped as literal
         * text. Because it sits on the companion, it can be called without a mapper instance.
         */
        fun formatAmount(
            amount: Money,
            config: LpsUiConfig,
            productType: ProductType,
        ): StringDisplayText =
            StringDisplayText(
                MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                    amount,
                    LpsAmountFormatter.resolveFormatPattern(
                        forceFullPattern = config.showAmountWithDecimals,
                        productType = productType,
                    ),
                )
            )
    }
}
