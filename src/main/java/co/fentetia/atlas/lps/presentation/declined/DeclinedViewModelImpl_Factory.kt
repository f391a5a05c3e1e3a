/*
 * Builds a DeclinedViewModelImpl on each get call, passing it whatever the provider factory's get
 * returns.
 */
package co.fentetia.atlas.lps.presentation.declined

import ns.d_2

class DeclinedViewModelImpl_Factory(
  private val uiStateProvider: DeclineDialogUiStateProviderImpl_Factory,
) : d_2<DeclinedViewModelImpl> {
  override fun get(): DeclinedViewModelImpl = DeclinedViewModelImpl(uiStateProvider.get())

  companion object
}
