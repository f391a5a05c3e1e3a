/*
 * BannerOption for ending a conversation, shared as one constant built from its icon and label
 * resource ids.
 */
package app.ui.list;

import mx.com.tala.R;

public final class EndConversationOption extends BannerOption {
    public static final EndConversationOption endConversation = new EndConversationOption(R.drawable.zuia_ic_end_conversation, R.string.zuia_end_conversation_button_label);

    public EndConversationOption(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
