/*
 * Binds the loan card layout to typed fields. bind looks up each kept view by ID under the given
 * LoanCardView and passes it, in a fixed positional order, to a constructor that stores the root
 * and twelve child views. The constructor takes forty-six parameters, and bind passes null in
 * every slot whose value is not stored. Only the thirteen stored references are available
 * afterward, and callers update the card through them.
 */
package co.fentetia.atlas.loans.card.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import co.fentetia.atlas.android.core.markup.MarkupTextView;
import co.fentetia.atlas.loans.card.base.LoanCardView;
import co.fentetia.atlas.loans.card.foreclosure.ForeclosureCustomProgressBar;
import co.fentetia.atlas.loans.card.foreclosure.ForeclosureProgressBarWhenDueDateGreaterThanOneDay;
import co.fentetia.views.infomessage.InfoMessageView;

import ja.ViewBinding;

import mx.com.tala.R;

public final class CardLoanBinding implements ViewBinding {
  /**
   * The card view itself: it is the lookup scope in bind and the value getRoot returns.
   */
  public final LoanCardView root;

  public final TextView amountDue;

  public final FrameLayout cardLoanBackground;

  public final MarkupTextView cardLoanDescription;

  /**
   * The three flat buttons share one type, so only their parameter positions keep them apart.
   */
  public final Button cardLoanFlatButtonBottom;

  public final Button cardLoanFlatButtonMiddle;

  public final Button cardLoanFlatButtonTop;

  public final ImageView cardLoanStatusImage;

  public final TextView cardLoanTitle;

  public final TextView dueDate;

  public final Button foreclosurePayNowButton;

  public final LinearLayout loanStatusLayout;

  public final TextView loanStatusTitle;

  // Only the views kept in use are stored; the remaining parameters mirror the layout.
  public CardLoanBinding(LoanCardView root, MarkupTextView firstMarkupTextView,
      TextView amountDue, FrameLayout cardLoanBackground, MarkupTextView cardLoanDescription,
      Button cardLoanFlatButtonBottom, Button cardLoanFlatButtonMiddle, Button cardLoanFlatButtonTop, ImageView cardLoanStatusImage,
      TextView cardLoanTitle, LinearLayout firstLinearLayout, TextView dueDate,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, ConstraintLayout firstConstraintLayout,
      Group firstGroup, ConstraintLayout secondConstraintLayout, Button foreclosurePayNowButton,
      ForeclosureCustomProgressBar customProgressBar, Button fifthButton,
      ImageView secondImageView, TextView ninthTextView, TextView tenthTextView,
      TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView,
      RelativeLayout relativeLayout, TextView fourteenthTextView, ImageView thirdImageView,
      InfoMessageView infoMessageView, TextView fifteenthTextView, TextView sixteenthTextView,
      TextView seventeenthTextView, TextView eighteenthTextView, Group secondGroup,
      LinearLayout loanStatusLayout, TextView loanStatusTitle, TextView twentiethTextView,
      ForeclosureProgressBarWhenDueDateGreaterThanOneDay dueDateProgressBar,
      TextView twentyFirstTextView, Button sixthButton, ImageView fourthImageView,
      TextView twentySecondTextView) {
    // Arguments are matched purely by position. Adjacent parameters of the same type, such as the
    // three flat buttons or the many TextViews, can be swapped by a caller without a compile
    // error, silently binding the wrong view to a field.
    this.root = root;
    this.amountDue = amountDue;
    this.cardLoanBackground = cardLoanBackground;
    this.cardLoanDescription = cardLoanDescription;
    this.cardLoanFlatButtonBottom = cardLoanFlatButtonBottom;
    this.cardLoanFlatButtonMiddle = cardLoanFlatButtonMiddle;
    this.cardLoanFlatButtonTop = cardLoanFlatButtonTop;
    this.cardLoanStatusImage = cardLoanStatusImage;
    this.cardLoanTitle = cardLoanTitle;
    this.dueDate = dueDate;
    this.foreclosurePayNowButton = foreclosurePayNowButton;
    this.loanStatusLayout = loanStatusLayout;
    this.loanStatusTitle = loanStatusTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds the views of card_loan inflated into the card; the views the binding does not keep are
   * passed as null.
   */
  public static CardLoanBinding bind(LoanCardView root) {
    // Each findViewById result goes straight into the constructor, so an ID absent from the layout
    // leaves that field null. Worked positions: root is first and the markup slot second (null).
    // amount_due through card_loan_title fill slots three to ten, a null fills the linear layout
    // slot at eleven, and due_date lands twelfth. Eight nulls follow before
    // foreclosure_pay_now_button at twenty-one, seventeen more before loan_status_layout at
    // thirty-nine, and six trail loan_status_title.
    return new CardLoanBinding(root, null, root.findViewById(R.id.amount_due),
        root.findViewById(R.id.card_loan_background), root.findViewById(R.id.card_loan_description),
        root.findViewById(R.id.card_loan_flat_button_bottom),
        root.findViewById(R.id.card_loan_flat_button_middle),
        root.findViewById(R.id.card_loan_flat_button_top),
        root.findViewById(R.id.card_loan_status_image), root.findViewById(R.id.card_loan_title),
        null, root.findViewById(R.id.due_date), null, null, null, null, null, null, null, null,
        root.findViewById(R.id.foreclosure_pay_now_button), null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        root.findViewById(R.id.loan_status_layout), root.findViewById(R.id.loan_status_title), null,
        null, null, null, null, null);
  }
}
