/*
 * Dagger factory for the mapper. It reads the statements config from its provider on each get
 * call, so each call builds a new mapper.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper

import co.fentetia.atlas.lps.presentation.config.StatementsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideStatementsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class StatementsUiModelMapperImpl_Factory(
  config: LpsUiConfigModule_ProvideStatementsUiConfigFactory,
) : Factory<StatementsUiModelMapperImpl> {
  /**
   * The config factory is stored through its Provider type, which it must implement for this
   * assignment to compile.
   */
  private val config: Provider<StatementsUiConfig> = config

  override fun `get`(): StatementsUiModelMapperImpl = newInstance(
    config.`get`(),
  )

  public companion object {
    // JvmStatic exposes newInstance as a static method to Java callers.
    @JvmStatic
    public fun newInstance(config: StatementsUiConfig): StatementsUiModelMapperImpl =
        StatementsUiModelMapperImpl(config)
  }
}
