/*
 * Yields the article click logging flag by reading it from the HomeUiConfig that the home UI
 * config factory produces.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import ns.d_2

/**
 * The flag as the home UI config sets it.
 */
public class HomeConfigModule_ProvideShouldLogArticleClickEventFactory(`module`:
    HomeConfigModule, public val homeUiConfigFactory: HomeConfigModule_ProvidesHomeUiConfigFactory) :
    d_2<Boolean> {
  /**
   * The flag is re-read on every call, following whichever HomeConfig the factory chain returns
   * then.
   */
  public override fun `get`(): Boolean {
    val result = provideShouldLogArticleClickEvent(homeUiConfigFactory.get())
    return result
  }

  public companion object {
    @JvmStatic
    public fun provideShouldLogArticleClickEvent(homeUiConfig: HomeUiConfig): Boolean =
        homeUiConfig.shouldLogArticleClickEvent
  }
}
