package co.fentetia.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one receiving-time item. There is no inflate or bind here, so the caller must
 * find and pass every view.
 */
public final class ReceivingTimeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ReceivingTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TableLayout tableLayout,
      @NonNull ImageView icon, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
