/*
 * Dagger factory for PtpLoanCardViewModelImpl. Each get call takes a fresh delegate from the
 * provider and pairs it with a new PtpCardUiStateMapperImpl, so no two instances share a mapper.
 */
package co.fentetia.atlas.loans.card.ptp.presentation

import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import co.fentetia.ptp.cards.presentation.PtpCardUiStateMapper
import co.fentetia.ptp.cards.presentation.PtpCardUiStateMapperImpl
import dagger.internal.Factory
import dagger.internal.Provider

public class PtpLoanCardViewModelImpl_Factory(
    private val loanCardDelegateProvider: Provider<LoanCardDelegate>,
) : Factory<PtpLoanCardViewModelImpl> {

    override fun get(): PtpLoanCardViewModelImpl =
        newInstance(PtpCardUiStateMapperImpl(), loanCardDelegateProvider.get())

    public companion object {
        // Only wraps the provider, and no delegate is fetched until get is called.
        @JvmStatic
        public fun create(
            loanCardDelegate: Provider<LoanCardDelegate>,
        ): PtpLoanCardViewModelImpl_Factory = PtpLoanCardViewModelImpl_Factory(loanCardDelegate)

        // Calls the constructor directly, bypassing any provider.
        @JvmStatic
        public fun newInstance(
            uiStateMapper: PtpCardUiStateMapper,
            loanCardDelegate: LoanCardDelegate,
        ): PtpLoanCardViewModelImpl = PtpLoanCardViewModelImpl(uiStateMapper, loanCardDelegate)
    }
}
