/*
 * Shows the chat messages of a video conference in a RecyclerView, with one row layout for the
 * interviewer and one for the user, chosen by the ordinal of each message's type. RecyclerView
 * asks for the count and each row's view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills in the text, date and time. Type-1 rows also load the avatar file
 * through Glide, after finding the request manager whose lifecycle matches the fragment or
 * activity that holds the view. The adapter keeps the caller's list by reference, so callers
 * change that list and then call onNewChatMessage to redraw.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateFormatUtils;

import app.adapter.l3_2;

import java.io.File;
import java.util.List;

import ki.g_2;

import ri.k_2;

public class ChatAdapter extends RecyclerView.Adapter {
    // Counters whose parity guards otherwise unreachable throws
    private static int sSeedA = 1;
    private static int sSeedB = 0;
    /**
     * This is the caller's list, not a copy. Positions passed to the bind and type methods index
     * it directly, so it must not shrink without a notify call.
     */
    private List<VideoConferenceChatMessage> messages;
    /**
     * The same image file is loaded into the avatar of every type-1 row.
     */
    private final File avatarFile;

    /**
     * Every bind sets tvMessage, tvDate and tvTime, so both row layouts must contain those ids.
     * ivAvatar is used only on type-1 rows.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView date;
        public TextView message;
        public TextView time;

        public MessageViewHolder(View view) {
            super(view);
            this.avatar = (ImageView) view.findViewById(R.id.ivAvatar);
            this.message = (TextView) view.findViewById(R.id.tvMessage);
            this.date = (TextView) view.findViewById(R.id.tvDate);
            this.time = (TextView) view.findViewById(R.id.tvTime);
        }
    }

    public ChatAdapter(List<VideoConferenceChatMessage> list, File file) {
        this.messages = list;
        this.avatarFile = file;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        int i2 = sSeedA + 27;
        sSeedB = i2 % 128;
        if (i2 % 2 != 0) {
            this.messages.size();
            throw null;
        }
        int size = this.messages.size();
        sSeedA = (sSeedB + 35) % 128;
        return size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        int i2 = sSeedA + 97;
        sSeedB = i2 % 128;
        if (i2 % 2 != 0) {
            this.messages.get(i).type.ordinal();
            throw null;
        }
        // The enum ordinal is the view type, so reordering the enum constants changes which layout
        // a message gets. createMessageViewHolder handles only 0 and 1.
        int ordinal = this.messages.get(i).type.ordinal();
        int i3 = sSeedA + 109;
        sSeedB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return ordinal;
    }

    public void onBindViewHolder(MessageViewHolder messageViewHolder, int i) {
        sSeedB = (sSeedA + 107) % 128;
        // The date and the time both come from the same timestamp, formatted once as month and day
        // and once as time of day.
        messageViewHolder.message.setText(this.messages.get(i).text);
        TextView textView = messageViewHolder.date;
        long j = this.messages.get(i).timestamp;
        textView.setText(DateFormatUtils.formatMonthDay(j));
        messageViewHolder.time.setText(DateFormatUtils.formatTimeOfDay(this.messages.get(i).timestamp));
        // A holder's view type is the one it was created with, and RecyclerView binds a holder
        // only to a position of the same type. So this matches the message's ordinal.
        if (1 == messageViewHolder.getItemViewType()) {
            sSeedB = (sSeedA + 105) % 128;
            // Finds the request manager bound to the fragment or activity hosting the avatar view
            View view = messageViewHolder.avatar;
            g_2 retriever = Glide.c(view.getContext());
            RequestManager requestManager;
            // When this check passes, the application-context manager is used, and the load is not
            // tied to any activity or fragment lifecycle.
            if (k_2.g()) {
                requestManager = retriever.d(view.getContext().getApplicationContext());
            } else {
                r00.a_2.d(view.getContext(), "Unable to obtain a request manager for a view without a Context");
                // If this yields null, the final else branch falls back to the application-context
                // manager.
                Activity activity = g_2.a(view.getContext());
                if (activity != null) {
                    boolean isFragmentActivity = activity instanceof FragmentActivity;
                    androidx.fragment.app.Fragment supportFragment = null;
                    if (isFragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        u1.f_2 supportFragmentsByView = retriever.f;
                        // The map is cleared before the walk so entries from an earlier bind
                        // cannot match, and cleared after it so it holds no views or fragments
                        // between binds.
                        supportFragmentsByView.clear();
                        g_2.c(fragmentActivity.getSupportFragmentManager().c.f(), supportFragmentsByView);
                        View contentView = fragmentActivity.findViewById(android.R.id.content);
                        // Walks from the avatar view up toward the activity's content view. It
                        // stops at the first ancestor found in the map, or when the parent is not
                        // a View.
                        for (; !view.equals(contentView); view = (View) view.getParent()) {
                            supportFragment = (androidx.fragment.app.Fragment) supportFragmentsByView.get(view);
                            if (supportFragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        supportFragmentsByView.clear();
                        // With no matching fragment, the manager follows the activity's lifecycle.
                        requestManager = supportFragment != null ? retriever.e(supportFragment) : retriever.f(fragmentActivity);
                    } else {
                        u1.f_2 fragmentsByView = retriever.g;
                        fragmentsByView.clear();
                        retriever.b(activity.getFragmentManager(), fragmentsByView);
                        View contentView = activity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Same upward walk as above, over the framework fragment map.
                        for (; !view.equals(contentView); view = (View) view.getParent()) {
                            fragment = (Fragment) fragmentsByView.get(view);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        fragmentsByView.clear();
                        if (fragment == null) {
                            if (k_2.g()) {
                                requestManager = retriever.d(activity.getApplicationContext());
                            } else {
                                // A destroyed activity cannot host the manager fragment, so the
                                // load is refused with an exception.
                                if (activity.isDestroyed()) {
                                    throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                                }
                                RequestManagerFragment requestManagerFragment = retriever.g(activity.getFragmentManager(), null,
                                        g_2.i(activity));
                                requestManager = requestManagerFragment.d;
                                // The manager is built only when the fragment has none yet, then
                                // stored on it. Later binds in the same host reuse it.
                                if (requestManager == null) {
                                    Glide glide = Glide.b(activity);
                                    ki.a_2 lifecycle = requestManagerFragment.a;
                                    l3_2 treeNode = requestManagerFragment.b;
                                    requestManager = new RequestManager(glide, lifecycle, treeNode, activity);
                                    requestManagerFragment.d = requestManager;
                                }
                            }
                        } else {
                            // A fragment that is not attached has no activity to build the manager
                            // from, so this fails early.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (k_2.g()) {
                                requestManager = retriever.d(fragment.getActivity().getApplicationContext());
                            } else {
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                Activity hostActivity = fragment.getActivity();
                                RequestManagerFragment requestManagerFragment = retriever.g(childFragmentManager, fragment,
                                        fragment.isVisible());
                                requestManager = requestManagerFragment.d;
                                // Lazy creation and caching on the child manager fragment, as in
                                // the activity branch.
                                if (requestManager == null) {
                                    Glide glide = Glide.b(hostActivity);
                                    ki.a_2 lifecycle = requestManagerFragment.a;
                                    l3_2 treeNode = requestManagerFragment.b;
                                    requestManager = new RequestManager(glide, lifecycle, treeNode, hostActivity);
                                    requestManagerFragment.d = requestManager;
                                }
                            }
                        }
                    }
                } else {
                    requestManager = retriever.d(view.getContext().getApplicationContext());
                }
            }
            // Loads the avatar file and sets further options, among them the placeholder face
            // drawable, before targeting the row's ImageView.
            ni.a_2 options = (RequestBuilder) requestManager.load(this.avatarFile).m();
            ei.k_2 strategy = ei.k_2.b;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.n(new ei.h_2())).d(xh.h_2.b)).h(R.drawable.onboard_sdk_placeholder_face)).into(messageViewHolder.avatar);
        }
        sSeedB = (sSeedA + 107) % 128;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        sSeedA = (sSeedB + 17) % 128;
        // Bridges the untyped adapter callback to the typed overload. The cast holds because
        // onCreateViewHolder returns only MessageViewHolder instances.
        onBindViewHolder((MessageViewHolder) viewHolder, i);
        int i2 = sSeedB + 79;
        sSeedA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = sSeedA + 37;
        sSeedB = i2 % 128;
        if (i2 % 2 != 0) {
            createMessageViewHolder(viewGroup, i);
            throw null;
        }
        MessageViewHolder messageViewHolder = createMessageViewHolder(viewGroup, i);
        sSeedB = (sSeedA + 121) % 128;
        return messageViewHolder;
    }

    /**
     * Rebinds every row instead of inserting one, so it works however many messages were added and
     * wherever. The cost is rebinding all visible rows and reloading their avatars.
     */
    public void onNewChatMessage() {
        sSeedB = (sSeedA + 69) % 128;
        notifyDataSetChanged();
        sSeedB = (sSeedA + 19) % 128;
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup viewGroup, int i) {
        int i2 = sSeedA;
        sSeedB = (i2 + 101) % 128;
        View view = null;
        // Rows are inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (i == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, viewGroup, false);
        } else if (i == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, viewGroup, false);
            sSeedB = (i2 + 27) % 128;
        }
        // Any type other than 0 or 1 leaves view null, and the RecyclerView.ViewHolder constructor
        // rejects a null item view with IllegalArgumentException.
        MessageViewHolder messageViewHolder = new MessageViewHolder(view);
        int i3 = sSeedA + 83;
        sSeedB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return messageViewHolder;
    }
}
