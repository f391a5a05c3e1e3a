/*
 * Forwards each a0_2 event passed to a to one of four static receivers, chosen by kind, so that a
 * single b0_2 type can serve several owners.
 */
package messaging.lists;

import k80.a0_2;
import k80.b0_2;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;
import zendesk.messaging.android.internal.conversationscreen.waittimebanner.WaitTimeBannerService;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel;
import zendesk.messaging.android.internal.events.MessagingEventDispatcher;

public final class MessagingEventListener implements b0_2 {
    public final int kind;
    /**
     * Must match the type that kind selects: 0 a ConversationsListScreenViewModel, 1 a
     * MessagingEventDispatcher, 2 a ConversationScreenViewModel, anything else a
     * WaitTimeBannerService; any other object makes a throw ClassCastException.
     */
    public final Object target;

    public MessagingEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(a0_2 event) {
        switch (kind) {
            case 0:
                ConversationsListScreenViewModel.n((ConversationsListScreenViewModel) target, event);
                return;
            case 1:
                MessagingEventDispatcher.a((MessagingEventDispatcher) target, event);
                return;
            case 2:
                ConversationScreenViewModel.n((ConversationScreenViewModel) target, event);
                return;
            default:
                WaitTimeBannerService.a((WaitTimeBannerService) target, event);
                return;
        }
    }
}
