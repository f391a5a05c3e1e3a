/*
 * Empty Dagger module listed in the lending activity subcomponent, declaring no bindings.
 */
package co.fentetia.atlas.lps.presentation.lending.di

import dagger.Module

@Module
interface LendingModule {
}
