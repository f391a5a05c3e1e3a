/*
 * Supplies its Sms source as a list through ArrayUtils.asList, whatever the kind. EventRegistry
 * wraps each source from ModelBundle.lazyB in a kind-1 ValueSupplier.
 */
package app.state;

import app.image.Sms;

import functions.Supplier2;

import navigationHolder.ArrayUtils;

public final class ValueSupplier implements Supplier2 {
    public final int kind;
    public final Sms source;

    public ValueSupplier(Sms sms, int kind) {
        this.kind = kind;
        this.source = sms;
    }

    @Override // functions.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ArrayUtils.asList(this.source);
            default:
                return ArrayUtils.asList(this.source);
        }
    }
}
