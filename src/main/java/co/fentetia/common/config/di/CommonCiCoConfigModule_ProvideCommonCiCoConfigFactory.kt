/*
 * Supplies the CommonCiCoUiConfig by getting the global CommonCiCoConfig and unwrapping it through
 * the module.
 */
package co.fentetia.common.config.di

import co.fentetia.cashin.presentation.config.CommonCiCoUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideCommonCiCoConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions

public class CommonCiCoConfigModule_ProvideCommonCiCoConfigFactory(
    public val commonCiCoConfigProvider: GlobalConfigModule_ProvideCommonCiCoConfigFactory,
) : Factory<CommonCiCoUiConfig> {
  /**
   * Asks the global provider again on each call, with no caching. A null result throws
   * NullPointerException carrying the message below.
   */
  public override fun `get`(): CommonCiCoUiConfig =
      Preconditions.checkNotNull(
          CommonCiCoConfigModule.provideCommonCiCoConfig(commonCiCoConfigProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method",
      )

  public companion object
}
