/*
 * Parses an authentication error body with the shared Gson instance into a response whose data
 * carries the number of tries remaining.
 */
package co.fentetia.legacy.auth.data.responses;

import androidx.annotation.NonNull;

import co.fentetia.legacy.webapi.responses.BaseResponse;
import co.fentetia.legacy.webapi.responses.BaseResponseData;
import json.GsonProvider;

public class AuthenticationErrorResponse extends BaseResponse<AuthenticationErrorResponse.AuthenticationResponseData>
{
    public static AuthenticationErrorResponse fromJson(@NonNull String json)
    {
        // Malformed JSON makes Gson throw rather than return a partial object.
        return GsonProvider.getGson().fromJson(json, AuthenticationErrorResponse.class);
    }

    public static class AuthenticationResponseData extends BaseResponseData
    {
        private int numTriesRemaining;

        public int getNumTriesRemaining()
        {
            return numTriesRemaining;
        }
    }
}
