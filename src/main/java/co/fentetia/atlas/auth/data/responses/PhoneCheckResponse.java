/*
 * Gson-mapped response for a phone number lookup; its data says whether a login already exists and
 * reads false if the field is missing from the JSON.
 */
package co.fentetia.atlas.auth.data.responses;

import co.fentetia.atlas.datasource.model.BaseResponseAtlas;
import co.fentetia.atlas.datasource.model.ResponseDataAtlas;

public class PhoneCheckResponse extends BaseResponseAtlas<PhoneCheckResponse.PhoneCheckResponseData> {
    public static class PhoneCheckResponseData implements ResponseDataAtlas {
        private boolean loginExists;

        public boolean isLoginExists() {
            return loginExists;
        }
    }
}
