/*
 * Stores a boolean and a selector so one Supplier2 type can stand for several calls; invoke uses
 * the selector to choose which call receives the boolean.
 */
package app.dispatch5;

import app.core2.f5_2;

import com.braze.ui.inappmessage.InAppMessageManagerBase;

import app.strings.ServiceLoaderSource;

import app.functions.Supplier2;

public final class BooleanInvoker implements Supplier2 {

    public final int selector;
    public final boolean flag;

    public BooleanInvoker(boolean flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return f5_2.a(flag);
            case 1: return InAppMessageManagerBase.a(flag);
            case 2: return ServiceLoaderSource.wrap("Geofences enabled server config value ", " received.", flag);
            // Any other selector, negative ones included, returns the boolean itself, boxed.
            default: return flag;
        }
    }
}
