package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Выполняет [block] в отдельном слое ([android.graphics.Canvas.saveLayer]),
 * после чего восстанавливает исходное состояние канваса.
 *
 * @param block лямбда с операцией рисования на канвасе
 */
fun DrawScope.drawWithLayer(
    block: DrawScope.() -> Unit
) {
    // нативный канвас текущего рисования
    val nativeCanvas = drawContext.canvas.nativeCanvas

    // открываем отдельный слой
    val currentLayer = nativeCanvas.saveLayer(null, null)

    // Everything block draws lands in the offscreen layer, so blend modes affect only that layer
    // until restore composites it.
    block.invoke(this)

    // вернулись к исходному слою
    nativeCanvas.restoreToCount(currentLayer)
}
