/*
 * Inflates the cash-out processed screen and gathers its child views into one holder of final
 * typed references. inflate creates the tree with no parent and looks up each required child by ID
 * in a fixed order. It either returns a fully populated binding or throws on the first child that
 * is absent. The root is never attached here, so the caller must add getRoot() to a window or
 * container itself.
 */
package co.fentetia.cashoutoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCashOutProcessedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView instructionText;

  /**
   * Declared as AppCompatTextView, so the view inflated for instruction_text_2 must be that class
   * or a subclass, otherwise the cast in inflate throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView instructionText2;

  @NonNull
  public final AppCompatTextView instructionText3;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final TextView instructionTitle2;

  @NonNull
  public final ConstraintLayout layoutReminders;

  /**
   * Typed as a plain View, so any widget that carries the line ID satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView remindersTitle;

  /**
   * submitButton only needs to be a TextView, while transactButton must be a Button; inflate's
   * casts fail if the layout uses a narrower type.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayoutCompat tipsContainer;

  @NonNull
  public final Button transactButton;

  @NonNull
  public final AppCompatTextView tvTransactionEta;

  @NonNull
  public final TextView tvTransactionMessage;

  @NonNull
  public final TextView tvTransactionSupport;

  @NonNull
  public final TextView tvTransactionTitle;

  public ActivityCashOutProcessedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView successImage,
      @NonNull TextView instructionText, @NonNull AppCompatTextView instructionText2,
      @NonNull AppCompatTextView instructionText3, @NonNull TextView instructionTitle,
      @NonNull TextView instructionTitle2, @NonNull ConstraintLayout layoutReminders,
      @NonNull View line, @NonNull TextView remindersTitle, @NonNull TextView submitButton,
      @NonNull LinearLayoutCompat tipsContainer, @NonNull Button transactButton,
      @NonNull AppCompatTextView tvTransactionEta, @NonNull TextView tvTransactionMessage,
      @NonNull TextView tvTransactionSupport, @NonNull TextView tvTransactionTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.successImage = successImage;
    this.instructionText = instructionText;
    this.instructionText2 = instructionText2;
    this.instructionText3 = instructionText3;
    this.instructionTitle = instructionTitle;
    this.instructionTitle2 = instructionTitle2;
    this.layoutReminders = layoutReminders;
    this.line = line;
    this.remindersTitle = remindersTitle;
    this.submitButton = submitButton;
    this.tipsContainer = tipsContainer;
    this.transactButton = transactButton;
    this.tvTransactionEta = tvTransactionEta;
    this.tvTransactionMessage = tvTransactionMessage;
    this.tvTransactionSupport = tvTransactionSupport;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  /**
   * Returns the LinearLayout root created by inflate; every call returns the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated from the root's layout_ attributes and the
    // tree is attached nowhere; the container that later receives getRoot() decides the params.
    View rootView = inflater.inflate(R.layout.activity_cash_out_processed, null, false);
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after the return, and id is
    // assigned before each lookup so that it names the view that was missing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ic_success_image;
      ImageView successImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_success_image);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.instruction_text);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.instruction_text_2;
      AppCompatTextView instructionText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.instruction_text_2);
      if (instructionText2 == null) {
        break missingId;
      }

      id = R.id.instruction_text_3;
      AppCompatTextView instructionText3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.instruction_text_3);
      if (instructionText3 == null) {
        break missingId;
      }

      id = R.id.instruction_title;
      TextView instructionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.instruction_title);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.instruction_title_2;
      TextView instructionTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.instruction_title_2);
      if (instructionTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_reminders;
      ConstraintLayout layoutReminders = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_reminders);
      if (layoutReminders == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      // number_title, number_title_2 and payment_option_title are required like the rest, so a
      // layout without any of them makes inflate throw; removing them from the XML breaks this
      // method.
      id = R.id.number_title;
      TextView numberTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.number_title);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.number_title_2;
      TextView numberTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.number_title_2);
      if (numberTitle2 == null) {
        break missingId;
      }

      id = R.id.payment_option_title;
      TextView paymentOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_option_title);
      if (paymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.reminders_title;
      TextView remindersTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.reminders_title);
      if (remindersTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tips_container;
      LinearLayoutCompat tipsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.tips_container);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.transact_button;
      Button transactButton = (Button) ViewBindings.findChildViewById(rootView, R.id.transact_button);
      if (transactButton == null) {
        break missingId;
      }

      id = R.id.tv_transaction_eta;
      AppCompatTextView tvTransactionEta = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_transaction_eta);
      if (tvTransactionEta == null) {
        break missingId;
      }

      id = R.id.tv_transaction_message;
      TextView tvTransactionMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_transaction_message);
      if (tvTransactionMessage == null) {
        break missingId;
      }

      id = R.id.tv_transaction_support;
      TextView tvTransactionSupport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_transaction_support);
      if (tvTransactionSupport == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_transaction_title);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is cast here, so a layout whose
      // root is not a LinearLayout throws ClassCastException instead of the missing-view error.
      return new ActivityCashOutProcessedBinding((LinearLayout) rootView, closeButton, successImage,
          instructionText, instructionText2, instructionText3, instructionTitle, instructionTitle2,
          layoutReminders, line, remindersTitle, submitButton, tipsContainer, transactButton,
          tvTransactionEta, tvTransactionMessage, tvTransactionSupport, tvTransactionTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // for example, when the first lookup fails, the name ends in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it, and inflate never hands
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
