package co.fentetia.atlas.home.learntab

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressCategoryToBlogCategoryMapper
import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressPostToBlogPostMapper
import co.fentetia.atlas.dagger.activitymodules.BlogModule
import co.fentetia.atlas.home.learntab.data.LearnTabRepoImpl
import co.fentetia.atlas.home.learntab.data.config
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper
import co.fentetia.atlas.home.learntab.data.mappers.BlogPostToTalaArticleMapper
import co.fentetia.atlas.home.learntab.data.mappers.LearnImageUrlDataMapperImpl
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCaseImpl
import co.fentetia.atlas.home.learntab.presentation.LearnTabViewModelImpl
import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.onlineServices

/** The learn tab's view model loads its topics and recent articles from the blog (the stand-in's WordPress API). */
@RunWith(RobolectricTestRunner::class)
class LearnTabContentTest {

    private val server = StandInServer().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val errors = mutableListOf<Throwable?>()

    @After
    fun close() = server.close()

    private fun viewModel(blogUrl: String = server.url): LearnTabViewModelImpl {
        server.onlineServices(app)
        val api = BlogModule.createPostsApi(WordPressServiceGenerator(app, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get()), blogUrl)
        val ids = BlogModule.getCategoryIds(BlogContentDataConfig.firstTalaRebrandConfig.wordPressCategoryIdType)
        val repo = LearnTabRepoImpl(
            config,
            BlogCategoriesDataSource(api, ids, WordPressCategoryToBlogCategoryMapper()),
            BlogPostsDataSource(api, ids, WordPressPostToBlogPostMapper()),
            BlogCategoryToTopTopicMapper(LearnImageUrlDataMapperImpl(server.url + "blog", LearnImageUrlType.DynamicUrl)),
            BlogPostToTalaArticleMapper(),
        )
        val navigator = object : ActionableErrorNavigator {
            override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) { errors += t }
            override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) =
                throw AssertionError(t)
        }
        return LearnTabViewModelImpl(LearnTabUiConfig(isLearnTabSupported = true), GetLearnTabContentUseCaseImpl(repo), navigator)
    }

    @Test
    fun `the tab shows the configured categories as topics and their recent posts, each under its first category`() {
        server.blog.publishCategory(84, "Préstamos")
        server.blog.publishCategory(87, "Ahorro")
        server.blog.publishCategory(99, "Otra")
        server.blog.publishPost("Ahorra &amp; crece", listOf(99, 87, 84))
        server.blog.publishPost("Solo otra", listOf(99))
        val viewModel = viewModel()

        viewModel.loadContent()
        idleMainLooperUntil { viewModel.recentArticlesData().value != null || errors.isNotEmpty() }

        assertEquals(emptyList<Throwable?>(), errors)
        // Beside the blog's seed (its four topics and a post in each); the newer post of 99 alone is not listed.
        assertEquals(listOf("Préstamos", "Ahorro", "Negocios", "General"), viewModel.topTopicsData().value!!.map { it.title })
        assertEquals(URI.create(server.url + "blog/wp-content/uploads/sites/4/2021/06/ic_savings.png"), viewModel.topTopicsData().value!![1].previewImageUrl.defaultUri)
        val article = viewModel.recentArticlesData().value!!.first()
        assertEquals("Ahorra & crece", article.title)
        assertEquals("Préstamos", article.category)
        assertEquals(false, viewModel.loadingState.value)
    }

    @Test
    fun `a blog that answers with an error shows the error screen and no content`() {
        server.blog.publishCategory(84, "Préstamos")
        val viewModel = viewModel(server.url + "no-blog/")

        viewModel.loadContent()
        idleMainLooperUntil { errors.isNotEmpty() }

        assertEquals(null, viewModel.topTopicsData().value)
        assertEquals(1, errors.size)
    }
}
