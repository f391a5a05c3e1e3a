/*
 * Supplies the Boolean that decides whether the new lending screens are used. It calls the wrapped
 * config factory's get, ignores the value, and returns a constant.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory

import kotlin.jvm.JvmStatic

import dagger.internal.Factory

class LpsUiConfigModule_ProvideShouldUseNewLendingScreensFactory(
  val lpsUiConfigFactory: GlobalConfigModule_ProvideLpsUiConfigFactory
) : Factory<Boolean> {
  override fun `get`(): Boolean {
    lpsUiConfigFactory.`get`()
    // The new lending screens stay off whatever the config says.
    return false
  }

  /**
   * Wraps the given config factory and does nothing else.
   */
  companion object {
    @JvmStatic
    fun create(lpsUiConfigFactory: GlobalConfigModule_ProvideLpsUiConfigFactory):
        LpsUiConfigModule_ProvideShouldUseNewLendingScreensFactory =
        LpsUiConfigModule_ProvideShouldUseNewLendingScreensFactory(lpsUiConfigFactory)
  }
}
