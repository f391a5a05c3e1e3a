/*
 * Builds SetPinViewModelImpl instances, taking AuthStatesManager from the injected
 * authStatesManager source and analytics from SetPinAmplitudeAnalyticsImpl_Factory.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

import co.fentetia.atlas.auth.analytics.SetPinAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.SetPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager

import ns.d_2
import ns.i_2

class SetPinViewModelImpl_Factory(
  private val authStatesManager: i_2<AuthStatesManager>
) : d_2<SetPinViewModelImpl> {
  /**
   * Each call creates a new view model and fetches both dependencies again at that moment.
   */
  override fun get(): SetPinViewModelImpl = newInstance(authStatesManager.get(),
      SetPinAmplitudeAnalyticsImpl_Factory.get())

  companion object {
    fun create(authStatesManager: i_2<AuthStatesManager>): SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory(authStatesManager)

    // Calls the constructor directly, for callers that already hold both dependencies.
    fun newInstance(authStatesManager: AuthStatesManager, analytics: SetPinAmplitudeAnalytics):
        SetPinViewModelImpl = SetPinViewModelImpl(authStatesManager, analytics)
  }
}
