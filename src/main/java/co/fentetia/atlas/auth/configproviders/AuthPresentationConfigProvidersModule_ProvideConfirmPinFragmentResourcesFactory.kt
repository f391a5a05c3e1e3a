/*
 * Reads the confirm-PIN section of an AuthUiConfig through a static companion function; the
 * abstract class itself holds no state and has no instance members.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config.ConfirmPinUiConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ns.d_2

abstract class AuthPresentationConfigProvidersModule_ProvideConfirmPinFragmentResourcesFactory : d_2<ConfirmPinUiConfig> {
    companion object  {
        @JvmStatic
        fun getConfirmPinUiConfig(config: AuthUiConfig): ConfirmPinUiConfig {
            return config.confirmPinUiConfig
        }
    }
}
