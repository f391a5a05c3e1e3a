/*
 * Holds what RecentArticlesDaggerComponentFactoryImpl wires for one activity and exposes two of
 * those values through the component interface. Each getter calls get() on its field and casts the
 * result, so it throws ClassCastException for a value of another type. A null result also fails,
 * because both return types are non-null. Both getters need the factory to have assigned the
 * fields first.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl_Factory
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import ns.e_2
import ns.i_2

internal class RecentArticlesDaggerComponentImpl : RecentArticlesDaggerComponent {
    lateinit var articlesAnalytics: ArticlesAnalyticsImpl_Factory

    lateinit var getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

    lateinit var recentArticlesComponentViewModel: RecentArticlesComponentViewModelImpl_Factory

    lateinit var sduiViewModelFactoryProvider: i_2<*>

    lateinit var contextHolder: e_2<AppCompatActivity>

    lateinit var lifecycleOwnerHolder: e_2<Lifecycle>

    lateinit var customTabsPackageNameResolver: i_2<CustomTabsPackageNameResolver>

    lateinit var customTabsNavigatorProvider: i_2<*>

    /**
     * Nothing is cached here, so each call goes back to the field's get() and repeats the cast.
     */
    override fun getViewModelFactory(): SDUIViewModelFactory {
        return sduiViewModelFactoryProvider.get() as SDUIViewModelFactory
    }

    /**
     * This works the same way as getViewModelFactory, but reads customTabsNavigatorProvider, which
     * the factory sets last.
     */
    override fun getCustomTabsNavigator(): CustomTabsNavigator {
        return customTabsNavigatorProvider.get() as CustomTabsNavigator
    }
}
