/*
 * Declares an abstract, memberless type over HowToRepayActivity with an empty companion.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import ms.b_2

public abstract class HowToRepayActivity_MembersInjector : b_2<HowToRepayActivity> {
  public companion object
}
