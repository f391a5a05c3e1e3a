/*
 * Builds the message for a failed image download attempt. Attempt 2 with delayMs 500 yields "Image
 * download attempt 2 failed. Retrying after 500ms".
 */
package app.imagedownload;

import app.functions.Supplier2;

public final class ImageDownloadRetryLog implements Supplier2 {
    public final int attempt;
    public final long delayMs;

    public ImageDownloadRetryLog(final int attempt, final long delayMs) {
        this.attempt = attempt;
        this.delayMs = delayMs;
    }

    @Override // app.functions.Supplier2
    public final Object invoke() {
        return "Image download attempt " + this.attempt + " failed. Retrying after " + this.delayMs + "ms";
    }
}
