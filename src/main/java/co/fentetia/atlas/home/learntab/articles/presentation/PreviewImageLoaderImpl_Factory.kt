/*
 * Builds a PreviewImageLoaderImpl from a Context provider. Each get() call reads the provider
 * again and returns a new loader, and create() takes the
 * AppInitializerModule_ProvideContextFactory as that provider.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import inject.Factory
import inject.Provider

internal class PreviewImageLoaderImpl_Factory(
    private val context: Provider<@JvmSuppressWildcards Context>
) : Factory<PreviewImageLoaderImpl> {

    override fun get(): PreviewImageLoaderImpl {
        return PreviewImageLoaderImpl(context.get())
    }

    companion object {
        @JvmStatic
        fun create(
            context: AppInitializerModule_ProvideContextFactory
        ) = PreviewImageLoaderImpl_Factory(
            context = context
        )
    }
}
