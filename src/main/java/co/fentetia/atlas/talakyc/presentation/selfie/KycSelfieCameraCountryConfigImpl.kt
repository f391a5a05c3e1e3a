/*
 * Binds an empty KycSelfieCameraCountryConfig implementation into the activity scope through
 * Anvil; it only keeps the KycConfig handed to its constructor.
 */
package co.fentetia.atlas.talakyc.presentation.selfie

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.takereviewphoto.presentation.selfie.KycSelfieCameraCountryConfig

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class KycSelfieCameraCountryConfigImpl constructor(
    val kycConfig: KycConfig
) : KycSelfieCameraCountryConfig
