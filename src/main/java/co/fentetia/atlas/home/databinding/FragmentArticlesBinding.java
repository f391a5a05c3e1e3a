package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the articles layout, whose root is a RecyclerView; getRoot returns that root as a
 * plain View.
 */
public final class FragmentArticlesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView articlesRecyclerView;

  public FragmentArticlesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView articlesRecyclerView) {
    this.rootView = rootView;
    this.articlesRecyclerView = articlesRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
