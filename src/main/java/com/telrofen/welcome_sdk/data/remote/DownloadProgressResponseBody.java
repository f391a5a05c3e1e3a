/*
 * Wraps an OkHttp ResponseBody so reading its content reports download progress to a listener. The
 * first call to source wraps the original source in a ForwardingSource that adds each chunk's byte
 * count to a running total. After every read it calls the listener with the progress id, that
 * total, the wrapped body's content length and whether the stream has ended. contentLength and
 * contentType simply forward to the wrapped body.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressResponseBody extends ResponseBody {
    // Opaque control-flow counters.
    private static int flowState = 1;
    private static int flowCounter = 0;
    private BufferedSource bufferedSource;
    /**
     * Passed back unchanged in every callback so one listener can tell several downloads apart.
     */
    int progressId;
    ResponseBody responseBody;
    /**
     * May be null, in which case bytes are still counted but nothing is reported.
     */
    DownloadProgressListener listener;

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.progressId = progressId;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            private static int flowCounter = 0;
            private static int flowState = 1;
            // Running total for this wrapper only; with 1000 bytes read as 600 then 400, the
            // listener sees 600, then 1000, then 1000 again with isDone true.
            long totalBytes = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                long j2;
                // A result of -1 marks end of stream; it is counted as 0 so the total is not
                // reduced.
                if (read != -1) {
                    flowState = (flowCounter + 101) % 128;
                    j2 = read;
                } else {
                    j2 = 0L;
                }
                long j3 = this.totalBytes + j2;
                this.totalBytes = j3;
                DownloadProgressListener progressListener = DownloadProgressResponseBody.this.listener;
                if (progressListener != null) {
                    flowState = (flowCounter + 33) % 128;
                    // Content length comes from the wrapped body and may be -1 when the server did
                    // not declare one, so listeners cannot always compute a percentage.
                    progressListener.onResponseProgress(DownloadProgressResponseBody.this.progressId, j3, DownloadProgressResponseBody.this.responseBody.contentLength(), read == -1);
                }
                return read;
            }
        };
        flowState = (flowCounter + 63) % 128;
        return forwardingSource;
    }

    @Override
    public long contentLength() {
        int i = flowCounter + 21;
        flowState = i % 128;
        long contentLength;
        if (i % 2 == 0) {
            contentLength = this.responseBody.contentLength();
            int i2 = 46 / 0;
        } else {
            contentLength = this.responseBody.contentLength();
        }
        flowState = (flowCounter + 121) % 128;
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        flowCounter = (flowState + 75) % 128;
        MediaType contentType = this.responseBody.contentType();
        flowCounter = (flowState + 25) % 128;
        return contentType;
    }

    @Override
    public BufferedSource source() {
        int i = flowCounter + 99;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The wrapped source is built once and cached; wrapping again would start a second counter
        // over the same stream and report wrong totals.
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(wrapSource(this.responseBody.source()));
        }
        BufferedSource source = this.bufferedSource;
        flowState = (flowCounter + 97) % 128;
        return source;
    }

    public interface DownloadProgressListener {
        void onResponseProgress(int progressId, long totalBytes, long contentLength, boolean isDone);
    }
}
