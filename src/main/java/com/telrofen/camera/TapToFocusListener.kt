/*
 * Handles single taps on the preview by showing the focus animation at the touch point and sending
 * a focus request for that point to the controller.
 */
package com.telrofen.camera

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import app.dispatch4.f0_2
import app.dispatch4.g0_2
import app.dispatch4.m_2
import java.util.concurrent.TimeUnit

class TapToFocusListener(
   private val owner: PreviewOverlayController,
   private val controller: m_2
) : GestureDetector.SimpleOnGestureListener() {

   /**
    * GestureDetector only goes on to report onSingleTapUp when onDown returns true.
    */
   override fun onDown(event: MotionEvent): Boolean {
      return true
   }

   override fun onSingleTapUp(event: MotionEvent): Boolean {
      val ownerRef = owner
      val overlay = ownerRef.overlayView
      overlay.focusPoint = PointF(event.x, event.y)
      // The overlay is laid out at 0,0 with the preview's size, so the same view coordinates serve
      // both the dot and the metering point.
      val meteringPoint = ownerRef.previewView.meteringPointFactory.a(event.x, event.y)
      // Flags 7: focus, exposure and white balance; cancelled automatically after 10 seconds
      val action = f0_2(meteringPoint, 7)
      action.a = TimeUnit.SECONDS.toMillis(10L)
      val request = g0_2(action)
      controller.o(request)
      return true
   }
}
