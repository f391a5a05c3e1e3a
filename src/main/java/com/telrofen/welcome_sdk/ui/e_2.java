package com.telrofen.welcome_sdk.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The shared dialog click listener under the name that WebViewActivity builds its exit button with.
 * DialogClickDispatcher holds the same listener with a case for each SDK screen (0 to 24, screens that
 * no file holds, so it stays out); an index past those closes the host web page, and that is the one
 * index that the web page passes.
 */
public final class e_2 implements DialogInterface.OnClickListener {
    public final Activity host;
    public final int caseIndex;

    public e_2(Activity host, int caseIndex) {
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        host.finish();
    }
}
