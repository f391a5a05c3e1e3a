/*
 * Each get() call creates a new BiometricBannerProfileViewModelImpl, pulling the biometric-status,
 * component-data and analytics use cases from their factories. The companion object is empty.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2

public class BiometricBannerProfileViewModelImpl_Factory(
  private val checkBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory,
  private val componentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  private val analyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<BiometricBannerProfileViewModelImpl> {
  /**
   * The arguments are positional and follow the constructor order: the status check first, then
   * component data, then analytics.
   */
  public override fun `get`(): BiometricBannerProfileViewModelImpl =
      BiometricBannerProfileViewModelImpl(checkBiometricStatusUseCaseFactory.`get`(),
      componentDataUseCaseFactory.`get`(), analyticsActionUseCaseFactory.`get`())

  public companion object
}
