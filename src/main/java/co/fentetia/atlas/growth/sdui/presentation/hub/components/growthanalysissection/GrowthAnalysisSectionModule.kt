/*
 * Declares an empty Dagger module that the section's subcomponent lists.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

import dagger.Module

@Module
interface GrowthAnalysisSectionModule
