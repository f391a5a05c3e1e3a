/*
 * Shared click handler for three kinds of owner, where the mode chosen at construction says what
 * owner is. In mode 0 it is a BanksAdapter, whose onItemClick callback receives the stored
 * position. In the other modes it is a documents view holder, and that holder's static a method
 * receives the holder, the position and the clicked view.
 */
package co.fentetia.cashout.banks;

import android.view.View;

import com.telrofen.welcome_sdk.ui.aes.DocumentsAdapter;
import com.telrofen.welcome_sdk.ui.qes.QESDocumentsAdapter;

public final class BanksClickListener implements View.OnClickListener {
    // Selects which owner type and click action this listener serves.
    public final int mode;
    public final Object owner;
    public final int position;

    public BanksClickListener(
            Object owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // owner is cast only when a click arrives, so an owner that does not match its mode fails
        // at that moment with ClassCastException, not at construction.
        switch (this.mode) {
            case 0:
                ((BanksAdapter) this.owner).onItemClick.invoke(this.position);
                return;
            case 1:
                DocumentsAdapter.ViewHolder.a(
                        (DocumentsAdapter.ViewHolder)this.owner,
                        this.position,
                        view);
                return;
            default:
                QESDocumentsAdapter.ViewHolder.a(
                        (QESDocumentsAdapter.ViewHolder)this.owner,
                        this.position,
                        view);
                return;
        }
    }
}
