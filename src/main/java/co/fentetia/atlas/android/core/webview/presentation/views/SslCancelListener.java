/*
 * Dialog button handler for an SSL error prompt that rejects the pending load and then closes the
 * activity hosting the client's web view.
 */
package co.fentetia.atlas.android.core.webview.presentation.views;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener {

    public final TalaWebView.TalaWebViewClient client;

    public final SslErrorHandler sslHandler;

    public SslCancelListener(TalaWebView.TalaWebViewClient client, SslErrorHandler sslHandler) {
        this.client = client;
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The handler is answered first, while the web view and activity still exist.
        this.sslHandler.cancel();
        this.client.getWebView().getActivity().finish();
    }
}
