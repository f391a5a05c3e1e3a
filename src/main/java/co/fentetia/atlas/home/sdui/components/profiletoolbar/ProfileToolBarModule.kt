/*
 * Declares an empty Dagger module that the profile toolbar subcomponent lists among its modules.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import dagger.Module

@Module
interface ProfileToolBarModule
