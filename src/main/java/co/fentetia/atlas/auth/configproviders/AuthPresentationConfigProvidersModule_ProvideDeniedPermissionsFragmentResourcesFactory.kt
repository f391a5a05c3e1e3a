/*
 * Declares an abstract d_2 type over Any with only an empty companion.
 */
package co.fentetia.atlas.auth.configproviders

import ns.d_2

abstract class AuthPresentationConfigProvidersModule_ProvideDeniedPermissionsFragmentResourcesFactory : d_2<Any> {
    companion object {}
}
