/*
 * Declares an abstract type tied to the fragment through b_2, with an empty companion.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import rs.b_2

abstract class DirectDebitAuthorizationFragment_MembersInjector : b_2<DirectDebitAuthorizationFragment> {
  companion object {}
}
