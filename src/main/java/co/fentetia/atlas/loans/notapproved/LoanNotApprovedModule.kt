/*
 * A Dagger module that the subcomponent includes; it declares no bindings.
 */
package co.fentetia.atlas.loans.notapproved

import dagger.Module

@Module
interface LoanNotApprovedModule {

    companion object
}
