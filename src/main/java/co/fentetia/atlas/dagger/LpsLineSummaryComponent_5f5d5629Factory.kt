package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Each create call builds a new component with new module instances; only appComponent is shared
 * between components.
 */
internal class LpsLineSummaryComponent_5f5d5629Factory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : LpsLineSummaryComponent.Factory {
    /**
     * activity and hostActivity are both nullable LpsLineSummaryActivity and are passed on
     * unchecked.
     */
    override fun create(
        activity: LpsLineSummaryActivity?,
        hostActivity: LpsLineSummaryActivity?
    ): LpsLineSummaryComponent {
        // Both activity arguments have the same type, so swapping them still compiles. The order
        // must match the Impl constructor.
        return DaggerAppInitializerComponent.LpsLineSummaryComponent_5f5d5629Impl(
                appComponent, AtlasAuthServiceModule(), AttributionApiModule(),
                RecaptchaVerifyServiceModule(), ThirdPartyModule(), CashOutDomainConfigModule(),
                CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(),
                activity, hostActivity)
    }
}
