package com.google.android.gms.dynamite;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * AndroidX View Binding's lookup of a view by id under the root view, under the renamed name that the view
 * bindings and fragments call ({@code H(id, rootView)}); it hands on to {@link ViewBindings#findChildViewById}.
 */
public final class g {
    private g() {
    }

    public static <T extends View> T H(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
