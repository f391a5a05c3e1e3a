/*
 * Inflates the multipurpose single item card, detached from the parent, and binds the bank image,
 * bank name, fee amount and unavailable label to fields. Six child ids are looked up in a fixed
 * order inside a labelled block. The first one not found breaks out of the block. The id variable
 * still holds that lookup's id, and the code below turns it into a resource name for a
 * NullPointerException. The binding is built only when all six are present.
 */
package co.fentetia.common.cico.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ViewFinder;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class CicoMultipurposeSingleItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView transferFeeAmountText;

  @NonNull
  public final AppCompatTextView unavailableText;

  public CicoMultipurposeSingleItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bankImage, @NonNull TextView bankNameText,
      @NonNull TextView transferFeeAmountText, @NonNull AppCompatTextView unavailableText) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankNameText = bankNameText;
    this.transferFeeAmountText = transferFeeAmountText;
    this.unavailableText = unavailableText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CicoMultipurposeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.cico_multipurpose_single_item, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the return and falls through to the error below; the block
    // never ends normally because its last statement returns.
    missingId: {
      id = R.id.bank_image;
      ImageView bankImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextView bankNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (bankNameText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after the first two lookups. A root of another
      // type therefore fails with ClassCastException only once those two children are found.
      CardView rootView_ = (CardView) rootView;

      id = R.id.select_bank_layout;
      ConstraintLayout selectBankLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (selectBankLayout == null) {
        break missingId;
      }

      id = R.id.transfer_fee_amount;
      TextView transferFeeAmountText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (transferFeeAmountText == null) {
        break missingId;
      }

      id = R.id.transfer_fee_text;
      TextView transferFeeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (transferFeeText == null) {
        break missingId;
      }

      id = R.id.unavailable_text;
      AppCompatTextView unavailableText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (unavailableText == null) {
        break missingId;
      }

      return new CicoMultipurposeSingleItemBinding(rootView_, bankImage, bankNameText,
          transferFeeAmountText, unavailableText);
    }
    // id holds the last id assigned. For example, if bank_image and bank_name_text are found but
    // select_bank_layout is not, the message names select_bank_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
