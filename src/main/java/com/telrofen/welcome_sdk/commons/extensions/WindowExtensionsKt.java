/*
 * Lets an AppCompatActivity show above the lock screen, picking the platform call by SDK level.
 */
package com.telrofen.welcome_sdk.commons.extensions;

import android.os.Build;
import android.view.Window;

public final class WindowExtensionsKt {

  /**
   * Function to show the current activity over lock screen.
   */
  public static final void showOverLockScreen(androidx.appcompat.app.AppCompatActivity $this$showOverLockScreen) {
    // setShowWhenLocked exists only from API 27, so older releases fall back to adding a window
    // flag.
    if (Build.VERSION.SDK_INT >= 27) {
      $this$showOverLockScreen.setShowWhenLocked(true);
    } else {
      Window window = $this$showOverLockScreen.getWindow();
      if (window != null) {
        window.addFlags(524288);
      }
    }
  }
}
