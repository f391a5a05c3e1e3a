/*
 * Inflates the video conference screen and gathers its call buttons, video containers, loading
 * views and status texts into one object for the caller. inflate finds fourteen children by id in
 * a fixed order, takes the root itself as the frame container, and passes all of them with the
 * root to the private constructor. If any lookup fails, the checks stop and a NullPointerException
 * names the first missing id. Callers use getRoot and the public fields, such as the three
 * buttons, the interviewer and own video containers, the loading layout and the unread-count text;
 * the remaining views are kept privately.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class VideoConferenceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageButton btnHangUp;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  private FrameLayout containerChatFragment;

  /**
   * Holds the same object as rootView, since inflate passes the root for both.
   */
  @NonNull
  private FrameLayout flContainer;

  @NonNull
  private IncodeTextView hangOn;

  @NonNull
  private IncodeTextView interviewStatus;

  @NonNull
  public final FrameLayout interviewerContainer;

  @NonNull
  public final IncodeTextView interviewerName;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  private FrameLayout loaderInsideCircle;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout myContainer;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  public final IncodeTextView txtUnreadChatMessagesNumber;

  private VideoConferenceBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnChat,
      @NonNull ImageButton btnHangUp, @NonNull ImageButton btnMute,
      @NonNull FrameLayout containerChatFragment, @NonNull FrameLayout flContainer,
      @NonNull IncodeTextView hangOn, @NonNull IncodeTextView interviewStatus,
      @NonNull FrameLayout interviewerContainer, @NonNull IncodeTextView interviewerName,
      @NonNull ImageView ivLoader, @NonNull FrameLayout loaderInsideCircle,
      @NonNull ConstraintLayout loadingLayout, @NonNull FrameLayout myContainer,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView txtUnreadChatMessagesNumber) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHangUp = btnHangUp;
    this.btnMute = btnMute;
    this.containerChatFragment = containerChatFragment;
    this.flContainer = flContainer;
    this.hangOn = hangOn;
    this.interviewStatus = interviewStatus;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.ivLoader = ivLoader;
    this.loaderInsideCircle = loaderInsideCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitle = subtitle;
    this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the screen is always inflated without one; as LayoutInflater does with a
   * null root, the root's own layout attributes are not turned into layout parameters here.
   */
  @NonNull
  public static VideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      id = R.id.btnChat;
      ImageButton btnChat = (ImageButton) ViewBindings.findChildById(id, rootView);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      ImageButton btnHangUp = (ImageButton) ViewBindings.findChildById(id, rootView);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = (ImageButton) ViewBindings.findChildById(id, rootView);
      if (btnMute == null) {
        break missingId;
      }

      // Lookups run in field order, so the id reported on failure is the earliest missing one in
      // this list; a layout lacking both hang_on and subtitle reports hang_on.
      id = R.id.container_chat_fragment;
      FrameLayout containerChatFragment = (FrameLayout) ViewBindings.findChildById(id, rootView);
      if (containerChatFragment == null) {
        break missingId;
      }

      // The frame container is the root itself rather than a child, so it needs no lookup and
      // cannot be missing. The cast throws ClassCastException if the top element is not a
      // FrameLayout, and because it comes first, this happens before the later lookups run.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.hang_on;
      IncodeTextView hangOn = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (hangOn == null) {
        break missingId;
      }

      id = R.id.interviewStatus;
      IncodeTextView interviewStatus = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (interviewStatus == null) {
        break missingId;
      }

      id = R.id.interviewerContainer;
      FrameLayout interviewerContainer = (FrameLayout) ViewBindings.findChildById(id, rootView);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = R.id.interviewerName;
      IncodeTextView interviewerName = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.loader_inside_circle;
      FrameLayout loaderInsideCircle = (FrameLayout) ViewBindings.findChildById(id, rootView);
      if (loaderInsideCircle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildById(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.myContainer;
      FrameLayout myContainer = (FrameLayout) ViewBindings.findChildById(id, rootView);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadChatMessagesNumber;
      IncodeTextView txtUnreadChatMessagesNumber = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (txtUnreadChatMessagesNumber == null) {
        break missingId;
      }

      // rootView and flContainer both receive this same FrameLayout.
      return new VideoConferenceBinding((FrameLayout) rootView, btnChat, btnHangUp, btnMute,
          containerChatFragment, flContainer, hangOn, interviewStatus, interviewerContainer,
          interviewerName, ivLoader, loaderInsideCircle, loadingLayout, myContainer, subtitle,
          txtUnreadChatMessagesNumber);
    }
    // id still holds the value set just before the failed lookup, and resolving it to its resource
    // name gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
