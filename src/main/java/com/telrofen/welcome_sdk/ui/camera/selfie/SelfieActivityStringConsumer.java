/*
 * Hands each emitted item to SelfieActivity together with two strings captured at construction.
 * Type 0 goes to handleResultEvent and any other type to handleErrorEvent.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;

public final class SelfieActivityStringConsumer implements Consumer {

    public final int type;
    public final SelfieActivity activity;
    /**
     * first and second always reach the handler in that order. A null given to the constructor
     * reaches the handler unchanged.
     */
    public final String first;

    public final String second;

    public SelfieActivityStringConsumer(SelfieActivity selfieActivity, String str, String str2, int i) {
        this.type = i;
        this.activity = selfieActivity;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                String str = this.first;
                String str2 = this.second;
                SelfieActivity.handleResultEvent(this.activity, str, str2, obj);
                return;
            default:
                String str3 = this.first;
                String str4 = this.second;
                SelfieActivity.handleErrorEvent(this.activity, str3, str4, obj);
                return;
        }
    }
}
