/*
 * Declares an empty Dagger module, so it adds no bindings.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.di

import dagger.Module

@Module
interface DirectDebitActivityScopedViewModelModule
