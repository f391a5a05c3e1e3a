/*
 * Pairs a splash carousel RecyclerView with the RecyclerView root that getRoot returns; the public
 * constructor stores both as given, without null checks.
 */
package co.fentetia.splash.carousel.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewSplashCarouselBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView carousel;

  public ViewSplashCarouselBinding(RecyclerView rootView, RecyclerView carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
