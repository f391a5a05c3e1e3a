/*
 * Creates SearchBankMapperImpl instances, each built around a new BankImageMapperImpl.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashoutoptions.cashout.banks.BankImageMapperImpl
import ss.d_2

class SearchBankMapperImpl_Factory : d_2<SearchBankMapperImpl> {
  override fun `get`(): SearchBankMapperImpl = newInstance(BankImageMapperImpl())

  companion object {
    // Callable from Java as a static method on the factory.
    @JvmStatic
    fun newInstance(bankImageMapper: BankImageMapperImpl): SearchBankMapperImpl =
        SearchBankMapperImpl(bankImageMapper)
  }
}
