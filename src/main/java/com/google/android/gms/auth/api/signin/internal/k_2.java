/*
 * Binder proxy that passes its remote, descriptor and code to BaseProxy unchanged.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class k_2 extends BaseProxy {
    public k_2(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
