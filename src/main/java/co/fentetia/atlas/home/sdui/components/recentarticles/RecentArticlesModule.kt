/*
 * Declares an empty Dagger module, so the subcomponent gets no bindings from it.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import dagger.Module

@Module
interface RecentArticlesModule {

}
