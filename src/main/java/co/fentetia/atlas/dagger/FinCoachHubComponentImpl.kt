package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesViewModelFactory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesViewModelImpl
import co.fentetia.atlas.home.learntab.articles.presentation.PreviewImageLoaderImpl
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsEventsData
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import co.fentetia.fincoach.hub.presentation.analytics.FinCoachHubAmplitudeAnalyticsImpl
import co.fentetia.fincoach.hub.presentation.analytics.FinCoachHubBrazeAnalyticsImpl
import co.fentetia.fincoach.hub.presentation.analytics.HubExitValues
import co.fentetia.fincoach.hub.presentation.mvp.FinCoachHubPresenterImpl
import co.fentetia.legacy.cards.hub.presentation.factory.CardsFactory
import co.fentetia.legacy.dagger.activity.FinCoachHubComponent
import co.fentetia.legacy.fincoach.hub.data.HubElementsDataSourceImpl
import co.fentetia.legacy.fincoach.hub.data.HubResponseMapper
import co.fentetia.legacy.fincoach.hub.data.api.FinCoachHubApi
import co.fentetia.legacy.fincoach.hub.presentation.mvp.FinCoachHubActivity
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory

/**
 * The financial coaching hub's child of the app component (the first commit lacks its generated code; written as
 * Dagger would build it): its presenter over the hub's server data source (the older platform's request, in the app's
 * language), the hub's analytics shared by its cards, the cards' factory, and the articles' fragment (the learn tab's,
 * its opened articles reported as the hub's content exit).
 */
internal class FinCoachHubComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: FinCoachHubActivity,
) : FinCoachHubComponent {

    override fun inject(activity: FinCoachHubActivity) {
        val logoutPerformer = LogoutPerformerImpl(activity)
        val analytics = FinCoachHubAmplitudeAnalyticsImpl()
        val customTabsNavigator = CustomTabsNavigatorImpl(
            activity, activity.lifecycle, ConnectionChecker(activity),
            CustomTabsManager(activity, CustomTabsPackageNameResolver(activity.packageManager), WebViewNavigatorImpl(activity)),
        )
        val dataSource = HubElementsDataSourceImpl(
            app.servicesGeneratorProvider.get().createService(FinCoachHubApi::class.java),
            HubResponseMapper(),
            app.localeManagerImplProvider.get().currentLocaleAsString,
            AppInfoDataFactory(activity, SecuritySettingsLegacy.getInstance(activity)).create(),
        )
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
        )
        activity.presenter = FinCoachHubPresenterImpl(
            activity, dataSource, FinCoachHubBrazeAnalyticsImpl(app.brazeUserTrackerFactory.get()), analytics,
            ErrorNavigatorImpl(activity, logoutPerformer),
        )
        activity.cardsFactory = CardsFactory(activity, analytics, customTabsNavigator)
        val articlesViewModels = object : ArticlesViewModelFactory {
            override fun create(articles: List<co.fentetia.atlas.home.learntab.articles.domain.TalaArticle>) = ArticlesViewModelImpl(
                customTabsNavigator,
                ArticlesAnalyticsImpl(ArticlesAnalyticsEventsData("Financial Coach Hub", HubExitValues.contentExit()), false),
                articles,
            )
        }
        activity.fragmentFactory = CombinedFragmentFactory(
            CombinedFragmentFactory.FragmentBinding(ArticlesFragment::class.java, javax.inject.Provider {
                ArticlesFragment(articlesViewModels, PreviewImageLoaderImpl(activity))
            }),
        )
    }
}
