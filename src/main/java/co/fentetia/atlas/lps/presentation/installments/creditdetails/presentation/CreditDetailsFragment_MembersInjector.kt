/*
 * Declares an abstract members injector for CreditDetailsFragment that extends b_2.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import ms.b_2

public abstract class CreditDetailsFragment_MembersInjector :
    b_2<CreditDetailsFragment> {
  public companion object {
  }
}
