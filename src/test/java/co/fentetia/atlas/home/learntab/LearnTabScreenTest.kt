package co.fentetia.atlas.home.learntab

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressCategoryToBlogCategoryMapper
import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressPostToBlogPostMapper
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.activitymodules.BlogModule
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogArticleClickEventFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.learntab.articles.presentation.PreviewImageLoader
import co.fentetia.atlas.home.learntab.articles.presentation.PreviewImageLoaderImpl_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl_Factory
import co.fentetia.atlas.home.learntab.data.LearnTabRepoImpl
import co.fentetia.atlas.home.learntab.data.config
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper
import co.fentetia.atlas.home.learntab.data.mappers.BlogPostToTalaArticleMapper
import co.fentetia.atlas.home.learntab.data.mappers.LearnImageUrlDataMapperImpl
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCaseImpl
import co.fentetia.atlas.home.learntab.presentation.LearnFragment
import co.fentetia.atlas.home.learntab.presentation.LearnFragment_Factory
import co.fentetia.atlas.home.learntab.presentation.LearnTabViewModel
import co.fentetia.atlas.home.learntab.presentation.LearnTabViewModelImpl
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnFragment
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnFragment_Factory
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnTabViewModel
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnTabViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsFragment
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsFragment_Factory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsViewModelFactory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics_Factory
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.RealNavigationBus
import co.fentetia.navigation.RealReceiveNavigation
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.failingErrorNavigator
import standin.server.idleMainLooperUntil
import standin.server.onlineServices

/** The learn tab on screen, in both designs: its topics and recent articles from the blog, and an article opening in the web view. */
@RunWith(RobolectricTestRunner::class)
class LearnTabScreenTest {

