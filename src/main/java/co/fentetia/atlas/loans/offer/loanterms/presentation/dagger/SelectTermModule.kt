/*
 * An empty Dagger module that the select-term subcomponent lists, so it adds no bindings.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.dagger

import dagger.Module

@Module
abstract class SelectTermModule {
}
