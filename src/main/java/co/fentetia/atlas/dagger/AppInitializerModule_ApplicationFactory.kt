package co.fentetia.atlas.dagger

import android.app.Application
import ns.d_2

/**
 * Provides the application that the module's context belongs to.
 */
class AppInitializerModule_ApplicationFactory(@JvmField val module: AppInitializerModule) : d_2<Application> {
    override fun get(): Application = application(module)

    companion object {
        @JvmStatic
        fun application(module: AppInitializerModule): Application = module.context.applicationContext as Application
    }
}
