/*
 * Sits between a writer and a delegate sink; the hasFailed flag is set by all three overrides, but
 * only write reads it.
 */
package app.disk;

import handlers.ErrorCallback;

import java.io.IOException;

import fileio.DataSink;
import fileio.DelegatingSink;
import fileio.Sms;

/**
 * A sink that reports I/O failures to [onError] instead of throwing them. After a failure,
 * further writes are discarded.
 */
public final class FaultHidingSink extends DelegatingSink {

    public final ErrorCallback onError;
    public boolean hasFailed;

    public FaultHidingSink(DataSink delegate, ErrorCallback onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(Sms source, long byteCount) {
        // After any earlier failure, including one from flush or close, byteCount bytes are
        // skipped from source instead of reaching the delegate.
        if (hasFailed) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        // Flush and close still reach the delegate after a failure; only a new IOException from
        // them is reported.
        try {
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }
}
