/*
 * Describes a response body that is read from a stream, with its length taken from the response's
 * Content-Length header. Two constructors take the headers either from a call's response or from
 * response data directly, and kind records which one was used. Both constructors fall back to the
 * library default media type when none is given.
 */
package app.client;

public final class ResponseContent extends content.BaseReadContent {
    // 0: built from a call, 1: built from response data
    public final int kind;
    public final Long contentLength;
    public final mediatype.MediaType contentType;
    public final Object responseBody;

    public ResponseContent(calls.CallData call, mediatype.MediaType contentType, Object responseBody) {
        this.kind = 0;
        this.responseBody = responseBody;
        // The call's response must be ResponseData, or this cast throws ClassCastException.
        String header = ((responses.ResponseData) call.response).headers.get("Content-Length");
        // A missing header gives a null length, meaning unknown. A header of "512" gives 512. A
        // non-numeric value makes parseLong throw NumberFormatException, so construction fails.
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        if (contentType == null) {
            mediatype.MediaType defaultType = mediatype.MediaTypes.DEFAULT;
            contentType = mediatype.MediaTypes.DEFAULT;
        }
        this.contentType = contentType;
    }

    public ResponseContent(responses.ResponseData responseData, mediatype.MediaType contentType, Object responseBody) {
        this.kind = 1;
        this.responseBody = responseBody;
        String header = responseData.headers.get("Content-Length");
        // This uses the same rule as the call-based constructor: null when the header is absent,
        // and a construction failure when the value is not numeric.
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        if (contentType == null) {
            mediatype.MediaType defaultType = mediatype.MediaTypes.DEFAULT;
            contentType = mediatype.MediaTypes.DEFAULT;
        }
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final mediatype.MediaType getContentType() {
        return this.contentType;
    }
}
