/*
 * Reads the forgot-PIN help URL, nested in the PIN section of an AuthUiConfig, through a companion
 * function.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ns.d_2

abstract class AuthPresentationConfigProvidersModule_ProvideForgotPinHelpUrlFactory : d_2<String> {
    companion object {
        fun getForgotPinHelpUrl(config: AuthUiConfig) : String = config.pinUiConfig.forgotPinHelpUrl
    }

}
