/*
 * Holds the common envelope of a web API reply: a status, its description, a typed data payload
 * and a raw JSON errors element, filled through setters or by deserialization. Display text is
 * read from the payload, and error text is derived from the errors element on first request and
 * then cached.
 */
package co.fentetia.legacy.webapi.responses;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import confirmdetails.BaseConfirmDetailsViewModel;

public class BaseResponse<D extends BaseResponseData>
{
    private D data;
    private JsonElement errors;
    @Nullable
    private transient String errorsText;
    private String status;

    private String statusDescription;

    public D getData()
    {
        return data;
    }

    @Nullable
    public String getDisplayMessageSafe()
    {
        return getData() != null ? getData().getDisplayMsg() : null;
    }

    @Nullable
    public String getErrorMessage()
    {
        // The text is computed lazily and cached, but if the conversion yields null it is
        // recomputed on every later call.
        if (this.errorsText == null)
        {
            this.errorsText = BaseConfirmDetailsViewModel.toErrorText(this.errors);
        }

        return this.errorsText;
    }

    public JsonElement getErrors()
    {
        return errors;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatusDescription()
    {
        return statusDescription;
    }

    public void setData(D data)
    {
        this.data = data;
    }

    public void setErrors(JsonElement errors)
    {
        this.errors = errors;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusDescription(String statusDescription)
    {
        this.statusDescription = statusDescription;
    }

    @Override
    public String toString()
    {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * This null-safe variant is for callers holding a possibly null response, and returns null
     * when either the response or its data is missing.
     */
    @Nullable
    public static String getDisplayMessageSafe(@Nullable BaseResponse<?> _self)
    {
        return _self != null ? _self.getDisplayMessageSafe() : null;
    }
}
