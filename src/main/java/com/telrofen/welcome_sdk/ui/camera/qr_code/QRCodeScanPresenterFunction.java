/*
 * Wraps one of two QRCodeScanPresenter handlers as an RxJava Function and passes along the
 * presenter and a Runnable captured at construction. Type 0 maps a Throwable through
 * handleScanError, and any other type maps a QRScanState through handleScanState.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import io.reactivex.functions.Function;

public final class QRCodeScanPresenterFunction implements Function {

    public final Runnable runnable;
    public final QRCodeScanPresenter presenter;
    public final int type;

    public QRCodeScanPresenterFunction(QRCodeScanPresenter qRCodeScanPresenter, Runnable runnable, int i) {
        this.type = i;
        this.presenter = qRCodeScanPresenter;
        this.runnable = runnable;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The cast expects the upstream to emit a Throwable here, so an item of another
                // type throws ClassCastException.
                return QRCodeScanPresenter.handleScanError(this.presenter, this.runnable, (Throwable) obj);
            default:
                return QRCodeScanPresenter.handleScanState(this.presenter, this.runnable, (QRScanState) obj);
        }
    }
}
