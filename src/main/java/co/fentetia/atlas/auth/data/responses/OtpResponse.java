/*
 * Response body for an OTP request whose data payload carries one flag, read through isOtpSent,
 * telling whether the code was sent.
 */
package co.fentetia.atlas.auth.data.responses;

import co.fentetia.atlas.datasource.model.BaseResponseAtlas;
import co.fentetia.atlas.datasource.model.ResponseDataAtlas;

public class OtpResponse extends BaseResponseAtlas<OtpResponse.OtpResponseData> {

    public static class OtpResponseData implements ResponseDataAtlas {
        private boolean otpSent;

        public boolean isOtpSent() {
            return otpSent;
        }
    }
}
