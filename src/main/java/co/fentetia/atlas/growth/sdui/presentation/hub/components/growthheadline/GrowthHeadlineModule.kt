/*
 * Empty Dagger module included by the growth-headline subcomponent.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

import dagger.Module

@Module
interface GrowthHeadlineModule
