package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;

import kotlin.Pair;

import ty.c0_2;

public final class ErrorConsumer implements io.reactivex.functions.Consumer, ty.e0_2 {
    // Hold an IncodeWelcome and a BaseListener, or a Pair and a GeoPoint, depending on the callback used.
    public final Object welcome;
    public final Object listener;

    public ErrorConsumer(Object welcome, Object listener) {
        this.welcome = welcome;
        this.listener = listener;
    }

    /**
     * Valid only when built with an IncodeWelcome and a BaseListener. The item received must be a
     * Throwable.
     */
    @Override
    public void accept(Object object) {
        IncodeWelcome.handleListenerError((IncodeWelcome)this.welcome, (BaseListener)this.listener, (Throwable)object);
    }

    /**
     * Valid only when built with a Pair and a GeoPoint. An instance built for accept throws
     * ClassCastException here.
     */
    @Override
    public void f(c0_2 emitter) {
        GeoPoint.startSession((Pair)this.welcome, (GeoPoint)this.listener, emitter);
    }
}
