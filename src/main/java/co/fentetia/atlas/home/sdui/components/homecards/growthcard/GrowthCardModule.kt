/*
 * Declares an empty Dagger module listed by the growth card subcomponent.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import dagger.Module

@Module
public interface GrowthCardModule {
}
