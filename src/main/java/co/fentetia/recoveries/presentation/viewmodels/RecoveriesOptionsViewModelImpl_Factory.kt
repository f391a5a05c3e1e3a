/*
 * Creates a new RecoveriesOptionsViewModelImpl on each get call from the objects its injected
 * factories return. The navigator, repo, logger and config come from the four constructor
 * factories, while analytics always comes from
 * RecoveriesOptionsAmplitudeAnalyticsImpl_Factory.INSTANCE.
 */
package co.fentetia.recoveries.presentation.viewmodels

import co.fentetia.configs.GlobalConfigModule_ProvideRecoveriesUiConfigFactory
import co.fentetia.ptp.domain.analytics.RecoveriesOptionsAmplitudeAnalytics
import co.fentetia.ptp.domain.analytics.RecoveriesOptionsAmplitudeAnalyticsImpl_Factory
import co.fentetia.recoveries.analytics.RecoveriesOptionsUxCamEventLogger
import co.fentetia.recoveries.analytics.RecoveriesOptionsUxCamEventLoggerImpl_Factory
import co.fentetia.recoveries.config.presentation.RecoveriesUiConfig
import co.fentetia.recoveries.data.RecoveriesOptionsRepo
import co.fentetia.recoveries.data.RecoveriesOptionsRepoImpl_Factory
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory

import ns.d_2
import ns.i_2

/**
 * Analytics is not a constructor parameter, so every view model built here shares the source of
 * that one factory instance.
 */
class RecoveriesOptionsViewModelImpl_Factory(navigatorFactory: RecoveriesOptionsNavigatorImpl_Factory, repoFactory: RecoveriesOptionsRepoImpl_Factory, loggerFactory: RecoveriesOptionsUxCamEventLoggerImpl_Factory, configFactory: GlobalConfigModule_ProvideRecoveriesUiConfigFactory) : d_2<Any> {
  private val navigatorFactory: i_2<*>
  private val repoFactory: i_2<*>
  private val loggerFactory: RecoveriesOptionsUxCamEventLoggerImpl_Factory
  private val configFactory: i_2<*>
  init {
    this.navigatorFactory = navigatorFactory
    this.repoFactory = repoFactory
    this.loggerFactory = loggerFactory
    this.configFactory = configFactory
  }

  /**
   * Each result is cast to the interface the view model expects, and a wrong type throws
   * ClassCastException. Arguments follow the constructor order: navigator, repo, analytics,
   * logger, config.
   */
  override fun get(): Any {
    return RecoveriesOptionsViewModelImpl(
     navigatorFactory.get() as RecoveriesOptionsNavigator,
     repoFactory.get() as RecoveriesOptionsRepo,
     RecoveriesOptionsAmplitudeAnalyticsImpl_Factory.INSTANCE.get() as RecoveriesOptionsAmplitudeAnalytics,
     loggerFactory.get() as RecoveriesOptionsUxCamEventLogger,
     configFactory.get() as RecoveriesUiConfig)
  }

  companion object {
  }
}
