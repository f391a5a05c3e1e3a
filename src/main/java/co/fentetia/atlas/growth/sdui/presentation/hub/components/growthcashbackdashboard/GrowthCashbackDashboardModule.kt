/*
 * Declares a Dagger module with no bindings, listed by the dashboard subcomponent.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import dagger.Module

@Module
public interface GrowthCashbackDashboardModule
