/*
 * Wraps a receiving-time item view that is already inflated. bind looks up its children by ID and
 * stores the icon and the two text views alongside the LinearLayout root; nothing here inflates or
 * attaches views.
 */
package co.fentetia.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import mx.com.tala.R;

/**
 * Holds the views of one receiving-time item; bind finds them in an inflated receiving_time_item.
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

  @NonNull
  public static ReceivingTimeItemBinding bind(@NonNull View rootView) {
    return new ReceivingTimeItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.receiving_time_table), rootView.findViewById(R.id.receiving_time_icon),
        rootView.findViewById(R.id.receiving_time_text), rootView.findViewById(R.id.receiving_time_title),
        rootView.findViewById(R.id.receiving_time_first_label), rootView.findViewById(R.id.receiving_time_second_label));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
