/*
 * Provides a ReasonForContactConfig holding the host from TalaBuildConfig.getHost(), building a
 * new config on every get() call.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.support.common.ReasonForContactConfig
import ns.Factory

class ReasonForContactComponentInitializerModule_ProvideDiamondStatusConfigFactory :
    Factory<ReasonForContactConfig> {

    override fun get(): ReasonForContactConfig {
        return ReasonForContactConfig(TalaBuildConfig.getHost())
    }


    /**
     * InstanceHolder.INSTANCE keeps one shared factory object, created when the holder class is
     * first initialized.
     */
    abstract class InstanceHolder {

        companion object {
            @JvmField
            val INSTANCE =
                ReasonForContactComponentInitializerModule_ProvideDiamondStatusConfigFactory()
        }
    }
}
