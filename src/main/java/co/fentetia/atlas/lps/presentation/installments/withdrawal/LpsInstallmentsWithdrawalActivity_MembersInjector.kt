/*
 * Declares an abstract class, typed on the withdrawal activity, with no members.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal

import ms.b_2

abstract class LpsInstallmentsWithdrawalActivity_MembersInjector :
    b_2<LpsInstallmentsWithdrawalActivity> {

  companion object
}
