/*
 * Wraps an OkHttp RequestBody so upload progress can be reported while the body is written. Each
 * writeTo call counts itself, builds a fresh CountingSink over the target sink and has the
 * delegate write through it. Once writeCount exceeds ignoredWrites, the sink adds each chunk to
 * its running total and passes that total and the body's content length to the callback. Content
 * type and length are read from the delegate, and an IOException while reading the length yields
 * -1, OkHttp's value for an unknown length.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Sink;

import q40.h0_2;

public final class ProgressRequestBody extends RequestBody {
    // Obfuscation counters.
    private static int callCounter;
    private static int stepCounter = 1;
    /**
     * May be null. Bytes are then still written, but nothing is reported.
     */
    ProgressCallback progressCallback;
    // Number of writeTo calls that are not reported as progress.
    int ignoredWrites;
    private RequestBody delegate;
    /**
     * Counts writeTo calls over the object's life and is never reset, so with ignoredWrites 0
     * every pass reports.
     */
    int writeCount = 0;

    @FunctionalInterface
    public interface ProgressCallback {
        void onRequestProgress(long j, long j2);
    }

    /**
     * A true flag makes ignoredWrites 1, so the first writeTo pass is silent and reporting starts
     * on the second pass. False reports from the first pass.
     */
    public ProgressRequestBody(RequestBody requestBody, ProgressCallback progressCallback, boolean z) {
        initialize(requestBody, progressCallback, z ? 1 : 0);
    }

    private void initialize(RequestBody requestBody, ProgressCallback progressCallback, int i) {
        int i2 = stepCounter + 53;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.delegate = requestBody;
            this.progressCallback = progressCallback;
            this.ignoredWrites = i;
            throw null;
        }
        this.delegate = requestBody;
        this.progressCallback = progressCallback;
        this.ignoredWrites = i;
    }

    @Override
    public final long contentLength() {
        int i = stepCounter + 25;
        callCounter = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                return this.delegate.contentLength();
            }
            this.delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1L;
        }
        throw null;
    }

    @Override
    public final MediaType contentType() {
        callCounter = (stepCounter + 125) % 128;
        MediaType contentType = this.delegate.contentType();
        callCounter = (stepCounter + 3) % 128;
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // Incremented before any byte is written. On the first call writeCount is 1, and with
        // ignoredWrites 1 the check 1 > 1 fails, so nothing is reported. On the second call 2 > 1
        // passes.
        this.writeCount++;
        // A new CountingSink per call means each pass's running total starts from zero rather than
        // adding to the previous pass.
        h0_2 sink = ls.b_2.g(new CountingSink(bufferedSink));
        this.delegate.writeTo(sink);
        // The wrapper is flushed but not closed, so the caller's bufferedSink stays open after
        // writeTo returns.
        sink.flush();
        stepCounter = (callCounter + 65) % 128;
    }

    // Forwards writes and reports the running byte count once the ignored writeTo calls are past.
    public final class CountingSink extends ForwardingSink {
        public static int callCount;
        public static int cachedTime;
        private static int writeCounter;
        private static int writeStep = 1;
        /**
         * Per-sink total, so it covers only the writeTo pass that created this sink.
         */
        private long bytesWritten = 0L;

        public CountingSink(Sink sink) {
            super(sink);
        }

        // Refreshes the cached elapsed time only once every 5049831 calls.
        public static int cachedElapsedRealtime() {
            int count = CountingSink.callCount;
            // With callCount starting at 0, the first call reads the clock. The next 5049830 calls
            // return that cached value, and the remainder wraps to 0 again on the 5049832nd call.
            // The long millisecond count is narrowed to int.
            int i = count % 5049831;
            CountingSink.callCount = count + 1;
            if (i != 0) {
                return cachedTime;
            }
            return cachedTime = (int) SystemClock.elapsedRealtime();
        }

        @Override
        public final void write(Buffer buffer, long byteCount) throws IOException {
            writeStep = (writeCounter + 73) % 128;
            // Written through first, so a failing write throws before its bytes are counted or
            // reported.
            super.write(buffer, byteCount);
            ProgressRequestBody body = ProgressRequestBody.this;
            if (body.writeCount > body.ignoredWrites) {
                // Example: chunks of 8192 and then 4000 bytes report totals of 8192 and then
                // 12192.
                long total = this.bytesWritten += byteCount;
                ProgressCallback callback = body.progressCallback;
                if (callback != null) {
                    // The length is looked up again on every chunk and is -1 if the delegate's
                    // length lookup threw IOException.
                    callback.onRequestProgress(total, body.contentLength());
                    writeCounter = (writeStep + 49) % 128;
                }
            }
        }
    }
}
