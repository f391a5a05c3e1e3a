package co.fentetia.atlas.loans.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of res/layout/foreclosure_progress.xml that ForeclosureCustomProgressBar reads; it looks
 * them up itself and hands them in.
 */
public final class ForeclosureProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView foreclosureLoanDueDate;
  public final TextView foreclosureLoanStartDate;
  public final TextView foreclosureLoanTargetDate;
  public final TextView foreclosureTargetAmountDue;
  public final TextView foreclosureTotalAmountDue;
  public final ImageView imageForeclosureStart;
  public final ImageView imageForeclosureTarget;
  public final ContentLoadingProgressBar progressBarForeclosure;

  public ForeclosureProgressBinding(ConstraintLayout rootView, TextView foreclosureLoanDueDate,
      TextView foreclosureLoanStartDate, TextView foreclosureLoanTargetDate,
      TextView foreclosureTargetAmountDue, TextView foreclosureTotalAmountDue,
      ImageView imageForeclosureStart, ImageView imageForeclosureTarget,
      ContentLoadingProgressBar progressBarForeclosure) {
    this.rootView = rootView;
    this.foreclosureLoanDueDate = foreclosureLoanDueDate;
    this.foreclosureLoanStartDate = foreclosureLoanStartDate;
    this.foreclosureLoanTargetDate = foreclosureLoanTargetDate;
    this.foreclosureTargetAmountDue = foreclosureTargetAmountDue;
    this.foreclosureTotalAmountDue = foreclosureTotalAmountDue;
    this.imageForeclosureStart = imageForeclosureStart;
    this.imageForeclosureTarget = imageForeclosureTarget;
    this.progressBarForeclosure = progressBarForeclosure;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
