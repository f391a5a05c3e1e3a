/*
 * Declares an abstract Dagger members injector type for the request form fragment.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import dagger.MembersInjector

abstract class DirectDebitRequestFormFragment_MembersInjector : MembersInjector<DirectDebitRequestFormFragment> {
    companion object
}
