/*
 * Declares an abstract injector type for SearchBankFragment with an empty companion.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import rs.b_2

abstract class SearchBankFragment_MembersInjector : b_2<SearchBankFragment> {

  companion object
}
