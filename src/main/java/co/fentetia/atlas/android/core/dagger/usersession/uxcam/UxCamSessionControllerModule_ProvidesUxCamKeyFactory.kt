/*
 * Stateless factory that reads the "uxCamKey" config value from TalaBuildConfig on every get call
 * and wraps it in a UxCamKey. INSTANCE is shared.
 */
package co.fentetia.atlas.android.core.dagger.usersession.uxcam

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.usersession.data.uxcam.UxCamKey
import ns.d_2

class UxCamSessionControllerModule_ProvidesUxCamKeyFactory : d_2<UxCamKey> {
    override fun get(): UxCamKey {
        return UxCamKey(TalaBuildConfig.getConfigValue("uxCamKey"))
    }

    companion object {
        @JvmField
        val INSTANCE = UxCamSessionControllerModule_ProvidesUxCamKeyFactory()
    }
}
