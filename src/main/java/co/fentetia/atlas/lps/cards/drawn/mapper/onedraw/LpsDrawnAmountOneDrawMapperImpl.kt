/*
 * Turns a drawn account status into the formatted amount text shown on a one-draw card. It picks
 * one of two amounts by the delinquency flag and hands it, together with the product type, to the
 * injected money formatter. The formatted result is then wrapped as plain display text.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnAmountOneDrawMapper::class)
class LpsDrawnAmountOneDrawMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
) : LpsDrawnAmountOneDrawMapper {

    override fun mapAmount(accountStatus: AccountStatus.Drawn): StringDisplayText {
        // Delinquent accounts show the payoff amount, the others the max payoff amount
        val amountToDisplay = if (accountStatus.isDelinquent) {
            accountStatus.payoffAmount
        } else {
            accountStatus.maxPayoffAmount
        }
        // Example: a delinquent account with payoff 500 and max payoff 800 formats 500, while a
        // non-delinquent one formats 800.
        val amount = moneyFormatter.formatAmount(amountToDisplay, accountStatus.productType)
        return StringDisplayText(text = amount)
    }
}
