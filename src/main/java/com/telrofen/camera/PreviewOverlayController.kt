/*
 * Attaches the focus overlay to a PreviewView and routes touches through a gesture detector to
 * TapToFocusListener. Turning gestures off only clears the touch listener and leaves an attached
 * overlay in place.
 */
package com.telrofen.camera

import androidx.camera.view.PreviewView
import androidx.core.view.GestureDetectorCompat
import app.dispatch4.m_2

class PreviewOverlayController(val previewView: PreviewView) {

   val overlayView = IncodeCameraOverlayView(previewView.context)

   fun bindAndAttachOverlay(withGestures: Boolean, controller: m_2) {
      if (withGestures) {
         // Both sides must be positive; a preview that is 0 wide or 0 high still waits for layout.
         if (previewView.measuredWidth > 0 && previewView.measuredHeight > 0) {
            setupOverlay(controller)
         } else {
            // The preview has no size yet, attach the overlay after the next layout pass
            val listener = PreviewLayoutListener()
            listener.previewView = previewView
            listener.owner = this
            listener.controller = controller
            val observer = previewView.viewTreeObserver
            observer.addOnGlobalLayoutListener(listener)
         }
      } else {
         previewView.setOnTouchListener(null)
      }
   }

   fun setupOverlay(controller: m_2) {
      val width = previewView.width
      val height = previewView.height
      overlayView.layout(0, 0, width, height)
      // Removing first stops repeated setups from leaving two copies. The overlay does not lay out
      // its views, hence the explicit layout to the preview's size.
      previewView.overlay.remove(overlayView)
      previewView.overlay.add(overlayView)
      val customClass = TapToFocusListener(this, controller)
      val gestorStartDetector = GestureDetectorCompat(previewView.context, customClass)
      previewView.setOnTouchListener(GestureTouchListener(this, gestorStartDetector))
   }
}
