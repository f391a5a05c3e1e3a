/*
 * Gson-mapped response for checking a security answer; it carries whether the answer was verified
 * and how many attempts remain.
 */
package co.fentetia.atlas.auth.data.responses;

import co.fentetia.atlas.datasource.model.BaseResponseAtlas;
import co.fentetia.atlas.datasource.model.ResponseDataAtlas;

import com.google.gson.annotations.SerializedName;

public class AnswerVerificationResponse
        extends BaseResponseAtlas<AnswerVerificationResponse.AnswerVerificationResponseData> {
    public static class AnswerVerificationResponseData implements ResponseDataAtlas {
        private boolean isVerified;
        /**
         * The JSON key numTriesRemaining maps onto this field, while isVerified uses its own field
         * name and stays false if that key is absent.
         */
        @SerializedName("numTriesRemaining")
        private int numberOfTries;

        public int getNumberOfTriesRemaining() {
            return numberOfTries;
        }

        public boolean isVerified() {
            return isVerified;
        }
    }
}
