/*
 * Empty Dagger module listed by CurrentlyUnavailableDialogComponent; it adds no bindings to that
 * subcomponent.
 */
package co.fentetia.cashout.banks.di

import dagger.Module

@Module
internal interface CurrentlyUnavailableDialogModule {

}
