/*
 * Defers work keyed by a string: depending on the selector, invoke either passes the key to a
 * static call or builds a log message by appending the key to a fixed prefix. Because the text is
 * built inside invoke, the concatenation runs only when a caller asks for the result. The selector
 * is fixed at construction, so each instance always yields the same kind of result.
 */
package app.dispatch5;

import app.core2.w1_2;
import app.core2.w2_2;
import app.core2.wb;
import app.core2.zc;

import app.util2.Utils;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import app.functions.Supplier2;

public final class StringKeyInvoker implements Supplier2 {

    public final int selector;
    /**
     * Passed through unchanged to every branch; a null key reaches the called method or the
     * concatenation as is.
     */
    public final String key;

    public StringKeyInvoker(String key, int selector) {
        this.selector = selector;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return w1_2.a(key);
            case 1: return w2_2.b(key);
            case 2: return w2_2.d(key);
            case 3: return wb.a(key);
            case 4: return wb.c(key);
            case 5: return zc.b(key);
            // Selectors 6 to 20 only build message text from a prefix and the key; nothing is
            // loaded or cached here.
            case 6: return Utils.concat("Image load path: network download returned no bitmap. Url: ", key);
            case 7: return Utils.concat("Failed to get bitmap from url. Url: ", key);
            case 8: return Utils.concat("Got bitmap from disk cache for key ", key);
            case 9: return Utils.concat("No cache hit for bitmap: ", key);
            case 10: return Utils.concat("Adding bitmap to mem cache for key ", key);
            case 11: return Utils.concat("Skipping disk cache for key: ", key);
            case 12: return Utils.concat("Adding bitmap to disk cache for key ", key);
            case 13: return Utils.concat("Rendering image into view without retries. Url: ", key);
            case 14: return Utils.concat("Loading in-app message image without retries. Url: ", key);
            case 15: return Utils.concat("Disk cache still starting. Cannot retrieve key from disk cache: ", key);
            case 16: return Utils.concat("Getting bitmap from disk cache for key: ", key);
            case 17: return Utils.concat("Failed to render url into view. Url: ", key);
            case 18: return Utils.concat("Loading push image with retries enabled. Url: ", key);
            case 19: return Utils.concat("Image load path: cache hit. Url: ", key);
            case 20: return Utils.concat("Image load path: offline. Skipping download. Url: ", key);
            // From here on each branch hands the key to a static method of the imported in-app
            // message classes.
            case 21: return BrazeInAppMessageManager.B(key);
            case 22: return DefaultInAppMessageWebViewClientListener.g(key);
            case 23: return DefaultInAppMessageWebViewClientListener.b(key);
            case 24: return DefaultInAppMessageWebViewClientListener.c(key);
            case 25: return BackgroundInAppMessagePreparer.d(key);
            case 26: return BackgroundInAppMessagePreparer.l(key);
            case 27: return BackgroundInAppMessagePreparer.j(key);
            case 28: return BackgroundInAppMessagePreparer.b(key);
            // Selector 29 and any value outside 0 to 28 end at this call.
            default: return BackgroundInAppMessagePreparer.p(key);
        }
    }
}
