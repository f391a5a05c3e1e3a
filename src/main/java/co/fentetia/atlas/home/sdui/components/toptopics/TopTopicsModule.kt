/*
 * Declares an empty Dagger module that adds no bindings to this graph.
 */
package co.fentetia.atlas.home.sdui.components.toptopics

import dagger.Module

@Module
interface TopTopicsModule {

}
