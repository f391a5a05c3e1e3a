/*
 * Picks one quad from the map's values by copying them into an array, sorting with
 * BarcodeQuadComparator wrapped in FunctionComparator, and returning the first.
 */
package com.telrofen.utils

import com.telrofen.recogkit.IdCaptureKit
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper.FunctionComparator
import java.util.Arrays
import java.util.HashMap

object BarcodeUtils {

    @JvmStatic
    fun findTopQuad(barcodeData: HashMap<String, IdCaptureKit.BarcodeQuad>):
            IdCaptureKit.BarcodeQuad {
        val quads = barcodeData.values
        val areaComparator = BarcodeQuadComparator
        val temp: Array<IdCaptureKit.BarcodeQuad> = quads.toTypedArray()
        Arrays.sort(temp, FunctionComparator(areaComparator, 1))
        // The map must be non-empty, since an empty array makes this index throw.
        return temp[0]
    }
}
