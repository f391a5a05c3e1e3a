/*
 * Declares an abstract, empty type over SelectBankFragment with an empty companion.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import rs.b_2

public abstract class SelectBankFragment_MembersInjector : b_2<SelectBankFragment> {
  public companion object
}
