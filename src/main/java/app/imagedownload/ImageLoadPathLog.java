/*
 * Supplier whose two constructors choose between two log messages for an image load. The (boolean,
 * String) constructor sets type 0, which builds a network download message. The (String, boolean)
 * constructor sets type 1, which delegates to a notification utility with the url and flag.
 */
package app.imagedownload;

import app.functions.Supplier2;

import com.braze.push.BrazeNotificationUtils;

import layout.TextConcat;

public final class ImageLoadPathLog implements Supplier2 {
    public final boolean retriesEnabled;
    public final String url;
    /**
     * Only the constructors set this, to 0 or 1. Any non-zero value takes the default branch.
     */
    public final int type;

    public ImageLoadPathLog(final String url, final boolean hasRetries) {
        this.type = 1;
        this.url = url;
        this.retriesEnabled = hasRetries;
    }

    @Override // app.functions.Supplier2
    public final Object invoke() {
        Object network;
        switch (this.type) {
            case 0:
                // For url x with retriesEnabled false, the result is "Image load path: network
                // download (retries disabled). Url: x".
                network = "enabled";
                if (!this.retriesEnabled) {
                    network = "disabled";
                }
                return TextConcat.concat("Image load path: network download (retries ", (String) network, "). Url: ", this.url);
            default:
                return BrazeNotificationUtils.i0(this.url, this.retriesEnabled);
        }
    }

    public ImageLoadPathLog(final boolean hasRetries , final String url) {
        this.type = 0;
        this.retriesEnabled = hasRetries;
        this.url = url;
    }
}
