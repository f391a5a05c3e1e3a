/*
 * Gson-mapped response for an OTP check. Its data part holds one flag saying whether the code was
 * accepted, and the setter lets code change that flag after parsing.
 */
package co.fentetia.atlas.auth.data.responses;

import co.fentetia.atlas.datasource.model.BaseResponseAtlas;
import co.fentetia.atlas.datasource.model.ResponseDataAtlas;

public class OtpVerifyResponse extends BaseResponseAtlas<OtpVerifyResponse.OtpVerifyResponseData> {
    public static class OtpVerifyResponseData implements ResponseDataAtlas {
        private boolean otpValid;

        public boolean isOtpValid() {
            return otpValid;
        }

        public void setOtpValid(boolean otpValid) {
            this.otpValid = otpValid;
        }
    }
}
