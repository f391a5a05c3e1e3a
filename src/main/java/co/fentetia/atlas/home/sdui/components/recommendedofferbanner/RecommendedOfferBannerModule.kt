/*
 * An empty Dagger module that adds no bindings to the subcomponent.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner

import dagger.Module

@Module
interface RecommendedOfferBannerModule {

}
