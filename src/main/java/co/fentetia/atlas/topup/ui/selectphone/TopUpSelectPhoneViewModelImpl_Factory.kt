/*
 * Builds TopUpSelectPhoneViewModelImpl by hand: each get() returns a new instance, taking the
 * repository from its provider, the Braze helper from the injected factory and the Amplitude
 * helper from that factory's shared instance.
 */
package co.fentetia.atlas.topup.ui.selectphone

import co.fentetia.atlas.topup.data.repository.TopUpSelectPhoneRepo
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneBrazeHelper_Factory
import ns.Factory
import ns.Provider

internal class TopUpSelectPhoneViewModelImpl_Factory(
    private val repoProvider: Provider<TopUpSelectPhoneRepo>,
    private val brazeHelperFactory: TopUpSelectPhoneBrazeHelper_Factory
) : Factory<TopUpSelectPhoneViewModelImpl> {
    override fun get() = TopUpSelectPhoneViewModelImpl(
        repoProvider.get(),
        TopUpSelectPhoneAmplitudeHelper_Factory.instance.get(),
        brazeHelperFactory.get()
    )

    companion object
}
