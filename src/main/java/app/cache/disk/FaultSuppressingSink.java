/*
 * Wraps a sink so that I/O failures go to a callback instead of being thrown. After the first
 * failure in close, flush or write, hasFailed stays true and every later write throws its bytes
 * away. Close and flush still call the delegate after a failure, and timeout always returns the
 * delegate's value unchanged.
 */
package app.cache.disk;

import fileio.DataBuffer;
import fileio.DataSink;
import fileio.IoTimeout;

import java.io.IOException;

import runtime.IoErrorCallback;

public final class FaultSuppressingSink implements DataSink {
    public final DataSink delegate;

    public final IoErrorCallback onError;
    public boolean hasFailed;

    public FaultSuppressingSink(DataSink delegate, IoErrorCallback onError) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            // keeps the IOException catch legal for a call that declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            this.delegate.close();
        } catch (IOException e) {

            // Once set, this flag makes every later write drop its data instead of calling the
            // delegate.
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.delegate.flush();
        } catch (IOException e) {

            // A failed flush blocks later writes the same way a failed write does.
            this.hasFailed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        if (this.hasFailed) {
            // Skipping still consumes byteCount bytes from source, as a real write would; after a
            // failure, writing 512 bytes removes those 512 from the buffer and stores nothing.
            source.skip(byteCount);
        } else {
            try {
                if (false) {
                    throw (IOException) null;
                }
                this.delegate.write(source, byteCount);
            } catch (IOException e) {

                // The exception is not rethrown, so the caller's write returns normally.
                this.hasFailed = true;
                this.onError.invoke(e);
            }
        }
    }
}
