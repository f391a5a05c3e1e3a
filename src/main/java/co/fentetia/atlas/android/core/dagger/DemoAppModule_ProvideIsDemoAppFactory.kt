/*
 * Stateless factory that returns true only when TalaBuildConfig reports Environment.FAKE. INSTANCE
 * is one shared instance.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.utilities.Environment
import ns.d_2

class DemoAppModule_ProvideIsDemoAppFactory : d_2<Boolean> {
    override fun get(): Boolean {
        return TalaBuildConfig.getEnvironment() == Environment.FAKE
    }

    companion object {
        @JvmField
        val INSTANCE = DemoAppModule_ProvideIsDemoAppFactory()
    }
}
