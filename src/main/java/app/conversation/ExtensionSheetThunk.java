/*
 * Wraps a bottom sheet fragment as a no-argument Supplier2. The kind code fixed at construction
 * selects which of five static fragment methods invoke calls, each receiving the fragment.
 */
package app.conversation;

import zendesk.messaging.android.internal.conversationscreen.conversationextension.ConversationExtensionBottomSheetFragment;

import app.function.Supplier2;

public final class ExtensionSheetThunk
        implements Supplier2 {
    public final ConversationExtensionBottomSheetFragment fragment;
    public final int kind;

    public ExtensionSheetThunk(ConversationExtensionBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick their own method. Any other value, such as 4, 9 or -1, falls to
        // the default branch.
        switch (kind) {
            case 0: return ConversationExtensionBottomSheetFragment.K(fragment);
            case 1: return ConversationExtensionBottomSheetFragment.M(fragment);
            case 2: return ConversationExtensionBottomSheetFragment.L(fragment);
            case 3: return ConversationExtensionBottomSheetFragment.I(fragment);
            default: return ConversationExtensionBottomSheetFragment.N(fragment);
        }
    }
}
