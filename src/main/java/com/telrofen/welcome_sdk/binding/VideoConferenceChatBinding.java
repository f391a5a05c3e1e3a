/*
 * Builds the view holder for a chat panel. inflate loads the layout, looks up nine required
 * children in a fixed order, and returns a binding that exposes the send button, text input,
 * message list and interviewer name. The dividers, avatar, online indicator and its text are
 * checked for presence but kept private. The first lookup that returns null stops construction and
 * throws a NullPointerException naming that id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import bindings.LayoutBinding;
import lookup.ChildViews;

public final class VideoConferenceChatBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final IncodeButton sendButton;

  private IncodeDividerView dividerBottom;

  private IncodeDividerView dividerTop;

  public final IncodeEditText chatInput;

  private ImageView interviewerAvatar;

  private View onlineIndicator;

  /**
   * Exposed as a plain RecyclerView; this class sets nothing on it.
   */
  public final RecyclerView chatList;

  public final IncodeTextView interviewerName;

  private IncodeTextView onlineStatusText;

  /**
   * Called only from inflate, with all ten views non-null.
   */
  private VideoConferenceChatBinding(ConstraintLayout rootView,
      IncodeButton sendButton, IncodeDividerView dividerBottom,
      IncodeDividerView dividerTop, IncodeEditText chatInput,
      ImageView interviewerAvatar, View onlineIndicator,
      RecyclerView chatList, IncodeTextView interviewerName,
      IncodeTextView onlineStatusText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.chatInput = chatInput;
    this.interviewerAvatar = interviewerAvatar;
    this.onlineIndicator = onlineIndicator;
    this.chatList = chatList;
    this.interviewerName = interviewerName;
    this.onlineStatusText = onlineStatusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent gives layout parameters only; the returned root is not attached, so the caller adds
   * getRoot() to its container.
   */
  public static VideoConferenceChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
    int id;
    // Every null check breaks here to the shared error path. The block ends in return, so that
    // path is reached only by a break.
    missingId: {
      id = R.id.btnSend;
      IncodeButton sendButton = (IncodeButton) ChildViews.findChildView(id, root);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = (IncodeDividerView) ChildViews.findChildView(id, root);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      IncodeDividerView dividerTop = (IncodeDividerView) ChildViews.findChildView(id, root);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etChat;
      IncodeEditText chatInput = (IncodeEditText) ChildViews.findChildView(id, root);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.ivInterviewerAvatar;
      ImageView interviewerAvatar = (ImageView) ChildViews.findChildView(id, root);
      if (interviewerAvatar == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, so any view type carrying this id satisfies the
      // check.
      id = R.id.onlineIndicator;
      View onlineIndicator = ChildViews.findChildView(id, root);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView chatList = (RecyclerView) ChildViews.findChildView(id, root);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      IncodeTextView interviewerName = (IncodeTextView) ChildViews.findChildView(id, root);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.txtOnlineIndicator;
      IncodeTextView onlineStatusText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (onlineStatusText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new VideoConferenceChatBinding((ConstraintLayout) root, sendButton, dividerBottom,
          dividerTop, chatInput, interviewerAvatar, onlineIndicator, chatList, interviewerName,
          onlineStatusText);
    }
    // Example: if btnSend exists but dividerBottom does not, id holds R.id.dividerBottom and the
    // message ends with :id/dividerBottom, whichever later views are also missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
