/*
 * Adapts a Listener callback into one of two static ContentCardsFragment handlers, chosen by the
 * kind fixed at construction.
 */
package app.contentcards;

import app.events.ContentCardsEvent;
import app.events.Listener;

import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsConsumer implements Listener {
    public final int kind;
    public final ContentCardsFragment fragment;

    public ContentCardsConsumer(ContentCardsFragment contentCardsFragment, int i) {
        this.kind = i;
        this.fragment = contentCardsFragment;
    }

    @Override // app.events.Listener
    public final void onEvent(Object obj) {
        // Kind 0 casts the event to ContentCardsEvent and forwards it to E. Every other kind
        // accepts only a null event and calls H, and any non-null event throws ClassCastException.
        switch (this.kind) {
            case 0:
                ContentCardsFragment.E(this.fragment, (ContentCardsEvent) obj);
                return;
            default:
                if (obj == null) {
                    ContentCardsFragment.H(this.fragment);
                    return;
                }
                throw new ClassCastException();
        }
    }
}
