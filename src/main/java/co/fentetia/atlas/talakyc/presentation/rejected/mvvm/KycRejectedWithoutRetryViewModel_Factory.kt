/*
 * Each get() builds a new KycRejectedWithoutRetryViewModel, pulling the navigator from the i_2
 * provider at that moment.
 */
package co.fentetia.atlas.talakyc.presentation.rejected.mvvm

import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import ns.i_2

class KycRejectedWithoutRetryViewModel_Factory(
  private val navigatorProvider: i_2<HelpCenterNavigator>
) : Factory<KycRejectedWithoutRetryViewModel> {
  override fun `get`(): KycRejectedWithoutRetryViewModel =
      KycRejectedWithoutRetryViewModel(navigatorProvider.`get`())
}
