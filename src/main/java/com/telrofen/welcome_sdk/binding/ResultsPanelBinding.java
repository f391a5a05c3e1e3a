/*
 * Holds views of a results panel that the caller has already found and does no lookup of its own.
 * The public constructor stores what it is given, and getRoot returns the layout. Only the root
 * and the action button are exposed as public fields; the seven text views and two dividers are
 * kept privately.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;

public final class ResultsPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton actionButton;

  @NonNull
  private IncodeTextView textFive;

  @NonNull
  private IncodeTextView textFour;

  @NonNull
  private IncodeTextView textThree;

  @NonNull
  private IncodeTextView textTwo;

  @NonNull
  private IncodeTextView textOne;

  @NonNull
  private IncodeTextView textSeven;

  @NonNull
  private IncodeTextView textSix;

  /**
   * The dividers are the only views marked nullable, so a caller may pass null where the layout
   * has none; the button and text views are marked non-null, but nothing here checks them.
   */
  @Nullable
  private View dividerOne;

  @Nullable
  private View dividerTwo;

  /**
   * Public and lookup-free, unlike the other bindings, so making sure the arguments all come from
   * one layout is up to the caller.
   */
  public ResultsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton actionButton, @NonNull IncodeTextView textFive,
      @NonNull IncodeTextView textFour, @NonNull IncodeTextView textThree,
      @NonNull IncodeTextView textTwo, @NonNull IncodeTextView textOne,
      @NonNull IncodeTextView textSeven, @NonNull IncodeTextView textSix,
      @Nullable View dividerOne, @Nullable View dividerTwo) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
