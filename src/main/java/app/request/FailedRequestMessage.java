/*
 * Lazily builds a value about a request. Kind 0 returns text of the form "Failed request to [...]"
 * using the RequestUrl's toString, and any other kind returns whatever r2_2.a produces for the
 * request.
 */
package app.request;

import app.function.Supplier2;
import app.http.RequestUrl;

import app.core2.r2_2;

public final class FailedRequestMessage implements Supplier2 {
    public final int kind;
    public final RequestUrl request;

    public FailedRequestMessage(RequestUrl requestUrl, int i) {
        this.kind = i;
        this.request = requestUrl;
    }

    @Override // app.function.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed request to [" + this.request + "]";
            default:
                return r2_2.a(this.request);
        }
    }
}
