/*
 * Wraps an OkHttp RequestBody so writing it reports upload progress to an optional listener. Each
 * writeTo bumps writeCount, writes the wrapped body through a fresh CountingSink and flushes.
 * CountingSink reports cumulative bytes and the wrapped body's length once writeCount exceeds the
 * threshold. The threshold is 1 when shouldCallOnFileWrite is true and 0 otherwise. With threshold
 * 0, progress is reported from the first writeTo; with threshold 1, the first writeTo (writeCount
 * 1) stays silent and reporting begins on the second.
 */
package com.telrofen.welcome_sdk.data.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {
    // Opaque control-flow counters.
    private static int flowCounter = 0;
    private static int flowState = 1;
    @Nullable
    UploadProgressListener listener;
    /**
     * Either 0 or 1, derived from the constructor flag.
     */
    int threshold;
    private RequestBody body;
    /**
     * Counts calls to writeTo over the body's lifetime and is never reset, so every write after
     * the threshold is passed reports progress.
     */
    int writeCount = 0;

    public UploadProgressRequestBody(RequestBody body, UploadProgressListener listener, boolean shouldCallOnFileWrite) {
        init(body, listener, shouldCallOnFileWrite ? 1 : 0);
    }

    private void init(RequestBody body, @Nullable UploadProgressListener listener, int threshold) {
        int i = flowCounter + 91;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.body = body;
            this.listener = listener;
            this.threshold = threshold;
        } else {
            this.body = body;
            this.listener = listener;
            this.threshold = threshold;
            throw null;
        }
    }

    @Override
    public long contentLength() {
        int i = flowCounter + 91;
        flowState = i % 128;
        long contentLength;
        try {
            if (i % 2 != 0) {
                return this.body.contentLength();
            }
            contentLength = this.body.contentLength();
        } catch (IOException e2) {
            e2.printStackTrace();
            // A failure to read the length is reported as -1, the value OkHttp uses for an unknown
            // length, instead of propagating.
            return -1;
        }
        int i2 = 3 / 0;
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        int i = flowCounter + 51;
        flowState = i % 128;
        if (i % 2 != 0) {
            return this.body.contentType();
        }
        this.body.contentType();
        throw null;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        this.writeCount++;
        // A new CountingSink per write means bytesWritten starts at zero for each upload attempt.
        CountingSink countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        this.body.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through CountingSink before writeTo returns;
        // without it the final chunk could go uncounted and unsent.
        bufferedSink.flush();
        int i = flowCounter + 37;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long totalBytesWritten, long contentLength);
    }

    final class CountingSink extends ForwardingSink {
        private static int flowState = 1;
        private static int flowCounter = 0;
        /**
         * Cumulative bytes passed to write on this sink since it was created.
         */
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public final void write(@NonNull Buffer source, long byteCount) throws IOException {
            int i = flowCounter + 93;
            flowState = i % 128;
            UploadProgressRequestBody outer = UploadProgressRequestBody.this;
            if (i % 2 == 0) {
                // Bytes are written to the delegate before they are counted, so a failing write
                // throws before progress is updated.
                super.write(source, byteCount);
                int i1 = 42 / 0;
            } else {
                super.write(source, byteCount);
            }
            // Progress is reported only once the body has been written more times than the threshold.
            if (outer.writeCount > outer.threshold) {
                this.bytesWritten += byteCount;
                UploadProgressListener progressListener = outer.listener;
                if (progressListener != null) {
                    flowState = (flowCounter + 119) % 128;
                    // The total length is fetched again on every chunk through the outer
                    // contentLength, which yields -1 if the wrapped body cannot report it.
                    progressListener.onRequestProgress(this.bytesWritten, outer.contentLength());
                    flowCounter = (flowState + 19) % 128;
                }
            }
            int i2 = flowCounter + 123;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
    }
}
