package co.fentetia.atlas.loans.card.factory

import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.atlas.loans.card.presentation.config.LoanCardsUiConfig
import ns.d_2
import ns.i_2

/**
 * Returns the status based loan card factory when loan cards are enabled in the
 * [LoanCardsUiConfig], otherwise a factory that crashes when asked for a card.
 */
class LoanCardFactoryModule_HomeCardsFactoryFactory(private val statusBasedFactoryProvider: StatusBasedLoanCardFactory_Factory, private val configProvider: i_2<LoanCardsUiConfig>) : d_2<LoanCardFactory> {
    override fun `get`(): LoanCardFactory {
        // Config is read on every get, so the choice follows the isLoanCardEnabled value at that
        // moment.
        val config = (configProvider.`get`() as LoanCardsUiConfig)
        return if (config.isLoanCardEnabled) {
            statusBasedFactoryProvider.`get`() as LoanCardFactory
        } else {
            // Callers must not request cards on this path, because this factory throws on
            // createCard.
            CrashingLoanCardFactory() as LoanCardFactory
        }
    }

    companion object
}
