/*
 * Empty Dagger module listed by the subcomponent, which adds no bindings.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

import dagger.Module

@Module
internal interface ProfileActionsModule
