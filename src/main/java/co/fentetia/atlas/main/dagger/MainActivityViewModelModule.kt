/*
 * An empty Dagger module listed by the main-activity subcomponent; it adds no bindings.
 */
package co.fentetia.atlas.main.dagger

import dagger.Module

@Module
interface MainActivityViewModelModule
