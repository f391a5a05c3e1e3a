/*
 * Wraps the set-consent response. Its PrivacyConsentData payload declares no fields, so the
 * response carries no consent details.
 */
package co.fentetia.userconsent.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

/**
 * Both constructor arguments default to null.
 */
class SetPrivacyConsentResponseDto(
    data: PrivacyConsentData? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<SetPrivacyConsentResponseDto.PrivacyConsentData>(data, metadata) {

    class PrivacyConsentData : ResponseDataAtlas
}
