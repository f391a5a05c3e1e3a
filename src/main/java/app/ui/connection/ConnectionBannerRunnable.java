/*
 * Runnable that shows or hides a connection banner view when run, with the mode fixed at
 * construction deciding which.
 */
package app.ui.connection;

import android.view.View;

import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;

public final class ConnectionBannerRunnable implements Runnable {
    public final int mode;
    public final ConnectionBannerView view;

    public ConnectionBannerRunnable(ConnectionBannerView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        // Mode 0 makes the view VISIBLE; any other value makes it GONE, so the hidden banner also
        // takes no layout space.
        switch(mode) {
            case 0:
                int unused = ConnectionBannerView.h;
                view.setVisibility(View.VISIBLE);
                break;
            default:
                unused = ConnectionBannerView.h;
                view.setVisibility(View.GONE);
                break;
        }
    }
}
