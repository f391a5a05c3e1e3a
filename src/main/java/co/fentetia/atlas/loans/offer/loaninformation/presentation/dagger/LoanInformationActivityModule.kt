/*
 * An empty Dagger module listed by the activity component; it holds no bindings.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger

import dagger.Module

@Module
interface LoanInformationActivityModule
