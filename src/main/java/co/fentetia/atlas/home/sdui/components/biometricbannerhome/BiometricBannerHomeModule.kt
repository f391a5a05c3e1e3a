/*
 * Empty Dagger module listed in the banner subcomponent; it adds no bindings.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerhome

import dagger.Module

@Module
public interface BiometricBannerHomeModule