    /** Hosts the learn tab as the home screen does: each of its fragments comes from its Dagger factory. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            supportFragmentManager.fragmentFactory = learnFragments(this)
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                val tab = if (intent.getBooleanExtra(ALTERNATE, false)) AlternateLearnFragment::class.java else LearnFragment::class.java
                supportFragmentManager.beginTransaction().add(android.R.id.content, tab, null).commitNow()
            }
        }
    }

    companion object {
        const val ALTERNATE = "alternate"
        lateinit var server: StandInServer
        internal var bus = RealNavigationBus()

        fun learnFragments(activity: AppCompatActivity): CombinedFragmentFactory {
            val api = BlogModule.createPostsApi(
                WordPressServiceGenerator(activity, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get()),
                server.url,
            )
            val ids = BlogModule.getCategoryIds(BlogContentDataConfig.firstTalaRebrandConfig.wordPressCategoryIdType)
            val repo = LearnTabRepoImpl(
                config,
                BlogCategoriesDataSource(api, ids, WordPressCategoryToBlogCategoryMapper()),
                BlogPostsDataSource(api, ids, WordPressPostToBlogPostMapper()),
                BlogCategoryToTopTopicMapper(LearnImageUrlDataMapperImpl(server.url + "blog", LearnImageUrlType.DynamicUrl)),
                BlogPostToTalaArticleMapper(),
            )
            val learnViewModel = Provider {
                LearnTabViewModelImpl(LearnTabUiConfig(isLearnTabSupported = true), GetLearnTabContentUseCaseImpl(repo), failingErrorNavigator())
            }
            val anyActivity = Provider<Activity> { activity }
            val navigators = CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(
                anyActivity,
                Provider { activity.lifecycle },
                Provider { ConnectionChecker(activity) },
                CustomTabsModule_ProvideCustomTabsManagerFactory.create(
                    anyActivity,
                    CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(anyActivity),
                    WebViewNavigatorImpl_Factory.create(anyActivity),
                ),
            )
            val navigator = Provider<CustomTabsNavigator> { navigators.get() }
            val homeUiConfig = HomeConfigModule_ProvidesHomeUiConfigFactory(
                HomeConfigModule(),
                GlobalConfigModule_ProvideHomeConfigFactory(GlobalConfigModule_ProvideGlobalConfigFactory(ns.e_2.a(Country.MX))),
            )
            val alternateViewModel = AlternateLearnTabViewModelImpl_Factory.create(
                Provider { LearnTabUiConfig(isLearnTabSupported = true) },
                Provider { repo },
                Provider { failingErrorNavigator() },
            )
            val viewModels = Provider<ViewModelProvider.Factory> {
                TalaViewModelFactory(mapOf(LearnTabViewModel::class.java to learnViewModel, AlternateLearnTabViewModel::class.java to alternateViewModel))
            }
            return CombinedFragmentFactory(
                CombinedFragmentFactory.FragmentBinding(LearnFragment::class.java, LearnFragment_Factory.create(viewModels)),
                CombinedFragmentFactory.FragmentBinding(AlternateLearnFragment::class.java, AlternateLearnFragment_Factory.create(viewModels)),
                CombinedFragmentFactory.FragmentBinding(
                    TopTopicsFragment::class.java,
                    TopTopicsFragment_Factory.create(
                        ns.e_2.a<TopTopicsViewModelFactory>(
                            TopTopicsViewModelImpl_Factory_Impl(
                                TopTopicsViewModelImpl_Factory.create(
                                    navigator,
                                    TopTopicsAnalytics_Factory(HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory(HomeConfigModule(), homeUiConfig)),
                                    Provider { RealReceiveNavigation(bus) },
                                ),
                            ),
                        ),
                    ),
                ),
                CombinedFragmentFactory.FragmentBinding(
                    ArticlesFragment::class.java,
                    ArticlesFragment_Factory.create(
                        ArticlesViewModelImpl_Factory_Impl.create(
                            ArticlesViewModelImpl_Factory.create(
                                navigator,
                                ArticlesAnalyticsImpl_Factory(HomeConfigModule_ProvideShouldLogArticleClickEventFactory(HomeConfigModule(), homeUiConfig)),
                            ),
                        ),
                        PreviewImageLoaderImpl_Factory.create(AppInitializerModule_ProvideContextFactory(AppInitializerModule(activity.application)))
                            .let { images -> Provider<PreviewImageLoader> { images.get() } },
                    ),
                ),
            )
        }
    }

    @After
    fun close() = server.close()

    private fun publishBlog() {
        server = StandInServer().start()
        server.onlineServices(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        server.blog.publishCategory(84, "Préstamos")
        server.blog.publishCategory(87, "Ahorro")
        server.blog.publishPost("Ahorra &amp; crece", listOf(87))
    }

    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun `the tab lists the blog's topics and recent articles, and an article opens in the web view`() {
        publishBlog()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val learn = activity.supportFragmentManager.fragments.single() as LearnFragment
        idleMainLooperUntil { learn.childFragmentManager.fragments.size == 2 }
        idleMainLooperUntil { learn.requireView().findViewById<RecyclerView>(R.id.articles_recycler_view)?.childCount == 5 }

        // The published post comes first, before the blog's seed (its four topics and a post in each).
        val view = learn.requireView()
        assertEquals(listOf("Préstamos", "Ahorro", "Negocios", "General"), view.findViewById<RecyclerView>(R.id.top_topics_recycler_view)!!.texts(R.id.topic_title))
        val articles = view.findViewById<RecyclerView>(R.id.articles_recycler_view)!!
        assertEquals("Ahorra & crece", articles.texts(R.id.title).first())

        // No Custom Tabs browser here: the article opens in the app's web view.
        articles.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        val page = opened.getSerializableExtra("KEY_WEB_VIEW_CONFIGURATION") as TalaWebViewConfiguration
        assertEquals(server.url + "blog/5/", page.url)
    }

    @Test
    fun `a topic that the app's navigation sends after the tab was paused and resumed opens in the web view`() {
        publishBlog()
        bus = RealNavigationBus()
        val host = Robolectric.buildActivity(Host::class.java).setup()
        idleMainLooperUntil { host.get().findViewById<RecyclerView>(R.id.top_topics_recycler_view)?.childCount == 4 }

        host.pause().resume()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO) { bus.send(Navigation.MainTopicLoans) }
        idleMainLooperUntil { shadowOf(host.get()).peekNextStartedActivity() != null }
        assertEquals(WebViewActivity::class.java.name, shadowOf(host.get()).nextStartedActivity?.component?.className)
    }

    @Test
    fun `the alternate design shows the same topics and articles from the blog`() {
        publishBlog()
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), Host::class.java)
            .putExtra(ALTERNATE, true)
        val activity = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        idleMainLooperUntil { activity.findViewById<RecyclerView>(R.id.articles_recycler_view)?.childCount == 5 }

        assertEquals(listOf("Préstamos", "Ahorro", "Negocios", "General"), activity.findViewById<RecyclerView>(R.id.top_topics_recycler_view)!!.texts(R.id.topic_title))
        assertEquals("Ahorra & crece", activity.findViewById<RecyclerView>(R.id.articles_recycler_view)!!.texts(R.id.title).first())
    }
}
