/*
 * Empty Dagger module with no bindings, listed in the fragment subcomponent.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import dagger.Module

@Module
interface CashInCategoryListFragmentModule
