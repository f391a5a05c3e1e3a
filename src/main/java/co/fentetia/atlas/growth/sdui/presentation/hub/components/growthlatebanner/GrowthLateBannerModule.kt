/*
 * Dagger module listed in the banner subcomponent; it declares no bindings.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

import dagger.Module

@Module
internal interface GrowthLateBannerModule {
}
