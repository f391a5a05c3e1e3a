/*
 * Inflates the results-screen layout, checks that each of its fourteen child views exists, and
 * keeps typed references to them for the screen's code. The constructor is private, so inflate is
 * the only way to build an instance. inflate looks up each view in a fixed order. It either
 * returns a binding that holds all of them or throws on the first one that is absent. getRoot
 * hands back the inflated FrameLayout so the caller can install it as the screen's content.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityResultsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field, containerAvatar, pbPreparing and tvProgress must be present at inflate time, but
   * they stay private, so callers reach only the public fields.
   */
  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnReport;

  @NonNull
  private FrameLayout containerAvatar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivAvatar;

  @NonNull
  public final ImageView ivAvatarStatus;

  @NonNull
  private ProgressBar pbPreparing;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final PersistentIconsTabLayout tabLayout;

  @NonNull
  public final TextViewName tvName;

  @NonNull
  private IncodeTextView tvProgress;

  @NonNull
  public final IncodeTextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  private ActivityResultsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncodeButton btnDone,
      @NonNull IncodeButton btnReport, @NonNull FrameLayout containerAvatar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundedCornersFixedWidthSquareImage ivAvatar, @NonNull ImageView ivAvatarStatus,
      @NonNull ProgressBar pbPreparing, @NonNull LinearLayout progressContainer,
      @NonNull PersistentIconsTabLayout tabLayout, @NonNull TextViewName tvName,
      @NonNull IncodeTextView tvProgress, @NonNull IncodeTextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.btnReport = btnReport;
    this.containerAvatar = containerAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatus = ivAvatarStatus;
    this.pbPreparing = pbPreparing;
    this.progressContainer = progressContainer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root unattached,
    // so no parent layout params are applied and the caller must attach getRoot itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_results, null, false);
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID it just tried,
    // which skips the return and reaches the exception below.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is named; if
      // both btnDone and tvScore are missing, btnDone is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReport;
      IncodeButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.containerAvatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedCornersFixedWidthSquareImage ivAvatar =
          (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStatus;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      id = R.id.pb_preparing;
      ProgressBar pbPreparing = ViewBindings.findChildViewById(rootView, id);
      if (pbPreparing == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PersistentIconsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      IncodeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      IncodeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new ActivityResultsBinding((FrameLayout) rootView, appBarLayout, btnDone, btnReport,
          containerAvatar, coordinatorLayout, ivAvatar, ivAvatarStatus, pbPreparing,
          progressContainer, tabLayout, tvName, tvProgress, tvScore, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing tvScore produces a message
    // ending in id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
