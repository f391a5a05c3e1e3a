/*
 * Builds PlanConfirmedViewModelImpl. The mapper, the calendar navigator and the string provider
 * come from injected providers, and analytics comes from a shared companion instance. They are
 * passed to the view model constructor in that order.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.PlanConfirmedAnalytics
import co.fentetia.payment.plans.impl.create.analytics.PlanConfirmedAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.DoneUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.DoneUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import ns.d_2

public class PlanConfirmedViewModelImpl_Factory(
  private val mapperProvider: DoneUiStateMapperImpl_Factory,
  private val navigatorProvider: CalendarNavigatorImpl_Factory,
  private val stringProviderProvider: StringProviderImpl_Factory,
) : d_2<PlanConfirmedViewModelImpl> {
  /**
   * Analytics is not a constructor parameter of this factory. It is drawn from
   * PlanConfirmedAnalyticsImpl_Factory.instance, so every view model built here uses that same
   * provider object.
   */
  override fun `get`(): PlanConfirmedViewModelImpl = newInstance(mapperProvider.get(),
      navigatorProvider.get(), stringProviderProvider.get(), PlanConfirmedAnalyticsImpl_Factory.instance.get())

  public companion object {
    // Static builder that takes ready dependencies. Its argument order mirrors the
    // PlanConfirmedViewModelImpl constructor, so any change there must be repeated here.
    @JvmStatic
    public fun newInstance(
      mapper: DoneUiStateMapper,
      navigator: CalendarNavigator,
      stringProvider: StringProvider,
      analytics: PlanConfirmedAnalytics,
    ): PlanConfirmedViewModelImpl = PlanConfirmedViewModelImpl(mapper, navigator, stringProvider,
        analytics)
  }
}
