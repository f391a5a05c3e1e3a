/*
 * Each get call builds a new presenter from one value of each of the four providers.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import co.fentetia.atlas.talakyc.presentation.selfie.KycSelfieCameraCountryConfigImpl_Factory
import co.fentetia.kyc.utils.CameraUriCreator_Factory
import co.fentetia.kyc.utils.UriImageUtility_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class KycSelfieCameraPresenter_Factory(
    private val viewProvider: Provider<KycSelfieCameraContract.View>,
    private val uriCreatorProvider: CameraUriCreator_Factory,
    private val imageUtilityProvider: UriImageUtility_Factory,
    private val countryConfigProvider: KycSelfieCameraCountryConfigImpl_Factory,
) : Factory<KycSelfieCameraPresenter> {
    /**
     * Arguments follow the constructor order: view, URI creator, image utility, country
     * configuration.
     */
    override fun `get`(): KycSelfieCameraPresenter {
        return KycSelfieCameraPresenter(
            viewProvider.get(),
            uriCreatorProvider.get(),
            imageUtilityProvider.get(),
            countryConfigProvider.get(),
        )
    }

    companion object
}
