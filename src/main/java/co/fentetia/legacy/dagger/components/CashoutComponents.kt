package co.fentetia.legacy.dagger.components

import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.CashoutOptionsScreenBindings
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cashout.coins.CashoutCoinsPresenter
import co.fentetia.legacy.cashout.coins.CoinsCashOutInformationActivity
import co.fentetia.legacy.cashout.coins.CoinsCashOutInformationActivity_MembersInjector
import co.fentetia.legacy.cashout.coins.ConfirmCashoutDetailsNavigatorImpl
import co.fentetia.legacy.preferences.CashoutPreferences

/**
 * The older cash-out screens' components: the coins cash-out information screen's presenter loads the confirm details
 * through the cash-out options' data source and opens the confirm details screen.
 */
object CashoutComponents {

    @JvmStatic
    fun from(activity: CoinsCashOutInformationActivity) = CashoutCoinsComponent(activity)

    class CashoutCoinsComponent(private val activity: CoinsCashOutInformationActivity) {

        fun inject(target: CoinsCashOutInformationActivity) {
            val bindings = CashoutOptionsScreenBindings(activity.findBindings(AppInitializerComponentImpl::class.java), activity)
            CoinsCashOutInformationActivity_MembersInjector.injectPreferences(target, CashoutPreferences(activity))
            CoinsCashOutInformationActivity_MembersInjector.injectPresenter(target, bindings.sessionTrackingVisibleActivityFeatures())
            CoinsCashOutInformationActivity_MembersInjector.injectTheme(
                target,
                CashoutCoinsPresenter(
                    activity,
                    ConfirmCashoutDetailsNavigatorImpl(activity),
                    bindings.dataSourceErrorHandler(),
                    CashoutInteractorImpl(bindings.remoteDataSource)
                )
            )
            CoinsCashOutInformationActivity_MembersInjector.injectRebrandStyle(target, StylesConfigInitializerModule.provideStylesConfig())
        }
    }
}
