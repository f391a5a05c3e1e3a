/*
 * Builds AgreementsUiModelMapperImpl for Dagger from a config provider.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import dagger.internal.Factory
import javax.inject.Provider

public class AgreementsUiModelMapperImpl_Factory(
  private val configProvider: Provider<BorrowingHistoryDetailsUiConfig>,
) : Factory<AgreementsUiModelMapperImpl> {
  /**
   * Reads the provider on every call, so each call yields a new mapper.
   */
  override fun `get`(): AgreementsUiModelMapperImpl = newInstance(configProvider.get())

  public companion object {
    @JvmStatic
    public fun create(configProvider: Provider<BorrowingHistoryDetailsUiConfig>):
        AgreementsUiModelMapperImpl_Factory = AgreementsUiModelMapperImpl_Factory(configProvider)

    // Plain constructor call, shared by get and by callers that already hold a config.
    @JvmStatic
    public fun newInstance(config: BorrowingHistoryDetailsUiConfig): AgreementsUiModelMapperImpl
        = AgreementsUiModelMapperImpl(config)
  }
}
