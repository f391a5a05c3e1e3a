/*
 * Wraps an OkHttp ResponseBody so download progress can be reported as the body is read. source()
 * lazily builds, once, a buffered source over a ForwardingSource. Its read adds each chunk's byte
 * count to a running total and passes the body id, that total, the delegate's content length and
 * an end flag to the listener. The id lets a listener shared by several bodies tell which one
 * reported. contentType and contentLength come from the delegate.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {
    // Obfuscation counters.
    private static int callCounter;
    private static int stepCounter = 1;
    /**
     * Created on the first source() call and reused afterwards, so all reads share one counting
     * wrapper and one total.
     */
    private BufferedSource bufferedSource;
    ResponseBody delegate;
    int id;
    ProgressListener listener;

    public interface ProgressListener {
        void onResponseProgress(int i, long j, long j2, boolean z);
    }

    /**
     * listener may be null. Reads then still count bytes but report nothing.
     */
    public ProgressResponseBody(ResponseBody responseBody, int i, ProgressListener progressListener) {
        this.delegate = responseBody;
        this.id = i;
        this.listener = progressListener;
    }

    @Override
    public final MediaType contentType() {
        int i = callCounter + 7;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            this.delegate.contentType();
            throw null;
        }
        MediaType contentType = this.delegate.contentType();
        stepCounter = (callCounter + 55) % 128;
        return contentType;
    }

    @Override
    public final long contentLength() {
        callCounter = (stepCounter + 71) % 128;
        long contentLength = this.delegate.contentLength();
        stepCounter = (callCounter + 45) % 128;
        return contentLength;
    }

    @Override
    public final BufferedSource source() {
        int i = stepCounter + 11;
        callCounter = i % 128;
        if (i % 2 != 0) {
            BufferedSource current = this.bufferedSource;
            // Throws ArithmeticException when reached.
            int i2 = 98 / 0;
            if (current == null) {
                this.bufferedSource = okio.Okio.buffer(wrapSource(this.delegate.source()));
                callCounter = (stepCounter + 73) % 128;
            }
        } else if (this.bufferedSource == null) {
            // Building this only when null keeps repeated source() calls from stacking counting
            // wrappers over one delegate source.
            this.bufferedSource = okio.Okio.buffer(wrapSource(this.delegate.source()));
            callCounter = (stepCounter + 73) % 128;
        }
        return this.bufferedSource;
    }

    // Wraps the source so that each read reports the running byte count to the listener.
    private Source wrapSource(Source source) {
        ProgressResponseBody progressResponseBody = this;
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            private static int readCounter = 1;
            private static int progressCounter;
            private long totalBytesRead = 0L;

            @Override
            public final long read(Buffer buffer, long byteCount) throws IOException {
                // super.read returns -1 at end of stream. That case adds 0, so the total stays the
                // sum of real bytes read.
                long read = super.read(buffer, byteCount);
                long previous = this.totalBytesRead;
                long added;
                if (read != -1L) {
                    int i = progressCounter + 77;
                    readCounter = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    added = read;
                } else {
                    progressCounter = (readCounter + 99) % 128;
                    added = 0L;
                }
                // Example: reads returning 8192, 3000 and then -1 report totals of 8192, 11192 and
                // 11192.
                long total = this.totalBytesRead = previous + added;
                ProgressResponseBody body = progressResponseBody;
                ProgressListener progressListener = body.listener;
                if (progressListener != null) {
                    progressCounter = (readCounter + 65) % 128;
                    int bodyId = body.id;
                    // Read from the delegate on every chunk. OkHttp returns -1 here when the
                    // length is unknown, so listeners must not divide by it unchecked.
                    long contentLength = body.delegate.contentLength();
                    boolean done = false;
                    // done can only become true on the read that returns -1.
                    if (read == -1L) {
                        int i = progressCounter + 23;
                        readCounter = i % 128;
                        if (i % 2 != 0) {
                            done = true;
                        }
                    }
                    progressListener.onResponseProgress(bodyId, total, contentLength, done);
                }
                // The raw result, -1 included, is returned so the caller sees end of stream as
                // usual.
                return read;
            }
        };
        stepCounter = (callCounter + 25) % 128;
        return forwardingSource;
    }
}
