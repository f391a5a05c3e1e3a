/*
 * Creates the visibility checker for the dependency graph, pulling the visibility type from the
 * config module's provider factory whenever get is called.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideBorrowingHistoryVisibilityTypeFactory

import ns.Factory

class LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl_Factory(
  private val visibilityTypeProvider: LpsUiConfigModule_ProvideBorrowingHistoryVisibilityTypeFactory,
) : Factory<LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl> {
  /**
   * Each call builds a new checker around the value the module factory yields.
   */
  override fun `get`(): LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl =
      newInstance(visibilityTypeProvider.`get`())

  public companion object {
    // Builds the checker from a value already at hand, without going through the provider.
    @JvmStatic
    public fun newInstance(visibilityType: BorrowingHistoryVisibilityType):
        LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl =
        LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl(visibilityType)
  }
}
