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

/**
 * getRoot always returns the LoanCardView root.
 */
public final class CardLoanBinding implements ViewBinding {
  public final LoanCardView root;

  public final TextView firstTextView;

  public final FrameLayout frameLayout;

  public final MarkupTextView secondMarkupTextView;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final ImageView firstImageView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final Button fourthButton;

  public final LinearLayout secondLinearLayout;

  public final TextView nineteenthTextView;

  // Only the views kept in use are stored; the remaining parameters mirror the layout.
  public CardLoanBinding(LoanCardView root, MarkupTextView firstMarkupTextView,
      TextView firstTextView, FrameLayout frameLayout, MarkupTextView secondMarkupTextView,
      Button firstButton, Button secondButton, Button thirdButton, ImageView firstImageView,
      TextView secondTextView, LinearLayout firstLinearLayout, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, ConstraintLayout firstConstraintLayout,
      Group firstGroup, ConstraintLayout secondConstraintLayout, Button fourthButton,
      ForeclosureCustomProgressBar customProgressBar, Button fifthButton,
      ImageView secondImageView, TextView ninthTextView, TextView tenthTextView,
      TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView,
      RelativeLayout relativeLayout, TextView fourteenthTextView, ImageView thirdImageView,
      InfoMessageView infoMessageView, TextView fifteenthTextView, TextView sixteenthTextView,
      TextView seventeenthTextView, TextView eighteenthTextView, Group secondGroup,
      LinearLayout secondLinearLayout, TextView nineteenthTextView, TextView twentiethTextView,
      ForeclosureProgressBarWhenDueDateGreaterThanOneDay dueDateProgressBar,
      TextView twentyFirstTextView, Button sixthButton, ImageView fourthImageView,
      TextView twentySecondTextView) {
    // 13 of the 46 parameters are kept. The progress bars, groups and InfoMessageView are among
    // those dropped, so using one means adding a field and assigning it here.
    this.root = root;
    this.firstTextView = firstTextView;
    this.frameLayout = frameLayout;
    this.secondMarkupTextView = secondMarkupTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstImageView = firstImageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthButton = fourthButton;
    this.secondLinearLayout = secondLinearLayout;
    this.nineteenthTextView = nineteenthTextView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
