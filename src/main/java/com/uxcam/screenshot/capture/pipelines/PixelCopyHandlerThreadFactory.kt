/*
 * Creates and starts a dedicated HandlerThread for pixel copy work.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.HandlerThread

private val PixelCopyHandlerThreadFactory: () -> HandlerThread = {
			HandlerThread("ScreenRec-PixelCopy-Pipeline").apply { start() }
		}
