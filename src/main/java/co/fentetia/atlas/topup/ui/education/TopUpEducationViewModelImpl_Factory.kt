/*
 * Builds TopUpEducationViewModelImpl for Dagger. Each get() creates a new instance: the repo comes
 * from its provider, the Braze helper and the use case come from their factories, and the
 * Amplitude helper comes from that factory's shared INSTANCE.
 */
package co.fentetia.atlas.topup.ui.education

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationBrazeHelper_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class TopUpEducationViewModelImpl_Factory(
    val repoProvider: Provider<TopUpCardRepo>,
    val brazeAnalyticsProvider: TopUpEducationBrazeHelper_Factory,
    val useCaseFactory: GetTopUpCardUiStateUseCaseImpl_Factory
) : Factory<TopUpEducationViewModelImpl> {

    companion object

    /**
     * The arguments follow the view model's constructor order: repo, Amplitude, Braze, use case.
     */
    override fun get(): TopUpEducationViewModelImpl =
        TopUpEducationViewModelImpl(
            repoProvider.get(),
            TopUpEducationAmplitudeHelper_Factory.INSTANCE.get(),
            brazeAnalyticsProvider.get(),
            useCaseFactory.get()
        )
}
