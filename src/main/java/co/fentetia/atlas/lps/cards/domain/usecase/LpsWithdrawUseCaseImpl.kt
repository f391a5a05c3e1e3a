/*
 * Calls trackEvent with the sticky withdraw button event, then passes the draw-available account
 * status to the one-draw or the installments use case based on its product type. Any other product
 * type throws IllegalStateException through error().
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsWithdrawUseCase::class, scope = ActivityScope::class)
public class LpsWithdrawUseCaseImpl(
    @JvmField val analytics: LpsDrawAvailableAmplitudeAnalytics,
    @JvmField val oneDrawUseCase: LpsWithdrawOneDrawUseCase,
    @JvmField val installmentsUseCase: LpsWithdrawInstallmentsUseCase,
) : LpsWithdrawUseCase {

    /**
     * trackEvent runs before the product type is checked, so it is still called when the type is
     * unsupported and the method then throws. Each cast needs the injected object to be the
     * matching Impl class, or a ClassCastException is thrown.
     */
    override fun withdraw(accountStatus: AccountStatus.DrawAvailable) {
        (analytics as LpsDrawAvailableAmplitudeAnalyticsImpl).trackEvent("Sticky Button: Withdraw")
        when (accountStatus.productType) {
            ProductType.ONE_DRAW -> (oneDrawUseCase as LpsWithdrawOneDrawUseCaseImpl).withdraw(accountStatus)
            ProductType.INSTALLMENTS -> (installmentsUseCase as LpsWithdrawInstallmentsUseCaseImpl).withdraw(accountStatus)
            else -> error("ProductType: ${accountStatus.productType} not supported for this operation")
        }
    }
}
