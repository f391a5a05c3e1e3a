/*
 * Binds the top topics fragment layout from an already inflated view whose root must itself be the
 * list. The one RecyclerView serves as both root and topTopicsRecyclerView, so changes through
 * either field touch the same view.
 */
package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import mx.com.tala.R;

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

  /**
   * The layout's root is the RecyclerView with the id top_topics_recycler_view, so both fields hold the same view.
   */
  @NonNull
  public static FragmentTopTopicsBinding bind(@NonNull View rootView) {
    // The id check guards the cast: a wrong view fails here with a message holding the resource
    // name of top_topics_recycler_view.
    if (rootView.getId() != R.id.top_topics_recycler_view) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.top_topics_recycler_view));
    }
    RecyclerView topTopicsRecyclerView = (RecyclerView) rootView;
    return new FragmentTopTopicsBinding(topTopicsRecyclerView, topTopicsRecyclerView);
  }
}
