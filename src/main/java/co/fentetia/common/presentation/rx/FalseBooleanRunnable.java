/*
 * Keeps a MutableLiveData and a type, and run hands false to the live data's j method.
 */
package co.fentetia.common.presentation.rx;

import androidx.lifecycle.MutableLiveData;

import xy.a_2;

/**
 * Sets the given live data to false when run.
 */
public final class FalseBooleanRunnable implements a_2 {
  public final int type;
  public final MutableLiveData liveData;

  public FalseBooleanRunnable(MutableLiveData liveData, int type) {
    this.type = type;
    this.liveData = liveData;
  }

  @Override
  public final void run() {
    // Both branches make the same call, so type never changes what run does.
    switch (type) {
      case 0:
        liveData.j(false);
        return;
      default:
        liveData.j(false);
        return;
    }
  }
}
