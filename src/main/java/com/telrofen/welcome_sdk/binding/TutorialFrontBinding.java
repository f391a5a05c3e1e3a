/*
 * Inflates the tutorial front layout and binds its six child views to fields through the static
 * inflate method, the only way to create an instance. Each child is looked up by id in declaration
 * order, and the first one missing aborts the build with a NullPointerException naming it. getRoot
 * returns the inflated, still unattached root.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

import viewbinding.ViewBinding;
import viewlookup.ViewBindings;

public final class TutorialFrontBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSkip;

  /**
   * Private and not final, yet inflate still requires it. The same applies to ivLogoTop and
   * pageIndicatorView, so removing one from the layout breaks inflation even though no outside
   * code can read it.
   */
  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private TutorialFrontBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull IncodeButton btnSkip, @NonNull Guideline buttonsGuideline,
      @NonNull ImageView ivLogoTop, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root comes back unattached and the caller must add it to a
    // window or container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
    // Leaving the block means the view with the current id is missing.
    int id;
    // All six lookups are required. With btnSkip and viewPager both absent, the message names
    // btnSkip because checking stops at the first null.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      IncodeButton btnSkip = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewBindings.findChildViewById(id, rootView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child lookup has passed.
      return new TutorialFrontBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
    }
    // id holds the lookup that failed, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
