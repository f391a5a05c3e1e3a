/*
 * Inflates the mandatory audio-permission screen, a ScrollView whose children include a settings
 * button, four horizontal rules, two images, a disclaimer, an instructions title and five numbered
 * instruction rows. It then binds them into one immutable holder. The static inflate method is the
 * only way to obtain an instance: it looks children up one by one in a labelled block and either
 * returns a binding with every reference filled or throws naming the first absent id. Only the
 * root and the settings button are public, so outside code reaches the rest only through the view
 * tree.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class AudioPermissionsMandatoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and scrollView refers to the same object.
   */
  public final ScrollView root;

  public final IncodeButton btnOpenSettings;

  /**
   * Second reference to the root, kept privately because inflate passes the cast root for both
   * parameters.
   */
  private final ScrollView scrollView;

  /**
   * The four rules are typed as plain View, so a widget of any class under these ids satisfies the
   * lookup.
   */
  private final View horizontalLine1;

  private final View horizontalLine2;

  private final View horizontalLine3;

  private final View horizontalLine4;

  private final ImageView imgSettings;

  private final ImageView imgSwitchToggle;

  private final IncodeTextView tvDisclaimer;

  /**
   * Instruction text rows 1 to 5 pair with order-number views 1 to 5 below. Each is a separate
   * required id, so a layout that drops a row fails at inflation.
   */
  private final IncodeTextView tvInstructionsListItem1;

  private final IncodeTextView tvInstructionsListItem2;

  private final IncodeTextView tvInstructionsListItem3;

  private final IncodeTextView tvInstructionsListItem4;

  private final IncodeTextView tvInstructionsListItem5;

  private final IncodeTextView tvInstructionsListItemOrderNumber1;

  private final IncodeTextView tvInstructionsListItemOrderNumber2;

  private final IncodeTextView tvInstructionsListItemOrderNumber3;

  private final IncodeTextView tvInstructionsListItemOrderNumber4;

  private final IncodeTextView tvInstructionsListItemOrderNumber5;

  private final IncodeTextView tvSubtitle;

  private final IncodeTextView tvTitle;

  private final IncodeTextView tvInstructionsListTitle;

  /**
   * Parameter order differs from field declaration order: the list title comes before subtitle and
   * title here. A caller must follow this signature, not the field list; the body assigns by name,
   * so the fields still end up correct.
   */
  private AudioPermissionsMandatoryBinding(ScrollView rootView,
      IncodeButton btnOpenSettings, ScrollView scrollView,
      View horizontalLine1, View horizontalLine2, View horizontalLine3,
      View horizontalLine4, ImageView imgSettings,
      ImageView imgSwitchToggle, IncodeTextView tvDisclaimer,
      IncodeTextView tvInstructionsListItem1,
      IncodeTextView tvInstructionsListItem2,
      IncodeTextView tvInstructionsListItem3,
      IncodeTextView tvInstructionsListItem4,
      IncodeTextView tvInstructionsListItem5,
      IncodeTextView tvInstructionsListItemOrderNumber1,
      IncodeTextView tvInstructionsListItemOrderNumber2,
      IncodeTextView tvInstructionsListItemOrderNumber3,
      IncodeTextView tvInstructionsListItemOrderNumber4,
      IncodeTextView tvInstructionsListItemOrderNumber5,
      IncodeTextView tvInstructionsListTitle, IncodeTextView tvSubtitle,
      IncodeTextView tvTitle) {
    this.root = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.scrollView = scrollView;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.imgSettings = imgSettings;
    this.imgSwitchToggle = imgSwitchToggle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvInstructionsListItem1 = tvInstructionsListItem1;
    this.tvInstructionsListItem2 = tvInstructionsListItem2;
    this.tvInstructionsListItem3 = tvInstructionsListItem3;
    this.tvInstructionsListItem4 = tvInstructionsListItem4;
    this.tvInstructionsListItem5 = tvInstructionsListItem5;
    this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
    this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
    this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
    this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
    this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvInstructionsListTitle = tvInstructionsListTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static AudioPermissionsMandatoryBinding inflate(LayoutInflater inflater) {
    // With a null parent there are no parent layout params, so the root's own layout_ attributes
    // are not applied, and the caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, null, false);
    // Updated before each lookup, so that after a break it names the child whose lookup returned
    // null.
    int id;
    // Each break jumps past the return to the exception code, so construction happens only when
    // all twenty-one child lookups succeed.
    missingId: {
      id = R.id.btnOpenSettings;
      IncodeButton btnOpenSettings = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnOpenSettings == null) {
        break missingId;
      }

      // The root itself serves as the scroll view instead of being looked up by id. A root of any
      // other class throws ClassCastException here, after btnOpenSettings has already been found.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.horizontalLine1;
      // No cast is needed because the lookup already yields a View.
      View horizontalLine1 = ViewBindings.findChildViewById(id, rootView);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      View horizontalLine2 = ViewBindings.findChildViewById(id, rootView);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = ViewBindings.findChildViewById(id, rootView);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine4;
      View horizontalLine4 = ViewBindings.findChildViewById(id, rootView);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      // The result is cast to ImageView, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      ImageView imgSettings = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgSwitchToggle;
      ImageView imgSwitchToggle = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgSwitchToggle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      IncodeTextView tvDisclaimer = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem1;
      // All item texts are fetched in ascending order before any order number, so when both item 4
      // and order number 2 are absent, the message names item 4.
      IncodeTextView tvInstructionsListItem1 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItem1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem2;
      IncodeTextView tvInstructionsListItem2 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItem2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem3;
      IncodeTextView tvInstructionsListItem3 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItem3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem4;
      IncodeTextView tvInstructionsListItem4 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItem4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem5;
      IncodeTextView tvInstructionsListItem5 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItem5 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber1;
      // Order-number views come after all five items; they pair with the items by index but are
      // not interleaved with them in the lookup.
      IncodeTextView tvInstructionsListItemOrderNumber1 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber2;
      IncodeTextView tvInstructionsListItemOrderNumber2 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber3;
      IncodeTextView tvInstructionsListItemOrderNumber3 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber4;
      IncodeTextView tvInstructionsListItemOrderNumber4 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber5;
      IncodeTextView tvInstructionsListItemOrderNumber5 = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber5 == null) {
        break missingId;
      }

      // The list title, subtitle and title come last, so they are checked only once every
      // instruction view is present.
      id = R.id.tvInstructionsListTitle;
      IncodeTextView tvInstructionsListTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructionsListTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // scrollView appears twice because root and scrollView are the same view. The other
      // arguments must stay in the constructor's order, where misplaced IncodeTextView neighbours
      // would silently swap.
      return new AudioPermissionsMandatoryBinding(scrollView, btnOpenSettings,
          scrollView, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4,
          imgSettings, imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1,
          tvInstructionsListItem2, tvInstructionsListItem3, tvInstructionsListItem4,
          tvInstructionsListItem5, tvInstructionsListItemOrderNumber1,
          tvInstructionsListItemOrderNumber2, tvInstructionsListItemOrderNumber3,
          tvInstructionsListItemOrderNumber4, tvInstructionsListItemOrderNumber5,
          tvInstructionsListTitle, tvSubtitle, tvTitle);
    }
    // id still holds the failing lookup; for example, it is
    // R.id.tvInstructionsListItemOrderNumber3 when only that view is absent, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child surfaces as this unchecked exception, never as a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
