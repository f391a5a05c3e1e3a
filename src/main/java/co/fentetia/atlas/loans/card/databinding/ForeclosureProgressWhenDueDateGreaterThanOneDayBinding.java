package co.fentetia.atlas.loans.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of res/layout/foreclosure_progress_when_due_date_greater_than_one_day.xml that
 * ForeclosureProgressBarWhenDueDateGreaterThanOneDay reads; it looks them up itself and hands them in.
 */
public final class ForeclosureProgressWhenDueDateGreaterThanOneDayBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView foreclosureAmountDueToday;
  public final TextView foreclosureLearnMore;
  public final TextView foreclosureTargetAmountDue;
  public final TextView foreclosureToday;
  public final TextView foreclosureTotalAmountDue;
  public final ImageView imageForeclosureTarget;
  public final ImageView imageTodayMarker;
  public final TextView preferredDate;
  public final ContentLoadingProgressBar progressBarForeclosure;
  public final ConstraintLayout foreclosureProgressLayout;

  public ForeclosureProgressWhenDueDateGreaterThanOneDayBinding(ConstraintLayout rootView,
      TextView foreclosureAmountDueToday, TextView foreclosureLearnMore,
      TextView foreclosureTargetAmountDue, TextView foreclosureToday,
      TextView foreclosureTotalAmountDue, ImageView imageForeclosureTarget,
      ImageView imageTodayMarker, TextView preferredDate,
      ContentLoadingProgressBar progressBarForeclosure,
      ConstraintLayout foreclosureProgressLayout) {
    this.rootView = rootView;
    this.foreclosureAmountDueToday = foreclosureAmountDueToday;
    this.foreclosureLearnMore = foreclosureLearnMore;
    this.foreclosureTargetAmountDue = foreclosureTargetAmountDue;
    this.foreclosureToday = foreclosureToday;
    this.foreclosureTotalAmountDue = foreclosureTotalAmountDue;
    this.imageForeclosureTarget = imageForeclosureTarget;
    this.imageTodayMarker = imageTodayMarker;
    this.preferredDate = preferredDate;
    this.progressBarForeclosure = progressBarForeclosure;
    this.foreclosureProgressLayout = foreclosureProgressLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
