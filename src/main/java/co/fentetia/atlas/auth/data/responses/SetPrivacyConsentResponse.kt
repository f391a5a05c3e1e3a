/*
 * Models the reply to setting a consent; its PrivacyConsentData declares no members, so data tells
 * nothing beyond whether it is present.
 */
package co.fentetia.atlas.auth.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

/**
 * Both arguments default to null, so a response can be built with neither.
 */
@StabilityInferred(parameters = 1)
class SetPrivacyConsentResponse(
    data: PrivacyConsentData? = null,
    metadata: ResponseMetaDataAtlas? = null,
) : BaseResponseAtlas<SetPrivacyConsentResponse.PrivacyConsentData>(data, metadata) {
    @StabilityInferred(parameters = 1)
    class PrivacyConsentData : ResponseDataAtlas
}
