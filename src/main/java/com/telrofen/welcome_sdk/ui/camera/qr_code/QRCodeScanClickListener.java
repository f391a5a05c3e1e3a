/*
 * Routes a click to one of three static QRCodeScanActivity handlers, chosen by the integer fixed
 * at construction, so one listener class can serve the close, help and retry controls.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.view.View;

public final class QRCodeScanClickListener implements View.OnClickListener {

    public final int type;
    public final QRCodeScanActivity activity;

    public QRCodeScanClickListener(QRCodeScanActivity qRCodeScanActivity, int i) {
        this.type = i;
        this.activity = qRCodeScanActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 closes and 1 opens help; any other value, negative ones included, falls through
        // to retry.
        switch (this.type) {
            case 0:
                QRCodeScanActivity.onCloseClicked(this.activity, view);
                return;
            case 1:
                QRCodeScanActivity.onHelpClicked(this.activity, view);
                return;
            default:
                QRCodeScanActivity.onRetryClicked(this.activity, view);
                return;
        }
    }
}
