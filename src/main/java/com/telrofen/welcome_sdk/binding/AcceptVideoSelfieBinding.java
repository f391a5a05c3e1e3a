/*
 * Inflates a layout whose root must be a ScrollView and keeps typed references to its accept
 * button and two text views. The static inflate method is the only way to get an instance: it
 * inflates the layout, finds each child by id in a fixed order, and either returns an object with
 * every field filled or throws an exception naming the first id it could not find.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final IncodeButton btnAccept;

  @NonNull
  private IncodeTextView tvContent;

  @NonNull
  private IncodeTextView tvTitle;

  private AcceptVideoSelfieBinding(@NonNull ScrollView rootView, @NonNull IncodeButton btnAccept,
      @NonNull IncodeTextView tvContent, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflation uses no parent and does not attach, so the returned root is detached and the caller
   * must put getRoot() into a window or container itself.
   */
  @NonNull
  public static AcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);
    int id;
    missingId: {
      id = R.id.btnAccept;
      IncodeButton btnAccept = ViewBindings.findChildViewById(view, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IncodeTextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the layout's root
      // element stops being a ScrollView.
      return new AcceptVideoSelfieBinding((ScrollView) view, btnAccept, tvContent, tvTitle);
    }
    // id still holds the lookup that failed, so a null tvContent gives a message of the form
    // package:id/tvContent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
