/*
 * Binds the rejection reason list item, whose root must be a LinearLayout and which holds one
 * required TextView. Both inflate overloads create the layout and pass it to bind; if the TextView
 * lookup returns null, bind throws a NullPointerException naming that resource.
 */
package co.fentetia.kyc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.fentetia.kyc.common.R;

import com.google.android.gms.dynamite.g;

public final class ListItemRejectionReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRejectionReason;

  private ListItemRejectionReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textRejectionReason) {
    this.rootView = rootView;
    this.textRejectionReason = textRejectionReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRejectionReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRejectionReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_rejection_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRejectionReasonsBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported below.
    int id;
    // Breaking from this block skips the return, so reaching the throw means the one lookup came
    // back null.
    missingId: {
      id = R.id.text_rejection_reason;
      TextView textRejectionReason = (TextView) g.H(id, rootView);
      if (textRejectionReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemRejectionReasonsBinding((LinearLayout) rootView, textRejectionReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
