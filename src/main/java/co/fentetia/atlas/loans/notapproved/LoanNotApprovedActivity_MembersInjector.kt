/*
 * An abstract injector type for LoanNotApprovedActivity that declares no members.
 */
package co.fentetia.atlas.loans.notapproved

import ms.b_2

abstract class LoanNotApprovedActivity_MembersInjector : b_2<LoanNotApprovedActivity> {

    companion object
}
