/*
 * Saves and restores a slider's range, selected values, step size and focus flag across Android
 * view state saving by writing them to a Parcel after the parent view state. The constructor must
 * read fields in exactly the order writeToParcel writes them: from, to, the values list, the step,
 * then focus; CREATOR rebuilds instances from a Parcel.
 */
package co.fentetia.views.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

class BaseSlider$SliderState extends View.BaseSavedState {
  float valueTo;
  float valueFrom;
  ArrayList<Float> values;
  float stepSize;
  boolean hasFocus;

  @SuppressWarnings("unchecked")
  private BaseSlider$SliderState(@NonNull Parcel in) {
    super(in);
    valueFrom = in.readFloat();
    valueTo = in.readFloat();
    values = new ArrayList<>();
    in.readList(values, Float.class.getClassLoader());
    stepSize = in.readFloat();
    // The focus flag travels as a one-element boolean array, so index 0 holds it.
    hasFocus = in.createBooleanArray()[0];
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeFloat(valueFrom);
    dest.writeFloat(valueTo);
    dest.writeList(values);
    dest.writeFloat(stepSize);
    dest.writeBooleanArray(new boolean[] {hasFocus});
  }

  public static final Parcelable.Creator<BaseSlider$SliderState> CREATOR =
          new Parcelable.Creator<BaseSlider$SliderState>() {
            @NonNull
            @Override
            public BaseSlider$SliderState createFromParcel(@NonNull Parcel in) {
              return new BaseSlider$SliderState(in);
            }

            @NonNull
            @Override
            public BaseSlider$SliderState[] newArray(int size) {
              return new BaseSlider$SliderState[size];
            }
          };
}
