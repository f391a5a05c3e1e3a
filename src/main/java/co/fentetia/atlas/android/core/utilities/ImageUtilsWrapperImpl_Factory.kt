/*
 * Creates ImageUtilsWrapperImpl for injection, taking the Context from
 * AppInitializerModule_ProvideContextFactory on every get call and passing it to newInstance.
 */
package co.fentetia.atlas.android.core.utilities

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory

class ImageUtilsWrapperImpl_Factory(
    private val contextProvider: AppInitializerModule_ProvideContextFactory
) : Factory<ImageUtilsWrapperImpl> {

    override fun get(): ImageUtilsWrapperImpl = newInstance(contextProvider.get())

    companion object {
        // create wraps a context provider in a factory, and newInstance builds the wrapper from a
        // Context that is already available; both are static on the JVM.
        @JvmStatic
        fun create(contextProvider: AppInitializerModule_ProvideContextFactory): ImageUtilsWrapperImpl_Factory =
            ImageUtilsWrapperImpl_Factory(contextProvider)

        @JvmStatic
        fun newInstance(context: Context): ImageUtilsWrapperImpl = ImageUtilsWrapperImpl(context)
    }
}
