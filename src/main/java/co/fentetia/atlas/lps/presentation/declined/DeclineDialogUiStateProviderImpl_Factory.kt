/*
 * Builds DeclineDialogUiStateProviderImpl from two dependency sources. The constructor stores the
 * string-resolver and config factories under their i_2 types, and each get call takes one value
 * from each source to construct the provider.
 */
package co.fentetia.atlas.lps.presentation.declined

import co.fentetia.atlas.lps.presentation.config.DeclineDialogUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

public class DeclineDialogUiStateProviderImpl_Factory(
  resolverProvider: StringResourceResolver_Factory,
  configProvider: LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory,
) : d_2<DeclineDialogUiStateProviderImpl> {
  private val resolverProvider: i_2<StringResourceResolver> = resolverProvider

  private val configProvider: i_2<DeclineDialogUiConfig> = configProvider

  /**
   * There is no caching, so every call builds a new DeclineDialogUiStateProviderImpl from whatever
   * the two sources return at that moment.
   */
  override fun `get`(): DeclineDialogUiStateProviderImpl =
      DeclineDialogUiStateProviderImpl(resolverProvider.get(), configProvider.get())

  public companion object
}
