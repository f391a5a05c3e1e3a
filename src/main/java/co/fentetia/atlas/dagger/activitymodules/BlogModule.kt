/*
 * Supplies two bindings, contributed through Anvil to the ActivityScope component: a WordPress
 * posts API built from the injected service generator and a base URL, and the category ids derived
 * from the injected category-id type. Neither provider carries a scope annotation, so Dagger
 * builds a new result on each request.
 */
package co.fentetia.atlas.dagger.activitymodules

import co.fentetia.atlas.android.core.webapi.ServiceConfiguration
import co.fentetia.atlas.blogcontent.datasource.WordPressPostsApi
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import co.fentetia.atlas.blogcontent.datasource.models.getWordPressCategoryIdsFor
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
abstract class BlogModule {
    @Module
    companion object {

        /**
         * The base URL is requested as a plain String with no qualifier, so another unqualified
         * String binding in the same graph would clash with it.
         */
        @Provides
        fun createPostsApi(
            serviceGenerator: WordPressServiceGenerator,
            blogApiBaseUrl: String
        ): WordPressPostsApi {
            // Builds the API on the services builder's shared client, so post calls share that
            // client's configuration.
            return serviceGenerator.servicesBuilder.createService(
                serviceGenerator.context,
                ServiceConfiguration.Builder(blogApiBaseUrl, WordPressPostsApi::class.java).build(),
                null,
                true
            )
        }

        /**
         * The bound type is inferred from getWordPressCategoryIdsFor, so changing that function's
         * return type changes what this module provides.
         */
        @Provides
        fun getCategoryIds(wordPressCategoryIdType: BlogContentDataConfig.WordPressCategoryIdType) = getWordPressCategoryIdsFor(
                wordPressCategoryIdType
            )
    }
}
