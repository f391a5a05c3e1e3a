/*
 * Supplies the WordPress category id type on demand: each get() resolves the blog content config
 * from the global config factory and hands it to the module's provider method.
 */
package co.fentetia.atlas.blogcontent.datasource.config.di

import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import co.fentetia.configs.GlobalConfigModule_ProvideBlogContentDataConfigFactory

import dagger.internal.Factory

import m30.s_2

class BlogContentDataConfigModule_ProvideWordPressCategoryIdTypeFactory(
    private val blogContentDataConfigProvider: GlobalConfigModule_ProvideBlogContentDataConfigFactory
) : Factory<BlogContentDataConfig.WordPressCategoryIdType> {

    override fun get(): BlogContentDataConfig.WordPressCategoryIdType {
        // Nothing is cached here, so every get() repeats the config lookup.
        val type = BlogContentDataConfigModule.provideWordPressCategoryIdType(
            blogContentDataConfigProvider.get()
        )
        s_2.m(type, "Cannot return null from a non-@Nullable @Provides method")
        return type
    }
}
