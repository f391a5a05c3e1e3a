package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

internal object MostProminentBarcodeComparator :
  (IdCaptureKitAndroid.BarcodeQuad, IdCaptureKitAndroid.BarcodeQuad) -> Int {

  private var displayHint = 1
  private var slot = (displayHint + 77) % 128

  private fun compareQuads(
    quad: IdCaptureKitAndroid.BarcodeQuad,
    quad1: IdCaptureKitAndroid.BarcodeQuad,
  ): Int {
    displayHint = (slot + 19) % 128
    val difference = QuadUtils.area(quad1.quad) - QuadUtils.area(quad.quad)
    slot = (displayHint + 71) % 128
    return difference
  }

  override fun invoke(
    quad: IdCaptureKitAndroid.BarcodeQuad,
    quad2: IdCaptureKitAndroid.BarcodeQuad,
  ): Int {
    val i = displayHint + 39
    slot = i % 128
    if (i % 2 != 0) {
      compareQuads(quad, quad2)
      throw NullPointerException()
    }
    val result = compareQuads(quad, quad2)
    val i2 = displayHint + 33
    slot = i2 % 128
    if (i2 % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }
}
