package co.fentetia.atlas.home.sdui.components.biometricbannerhome

import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2

/**
 * Written as Dagger generates it for [BiometricBannerHomeViewModelImpl]'s injected constructor (no
 * file held it): each get() builds a new view model from the three use case factories.
 */
class BiometricBannerHomeViewModelImpl_Factory(
    private val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory,
    private val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
    private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<BiometricBannerHomeViewModelImpl> {
    override fun get(): BiometricBannerHomeViewModelImpl = BiometricBannerHomeViewModelImpl(
        checkDeviceBiometricStatusUseCaseFactory.get(),
        getGenericComponentDataUseCaseFactory.get(),
        handleAnalyticsActionUseCaseFactory.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory,
            getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
            handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
        ) = BiometricBannerHomeViewModelImpl_Factory(
            checkDeviceBiometricStatusUseCaseFactory,
            getGenericComponentDataUseCaseFactory,
            handleAnalyticsActionUseCaseFactory,
        )
    }
}
