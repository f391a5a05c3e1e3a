/*
 * Factory that yields an IntegrityManager. On each get it takes a Context from contextProvider and
 * passes it to the module's provideIntegrityManager. The static companion method gives the same
 * result without a factory object.
 */
package co.fentetia.atlas.playintegrity.dagger

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import com.google.android.play.core.integrity.IntegrityManager
import ns.d_2
import ns.i_2

public class PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory(
    contextProvider: AppInitializerModule_ProvideContextFactory
) : d_2<IntegrityManager> {
    /**
     * The AppInitializerModule_ProvideContextFactory given to the constructor is kept as the
     * Context source that get reads.
     */
    private val contextProvider: i_2<Context> = contextProvider

    override fun get(): IntegrityManager = provideIntegrityManager(contextProvider.get())

    public companion object {
        @JvmStatic
        public fun provideIntegrityManager(context: Context): IntegrityManager =
            PlayIntegrityPlatformModule.provideIntegrityManager(context)
    }
}
