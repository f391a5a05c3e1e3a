/*
 * Reads the set-PIN section of an AuthUiConfig through a companion function. Without @JvmStatic,
 * Java callers reach it through the Companion instance.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.fragments.pin.setpin.presentation.config.SetPinUiConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ns.d_2

abstract class AuthPresentationConfigProvidersModule_ProvideSetPinFragmentResourcesFactory : d_2<SetPinUiConfig> {
    companion object {
        fun getSetPinUiConfig(config: AuthUiConfig): SetPinUiConfig {
            return config.setPinUiConfig
        }
    }
}
