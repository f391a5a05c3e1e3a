/*
 * An abstract class parameterised by SelectTermActivity, with an empty companion and no members of
 * its own.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import ms.b_2

abstract class SelectTermActivity_MembersInjector : b_2<SelectTermActivity> {

    companion object
}
