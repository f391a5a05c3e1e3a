package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the top topics layout, whose root is a RecyclerView; getRoot returns that root as a
 * plain View.
 */
public final class FragmentTopTopicsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView topTopicsRecyclerView;

  public FragmentTopTopicsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView topTopicsRecyclerView) {
    this.rootView = rootView;
    this.topTopicsRecyclerView = topTopicsRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
