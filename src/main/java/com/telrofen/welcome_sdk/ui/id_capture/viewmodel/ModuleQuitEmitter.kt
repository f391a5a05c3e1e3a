/*
 * invoke emits ModuleQuit on the view model's base effects, while the companion's threadId shares
 * one call counter and one cached Process.myTid value across all callers.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.Process
import com.telrofen.welcome_sdk.ui.common.BaseEffect

internal class ModuleQuitEmitter(
    private val viewModel: IdCaptureViewModel,
) {
  suspend operator fun invoke() {
    viewModel._baseEffects.emit(BaseEffect.ModuleQuit)
  }
  companion object {
    @JvmField var cachedThreadId = 0
    @JvmField var callCount = 0

    // Refreshes the cached thread id only once every 9035634 calls
    @JvmStatic
    fun threadId(): Int {
      val count = callCount
      callCount = count + 1
      // The count starts at 0, so call 1 reads the tid, calls 2 to 9035634 get the cache, and call
      // 9035635 refreshes it.
      if (count % 9035634 != 0) {
        return cachedThreadId
      }
      cachedThreadId = Process.myTid()
      return cachedThreadId
    }
  }
}
