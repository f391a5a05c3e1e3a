/*
 * Declares an empty Dagger module listed in the recoveries options subcomponent.
 */
package co.fentetia.recoveries.di

import dagger.Module

@Module
interface RecoveriesOptionsViewModelModule
