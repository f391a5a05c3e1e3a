/*
 * Builds a new PtpNavigationViewModelImpl on every get call. The analytics comes from the static
 * CreatePtpAmplitudeAnalyticsImpl_Factory.get(), and the logger comes from the logger factory
 * passed to the constructor.
 */
package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLogger
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLoggerImpl_Factory
import ns.Factory
import ns.Provider2

/**
 * Factory class for creating instances
 */
public class PtpNavigationViewModelImpl_Factory(
  loggerFactory: CreatePtpUxCamEventLoggerImpl_Factory,
) : Factory<PtpNavigationViewModelImpl> {
  /**
   * Holds the constructor's logger factory, assigned in init, under the wider Provider2 type.
   */
  private val loggerFactory: Provider2<out CreatePtpUxCamEventLogger>

  init {
    this.loggerFactory = loggerFactory
  }

  override fun `get`(): PtpNavigationViewModelImpl {
    val analytics: CreatePtpAmplitudeAnalytics = CreatePtpAmplitudeAnalyticsImpl_Factory.get()
    // The logger is requested anew on each get, so the provider decides whether view models share
    // one logger.
    val logger: CreatePtpUxCamEventLogger = loggerFactory.`get`()
    return PtpNavigationViewModelImpl(analytics, logger)
  }

  public companion object
}
