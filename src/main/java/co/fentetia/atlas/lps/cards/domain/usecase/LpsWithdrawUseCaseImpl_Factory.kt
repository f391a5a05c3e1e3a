/*
 * Builds LpsWithdrawUseCaseImpl instances for the dependency graph. create stores the one-draw
 * provider and the installments factory. Each get call then builds a new use case through
 * newInstance, using a new analytics object and whatever the provider and factory return.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableAmplitudeAnalyticsImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

internal class LpsWithdrawUseCaseImpl_Factory : Factory<LpsWithdrawUseCaseImpl> {
    @JvmField
    val oneDrawFactory: Provider<LpsWithdrawOneDrawUseCase>

    @JvmField
    val installmentsFactory: LpsWithdrawInstallmentsUseCaseImpl_Factory

    public constructor(oneDraw: Provider<LpsWithdrawOneDrawUseCase>, installments: LpsWithdrawInstallmentsUseCaseImpl_Factory) {
        this.oneDrawFactory = oneDraw
        this.installmentsFactory = installments
    }

    /**
     * Analytics is not taken from a constructor argument. It always comes from the
     * LpsDrawAvailableAmplitudeAnalyticsImpl_Factory object, whose get builds a new instance with
     * the default event definitions. The installments result is cast to the interface that
     * newInstance takes.
     */
    public override fun `get`(): LpsWithdrawUseCaseImpl = newInstance(LpsDrawAvailableAmplitudeAnalyticsImpl_Factory.get(),
            oneDrawFactory.get(), installmentsFactory.get() as LpsWithdrawInstallmentsUseCase)

    public companion object {
        @JvmStatic
        public fun create(lpsWithdrawOneDrawUseCase: Provider<LpsWithdrawOneDrawUseCase>, installments: LpsWithdrawInstallmentsUseCaseImpl_Factory):
                LpsWithdrawUseCaseImpl_Factory = LpsWithdrawUseCaseImpl_Factory(lpsWithdrawOneDrawUseCase,
                installments)

        @JvmStatic
        public fun newInstance(analytics: LpsDrawAvailableAmplitudeAnalytics, oneDraw: LpsWithdrawOneDrawUseCase,
            installments: LpsWithdrawInstallmentsUseCase): LpsWithdrawUseCaseImpl =
                LpsWithdrawUseCaseImpl(analytics, oneDraw, installments)
    }
}
