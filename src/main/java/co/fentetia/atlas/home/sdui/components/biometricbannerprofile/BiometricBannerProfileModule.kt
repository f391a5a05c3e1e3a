/*
 * An empty Dagger module listed among the subcomponent's modules; it adds no bindings.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import dagger.Module

@Module
interface BiometricBannerProfileModule
