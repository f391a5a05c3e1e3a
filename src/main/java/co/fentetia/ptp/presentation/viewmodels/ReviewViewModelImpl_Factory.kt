/*
 * Builds ReviewViewModelImpl on demand. Each get call takes a fresh dependency from every provider
 * and constructs a new view model, so no instance is cached here.
 */
package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.ptp.analytics.CreatePtpBrazeAnalyticsImpl_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.ptp.di.AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapper
import ns.d_2
import ns.i_2

internal class ReviewViewModelImpl_Factory(
  repoProvider: PtpNetworkDataSource_Factory,
  private val brazeAnalyticsProvider: CreatePtpBrazeAnalyticsImpl_Factory,
  mapperProvider: AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory,
  private val navigatorProvider: i_2<out ActionableErrorNavigator>
) : d_2<ReviewViewModelImpl> {
  /**
   * The constructor argument's concrete factory type is stored under this wider provider type.
   * This compiles only because that factory is an i_2 of some PtpRepo subtype.
   */
  private val repoProvider: i_2<out PtpRepo> = repoProvider
  private val mapperProvider: i_2<out AdjustmentsToDetailsUiStateMapper> = mapperProvider

  override fun get(): ReviewViewModelImpl {
    // Unlike the other dependencies, the amplitude analytics comes from get() on the factory type
    // itself rather than from an injected provider.
    return ReviewViewModelImpl(repoProvider.get(), CreatePtpAmplitudeAnalyticsImpl_Factory.get(),
        brazeAnalyticsProvider.get(), mapperProvider.get(), navigatorProvider.get())
  }

  /**
   * The companion object is empty.
   */
  companion object
}
