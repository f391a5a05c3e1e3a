/*
 * On each global layout pass of the view tree it is registered with, hands the stored view and
 * callback to RememberImeStateKt$rememberImeState$1$1.updateImeVisibility.
 */
package co.fentetia.components.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import l3.c1_2;

public final class ImeStateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final c1_2 callback;

  public ImeStateLayoutListener(View view, c1_2 callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public final void onGlobalLayout() {
    RememberImeStateKt$rememberImeState$1$1.updateImeVisibility(view, callback);
  }
}
