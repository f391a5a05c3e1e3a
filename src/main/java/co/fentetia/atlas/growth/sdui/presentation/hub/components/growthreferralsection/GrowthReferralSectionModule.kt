/*
 * Declares no bindings and is only listed among the subcomponent's modules.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection

import dagger.Module

@Module
interface GrowthReferralSectionModule
