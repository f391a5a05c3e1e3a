/*
 * Creates a new TopUpMainBottomSheetViewModelImpl on each get(), taking the card repository from
 * the stored provider at that moment.
 */
package co.fentetia.atlas.topup.ui.main

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo

import ns.d_2
import ns.i_2

public class TopUpMainBottomSheetViewModelImpl_Factory(
  private val repoProvider: i_2<TopUpCardRepo>,
) : d_2<TopUpMainBottomSheetViewModelImpl> {
  override fun `get`(): TopUpMainBottomSheetViewModelImpl =
      TopUpMainBottomSheetViewModelImpl(repoProvider.get())

  public companion object
}
