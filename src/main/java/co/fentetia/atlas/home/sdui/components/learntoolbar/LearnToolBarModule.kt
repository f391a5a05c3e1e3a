/*
 * Declares an empty Dagger module, so it adds no bindings to the toolbar subcomponent.
 */
package co.fentetia.atlas.home.sdui.components.learntoolbar

import dagger.Module

@Module
interface LearnToolBarModule
