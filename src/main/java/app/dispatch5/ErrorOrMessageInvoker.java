/*
 * Holds the arguments for one of two deferred calls, each with its own constructor that fixes the
 * selector; invoke casts the generic first and second fields back to the types that constructor
 * stored.
 */
package app.dispatch5;

import app.core2.p1_2;
import app.core2.t6_2;
import app.core2.uf_2;

import java.io.Serializable;

import app.functions.Supplier2;

public final class ErrorOrMessageInvoker implements Supplier2 {

    public final int selector;
    /**
     * Holds a Throwable for selector 0 and a String for selector 1; the Serializable type fits
     * both.
     */
    public final Serializable first;
    public final Object second;
    public final boolean flag;

    public ErrorOrMessageInvoker(Throwable error, uf_2 cause, boolean render) {
        this.selector = 0;
        this.first = error;
        this.second = cause;
        this.flag = render;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return p1_2.b((Throwable) first, (uf_2) second, flag);
            default: {
                String html = (String) first;
                String baseUrl = (String) second;
                return t6_2.a(flag, html, baseUrl);
            }
        }
    }

    public ErrorOrMessageInvoker(boolean action, String banner, String url) {
        this.selector = 1;
        this.flag = action;
        this.first = banner;
        this.second = url;
    }
}
