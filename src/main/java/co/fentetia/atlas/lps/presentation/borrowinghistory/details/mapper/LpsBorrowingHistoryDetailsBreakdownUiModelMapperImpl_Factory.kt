/*
 * Builds LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl for Dagger from a config provider.
 * create wraps the provider, and get resolves it and delegates to newInstance.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import dagger.internal.Factory
import javax.inject.Provider

public class LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl_Factory(
  private val configProvider: Provider<BorrowingHistoryDetailsUiConfig>,
) : Factory<LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl> {
  /**
   * Each call builds a new mapper with whatever config the provider returns at that moment.
   */
  override fun `get`(): LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl =
      newInstance(configProvider.get())

  public companion object {
    @JvmStatic
    public fun create(configProvider: Provider<BorrowingHistoryDetailsUiConfig>):
        LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl_Factory =
        LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl_Factory(configProvider)

    // Direct constructor call that skips the provider.
    @JvmStatic
    public fun newInstance(config: BorrowingHistoryDetailsUiConfig):
        LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl =
        LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl(config)
  }
}
