/*
 * Inflates the open-SMS-inbox layout straight into the given parent and binds its action button,
 * title and description. Lookups run in the order button, description, title, and the first one
 * missing raises a NullPointerException with its resource name.
 */
package co.fentetia.common.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentDetailsViewOpenSmsInboxViewBinding implements ViewBinding {
  /**
   * Holds parent itself, since the layout is inflated into it rather than kept as a separate root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView fieldDescription;

  @NonNull
  public final TextView fieldTitle;

  public PaymentDetailsViewOpenSmsInboxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView fieldDescription,
      @NonNull TextView fieldTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fieldDescription = fieldDescription;
    this.fieldTitle = fieldTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsViewOpenSmsInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ConstraintLayout parent) {
    // The two-argument inflate attaches the new views to parent, so the lookups below search
    // parent and the returned binding's root is the caller's container.
    inflater.inflate(R.layout.payment_details_view_open_sms_inbox_view, parent);

    int id;
    missingId: {
      id = R.id.open_sms_inbox_action_button;
      Button actionButton = ViewBindings.findChildViewById(parent, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.open_sms_inbox_field_description;
      TextView fieldDescription = ViewBindings.findChildViewById(parent, id);
      if (fieldDescription == null) {
        break missingId;
      }

      id = R.id.open_sms_inbox_field_title;
      TextView fieldTitle = ViewBindings.findChildViewById(parent, id);
      if (fieldTitle == null) {
        break missingId;
      }

      return new PaymentDetailsViewOpenSmsInboxViewBinding(parent, actionButton,
          fieldDescription, fieldTitle);
    }
    // Views inflated above remain attached to parent when this exception is thrown.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
