/*
 * Dialog button handler that tells the held SSL error handler to continue loading despite the
 * error; unlike the cancel handler, it leaves the activity open.
 */
package co.fentetia.atlas.android.core.webview.presentation.views;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler sslHandler;

    public SslProceedListener(SslErrorHandler sslHandler) {
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sslHandler.proceed();
    }
}
