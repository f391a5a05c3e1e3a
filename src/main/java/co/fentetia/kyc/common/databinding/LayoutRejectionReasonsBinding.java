/*
 * Binds the rejection reasons layout, made of an icon, a title and a RecyclerView, to a root view.
 * Unlike the other bindings, inflate adds the layout's views straight into the given parent and
 * then binds the parent itself. The root is therefore the caller's container, and any view type is
 * accepted.
 */
package co.fentetia.kyc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.fentetia.kyc.common.R;

import com.google.android.gms.dynamite.g;

public final class LayoutRejectionReasonsBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it is given, without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView kycRejectionReasonsIcon;

  @NonNull
  public final TextView kycRejectionReasonsTitle;

  @NonNull
  public final RecyclerView listRejectionReasons;

  private LayoutRejectionReasonsBinding(@NonNull View rootView,
      @NonNull ImageView kycRejectionReasonsIcon, @NonNull TextView kycRejectionReasonsTitle,
      @NonNull RecyclerView listRejectionReasons) {
    this.rootView = rootView;
    this.kycRejectionReasonsIcon = kycRejectionReasonsIcon;
    this.kycRejectionReasonsTitle = kycRejectionReasonsTitle;
    this.listRejectionReasons = listRejectionReasons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRejectionReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it both receives the inflated views and becomes the binding's
    // root; null is rejected with a NullPointerException carrying "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent and returns parent, so binding
    // parent finds the three ids among its descendants.
    inflater.inflate(R.layout.layout_rejection_reasons, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRejectionReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kyc_rejection_reasons_icon;
      ImageView kycRejectionReasonsIcon = (ImageView) g.H(id, rootView);
      if (kycRejectionReasonsIcon == null) {
        break missingId;
      }

      id = R.id.kyc_rejection_reasons_title;
      TextView kycRejectionReasonsTitle = (TextView) g.H(id, rootView);
      if (kycRejectionReasonsTitle == null) {
        break missingId;
      }

      id = R.id.list_rejection_reasons;
      RecyclerView listRejectionReasons = (RecyclerView) g.H(id, rootView);
      if (listRejectionReasons == null) {
        break missingId;
      }

      return new LayoutRejectionReasonsBinding(rootView, kycRejectionReasonsIcon,
          kycRejectionReasonsTitle, listRejectionReasons);
    }
    // Reached only when one of the three ids yields null; id then names that view, for example
    // R.id.list_rejection_reasons if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
