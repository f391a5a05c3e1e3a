/*
 * Holds a zoom node and a kind, and reads the node's current fields on every call, so changes to
 * the node apply from the next invocation. Kind 0 copies the zoom state's scale and animated
 * offsets onto a graphics layer. Any other kind decides, from the pressed modifier keys, whether a
 * mouse-wheel gesture should zoom.
 */
package app.zoom

import app.graphics.LayerScope
import app.graphics.MutableLayerScope
import app.pointer.KeyboardModifierState

import net.engawapg.lib.zoomable.MouseWheelZoom

class ZoomInvoker(private val node: ZoomGestureNode, private val kind: Int) : (Any) -> Any {

    /**
     * The type of p must match kind: a LayerScope for kind 0, a KeyboardModifierState otherwise. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(p: Any): Any {
        when (kind) {
            0 -> {
                // Applies the zoom state's scale and offsets to the graphics layer.
                val scope = p as LayerScope
                val scale = node.zoomState.scale
                val layerScope = scope as MutableLayerScope
                layerScope.scaleX = scale
                layerScope.scaleY = node.zoomState.scale
                // The animatables are read at call time, so each invocation uses whatever offset
                // the animation has reached.
                layerScope.translationX = (node.zoomState.offsetXAnimatable.value as Number).toFloat()
                layerScope.translationY = (node.zoomState.offsetYAnimatable.value as Number).toFloat()
                return Unit
            }
            else -> {
                // Whether mouse-wheel zoom applies for the pressed modifier keys.
                val modifiers = p as KeyboardModifierState
                // Disabled zoom returns false whatever the wheel setting.
                return if (node.zoomEnabled) {
                    val wheelZoom = node.mouseWheelZoom
                    val state = modifiers.packedValue
                    // Each key-gated option tests its own bit of the packed modifier state. If
                    // only bit 1 is set, EnabledWithShiftKey is true and the other key-gated
                    // options are false.
                    when (wheelZoom) {
                        MouseWheelZoom.Disabled -> false
                        MouseWheelZoom.Enabled -> true
                        MouseWheelZoom.EnabledWithCtrlKey -> (state and 0x1000) != 0
                        MouseWheelZoom.EnabledWithShiftKey -> (state and 1) != 0
                        MouseWheelZoom.EnabledWithAltKey -> (state and 2) != 0
                        MouseWheelZoom.EnabledWithMetaKey -> (state and 0x10000) != 0
                    }
                } else {
                    false
                }
            }
        }
    }
}
