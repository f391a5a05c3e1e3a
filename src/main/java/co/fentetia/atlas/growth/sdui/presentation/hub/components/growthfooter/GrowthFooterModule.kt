/*
 * Declares an empty Dagger module that the growth footer subcomponent includes; it adds no
 * bindings.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import dagger.Module

@Module
interface GrowthFooterModule
