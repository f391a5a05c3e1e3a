/*
 * Compares two barcode quads by DaoFactory.measure of their quad, returning second minus first so
 * larger measures sort first.
 */
package com.telrofen.utils

import com.telrofen.recogkit.IdCaptureKit
import geometry.DaoFactory

object BarcodeQuadComparator : Function2<IdCaptureKit.BarcodeQuad, IdCaptureKit.BarcodeQuad, Int> {
    override fun invoke(p1: IdCaptureKit.BarcodeQuad, p2: IdCaptureKit.BarcodeQuad): Int {
        return DaoFactory.measure(p2.quad) - DaoFactory.measure(p1.quad)
    }
}
