package co.fentetia.legacy.dagger.components.promo.offer

import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.CashoutOptionsScreenBindings
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.promo.offer.data.network.PromoApi
import co.fentetia.legacy.promo.offer.data.network.PromoOfferDataSourceImpl
import co.fentetia.legacy.promo.offer.presentation.PartnerLogoProvider
import co.fentetia.legacy.promo.offer.presentation.PromoOfferActivity
import co.fentetia.legacy.promo.offer.presentation.PromoOfferPresenter
import co.fentetia.legacy.promo.offer.presentation.PromoOfferView
import co.fentetia.legacy.promooffer.domain.interactor.PromoOfferInteractor
import co.fentetia.legacy.serverdriven.ServerDrivenPageNavigator
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import promomapper.PromoOfferMapper

/**
 * The promo offer screen's component (no file held it; written from the screen's call): the presenter over the promo
 * API's data source, the app's error handler, the server-driven page navigator and the web view navigator.
 */
object ActivityComponentFactory {

    @JvmStatic
    fun create(activity: PromoOfferActivity, view: PromoOfferView) = PromoOfferComponent(activity, view)

    class PromoOfferComponent(private val activity: PromoOfferActivity, private val view: PromoOfferView) {

        fun inject(target: PromoOfferActivity) {
            val bindings = CashoutOptionsScreenBindings(activity.findBindings(AppInitializerComponentImpl::class.java), activity)
            val app = bindings.app
            val dataSource = PromoOfferDataSourceImpl(
                AppInfoDataFactory(activity.applicationContext, app.securitySettingsImplProvider.get()),
                app.servicesGeneratorProvider.get().createService(PromoApi::class.java),
                app.localeManagerImplProvider.get(),
                PromoOfferMapper()
            )
            target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
            target.sessionTrackingFeature = bindings.sessionTrackingVisibleActivityFeatures()
            target.presenter = PromoOfferPresenter(
                view,
                PromoOfferInteractor(dataSource),
                bindings.dataSourceErrorHandler(),
                PartnerLogoProvider(),
                ServerDrivenPageNavigator(activity),
                WebViewNavigatorImpl(activity)
            )
        }
    }
}
