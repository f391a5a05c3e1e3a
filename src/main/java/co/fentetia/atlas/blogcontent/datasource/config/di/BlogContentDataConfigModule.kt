/*
 * Exposes the WordPress category id type held in BlogContentDataConfig as its own activity-scope
 * binding, so consumers can inject that value alone.
 */
package co.fentetia.atlas.blogcontent.datasource.config.di

import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

/**
 * Blog Content Data Module providing dependencies needed for data layer
 */
@Module
@ContributesTo(ActivityScope::class)
abstract class BlogContentDataConfigModule {
    companion object {
        /**
         * Unscoped, so the field is read again on every request.
         */
        @Provides
        fun provideWordPressCategoryIdType(config: BlogContentDataConfig): BlogContentDataConfig.WordPressCategoryIdType =
            config.wordPressCategoryIdType
    }
}
