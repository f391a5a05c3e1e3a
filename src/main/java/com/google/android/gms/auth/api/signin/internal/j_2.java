/*
 * Binder interface with two callback methods, each receiving a Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface j_2 extends IInterface {
    void H(Status status);

    void J(Status status);
}
