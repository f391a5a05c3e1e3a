/*
 * Dialog click listener that takes no action in either branch: mode 0 exits straight away and any
 * other mode only reads a static field.
 */
package co.fentetia.atlas.auth.permissions;

import android.content.DialogInterface;

import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity;

public final class WebViewPermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int mode;

    public WebViewPermissionDialogListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                break;
            default:
                {
                    // Only reads WebViewActivity's static state; the value is not used.
                    int value = WebViewActivity.DEFAULT_VALUE;
                    break;
                }
        }
    }
}
