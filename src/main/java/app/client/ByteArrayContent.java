/*
 * Holds a request or response body given as a byte array, with its media type and length fixed
 * when constructed. The media type falls back to the library default when none is given.
 */
package app.client;

public final class ByteArrayContent extends content.BaseByteArrayContent {
    public final Object bytes;
    public final long contentLength;
    public final mediatype.MediaType contentType;

    public ByteArrayContent(mediatype.MediaType contentType, Object bytes) {
        this.bytes = bytes;
        if (contentType == null) {
            mediatype.MediaType defaultType = mediatype.MediaTypes.DEFAULT;
            contentType = mediatype.MediaTypes.DEFAULT;
        }
        this.contentType = contentType;
        // The body must be a byte[], or this cast throws ClassCastException. The length is read
        // once here, so changes to the array after construction do not update it.
        this.contentLength = ((byte[]) bytes).length;
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final mediatype.MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.bytes;
    }
}
