/*
 * A Dagger module listed in the creation subcomponent that declares no bindings.
 */
package co.fentetia.ptp.di

import dagger.Module

@Module
interface PtpCreationViewModelModule
