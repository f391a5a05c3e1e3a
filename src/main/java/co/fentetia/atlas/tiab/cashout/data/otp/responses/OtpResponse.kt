/*
 * Response envelope for OTP calls: metadata carries any errors, while the data payload type
 * OtpInputData declares no fields.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class OtpResponse(
    data: OtpInputData? = null,
    metadata: ResponseMetaDataAtlas? = null,
) : BaseResponseAtlas<OtpResponse.OtpInputData>(
    data = data,
    metadata = metadata,
) {

    class OtpInputData: ResponseDataAtlas
}
