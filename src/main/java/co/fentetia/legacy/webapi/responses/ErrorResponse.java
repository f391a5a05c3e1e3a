/*
 * Turns a failed Retrofit HTTP response into an ErrorResponse by parsing its error body as JSON,
 * adding an integer error code to the base envelope. A parse failure is logged and then, like an
 * absent body or a null parse result, replaced by a generic unknown-error response, so
 * fromResponse never returns null.
 */
package co.fentetia.legacy.webapi.responses;

import json.GsonProvider;

import androidx.annotation.NonNull;

import co.fentetia.common.utilities.logger.Logger;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ErrorResponse extends BaseResponse<BaseResponseData>
{
    @SerializedName("errorCode")
    private int errorCode;

    @NonNull
    public static ErrorResponse fromResponse(@NonNull Response<?> httpResponse)
    {
        ErrorResponse errorResponse = null;

        ResponseBody errorBody = httpResponse.errorBody();

        if (errorBody != null)
        {
            try
            {
                Gson gson = GsonProvider.getGson();
                // string() consumes the body, so it can be read only once, and Gson returns null
                // for empty input, which the fallback below covers.
                errorResponse = gson.fromJson(errorBody.string(), ErrorResponse.class);
            }
            catch (Exception ex)
            {
                Logger.d(ErrorResponse.class, ex.getMessage());
            }
        }

        if (errorResponse == null)
        {
            errorResponse = unknownError();
        }

        return errorResponse;
    }

    public static ErrorResponse unknownError()
    {
        ErrorResponse errorResponse = new ErrorResponse();
        BaseResponseData data = new BaseResponseData();
        data.setDisplayMsg("Unknown error occurred");

        errorResponse.setData(data);

        return errorResponse;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
