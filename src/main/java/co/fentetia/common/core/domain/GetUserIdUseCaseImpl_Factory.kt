/*
 * A Dagger factory that builds a new GetUserIdUseCaseImpl on each get call. It asks the held
 * provider for SecuritySettings every time, so no instance is cached here.
 */
package co.fentetia.common.core.domain

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import ns.i_2

class GetUserIdUseCaseImpl_Factory(
    private val securitySettingsProvider: i_2<out SecuritySettings>
) : Factory<GetUserIdUseCaseImpl> {
    override fun get(): GetUserIdUseCaseImpl {
        return GetUserIdUseCaseImpl(
            securitySettingsProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(securitySettings: SecuritySettingsImpl_Factory): GetUserIdUseCaseImpl_Factory {
            return GetUserIdUseCaseImpl_Factory(securitySettings)
        }
    }
}
