/*
 * Each get() call builds a new PollCashbackRedemptionStatusUseCaseImpl from whatever the held
 * category list data factory's get() returns at that moment.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import ns.d_2

class PollCashbackRedemptionStatusUseCaseImpl_Factory(
  private val getCashInCategoryListDataUseCaseProvider: GetCashInCategoryListDataUseCaseImpl_Factory
) :
    d_2<PollCashbackRedemptionStatusUseCaseImpl> {
  override fun get(): PollCashbackRedemptionStatusUseCaseImpl {
    return PollCashbackRedemptionStatusUseCaseImpl(getCashInCategoryListDataUseCaseProvider.get())
  }

  companion object {


  }
}
