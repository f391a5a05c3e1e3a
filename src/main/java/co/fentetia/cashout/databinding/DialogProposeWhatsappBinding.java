/*
 * Inflates the layout for a dialog with a title, a text, a logo image and two buttons, and holds
 * those views as final typed references. inflate creates the view tree and optionally adds it to
 * the parent. It then looks up five required children in order and returns a binding only when all
 * of them exist, throwing on the first one that is absent.
 */
package co.fentetia.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class DialogProposeWhatsappBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public DialogProposeWhatsappBinding(@NonNull LinearLayout rootView, @NonNull Button noButton,
      @NonNull Button yesButton, @NonNull ImageView logoImage, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.logoImage = logoImage;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProposeWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the root is added to it only when attachToParent is
    // true. The parent may be null.
    View rootView = inflater.inflate(R.layout.dialog_propose_whatsapp, parent, false);
    // When attachToParent is true but parent is null, the request is ignored and the root stays
    // unattached.
    if (attachToParent && parent != null) {
      parent.addView(rootView);
    }
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any break jumps past the return to the error code below, and id then holds
    // the ID whose lookup just failed.
    missingId: {
      id = R.id.button_no;
      Button noButton = (Button) ViewBindings.findChildViewById(rootView, R.id.button_no);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button yesButton = (Button) ViewBindings.findChildViewById(rootView, R.id.button_yes);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout rootViewLinear = (LinearLayout) rootView;
      id = R.id.stay_connected_logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stay_connected_logo);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.stay_connected_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.stay_connected_text);
      if (text == null) {
        break missingId;
      }

      id = R.id.stay_connected_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.stay_connected_title);
      if (title == null) {
        break missingId;
      }

      return new DialogProposeWhatsappBinding(rootViewLinear, noButton, yesButton,
          logoImage, text, title);
    }
    // If attachToParent was true, the root has already been added to parent when this exception is
    // thrown, and nothing here removes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
