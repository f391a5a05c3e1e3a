/*
 * Binds the articles fragment layout, whose only view is a RecyclerView at its root. inflate loads
 * the layout detached, adds it to the parent when asked, and passes it to bind. bind checks the
 * root id and exposes that one view under two fields.
 */
package co.fentetia.atlas.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import mx.com.tala.R;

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

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the code below decides whether to add it, while the
    // parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the RecyclerView with the id articles_recycler_view, so both fields hold the same view.
   */
  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    if (rootView.getId() != R.id.articles_recycler_view) {
      // A root whose id does not match throws NullPointerException carrying the expected resource
      // name, so the cast below only runs on the expected view.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.articles_recycler_view));
    }
    RecyclerView articlesRecyclerView = (RecyclerView) rootView;
    return new FragmentArticlesBinding(articlesRecyclerView, articlesRecyclerView);
  }
}
