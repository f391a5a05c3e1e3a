/*
 * Combines three delegated nodes: a nested-scroll node, then a zoom pointer node, then a pan
 * pointer node. Both pointer nodes get this node, so they can read its mutable settings when
 * events arrive. Pointer events and resets go to the zoom node first and the pan node second.
 * measure records the packed content size and passes it to the zoom state before layout.
 */
package app.zoom

import androidx.compose.ui.input.pointer.PointerEventPass

import app.bounds.TouchBounds
import app.geometry.SizeConversions
import app.lambda.LambdaDispatcher
import app.layout.ContentMeasureScope
import app.layout.MeasureScope
import app.layout.SpacerPageLambda
import app.nodes.DelegatingNodeBase
import app.nodes.MeasuringNode
import app.nodes.PointerInputNode
import app.pointer.LayoutHelpers
import app.pointer.PointerEventSnapshot
import app.pointer.PointerInputFactory

import net.engawapg.lib.zoomable.MouseWheelZoom
import net.engawapg.lib.zoomable.ScrollGesturePropagation

/** Modifier node that measures its content for the zoom state and routes pointer and nested-scroll input to the zoom handlers. */
class ZoomGestureNode(
    zoomState: PanZoomController,
    zoomEnabled: Boolean,
    scrollPropagation: ScrollGesturePropagation,
    onZoomChanged: Function2<*, *, *>,
    mouseWheelZoom: MouseWheelZoom,
) : DelegatingNodeBase(), PointerInputNode, MeasuringNode {

    /**
     * Left null until set from outside. Nothing shown in this class reads it.
     */
    var scrollEnabledOverride: Boolean? = null

    var zoomState = zoomState

    var zoomEnabled = zoomEnabled

    var isActive: Boolean = true

    var scrollPropagation = scrollPropagation

    var onZoomChanged = onZoomChanged

    var mouseWheelZoom = mouseWheelZoom

    /**
     * Holds the packed size from the last measure pass and stays 0 until the first one.
     */
    var measuredSize: Long = 0L

    init {
        // Initializers run in the order they appear, so this delegate is registered before either
        // pointer node.
        val nestedScrollConnection = net.engawapg.lib.zoomable.c_2(this)
        delegate(androidx.compose.ui.input.nestedscroll.d_2(nestedScrollConnection, null))
    }

    /**
     * Must be created before the following init block delegates to it. Moving that block above
     * this property would pass an uninitialized value.
     */
    val zoomPointerNode = PointerInputFactory.create(net.engawapg.lib.zoomable.e_2(this, 1))

    init {
        delegate(zoomPointerNode)
    }

    val panPointerNode = PointerInputFactory.create(net.engawapg.lib.zoomable.e_2(this, 0))

    init {
        delegate(panPointerNode)
    }

    override val compatTouchSlop: Long
        get() = TouchBounds.none()

    /**
     * On every pass the zoom handler sees the event before the pan handler.
     */
    override fun onPointerEvent(pointerEvent: PointerEventSnapshot, pass: PointerEventPass, bounds: Long) {
        zoomPointerNode.onPointerEvent(pointerEvent, pass, bounds)
        panPointerNode.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun resetGestures() {
        zoomPointerNode.resetGestures()
        panPointerNode.resetGestures()
    }

    /**
     * Clearing gesture state on detach and reattach keeps a half-finished gesture from carrying
     * over.
     */
    override fun onDetach() {
        resetGestures()
    }

    override fun onReattach() {
        resetGestures()
    }

    override fun onCancel() {
    }

    override fun isCompositionNeeded(): Boolean {
        return false
    }

    override fun measure(scope: ContentMeasureScope, measurable: MeasureScope, constraints: Long): SpacerPageLambda {
        val placeable = measurable.measure(constraints)
        val width = placeable.measuredWidth
        // Packs width into the high and height into the low 32 bits.
        val size = SizeConversions.toSize(placeable.measuredHeight.toLong() and 0xffffffffL or (width.toLong() shl 32))
        measuredSize = size
        // The zoom state receives the new content size on every measure, before layout places the
        // child.
        zoomState.setContentSize(size)
        return LayoutHelpers.layout(scope, placeable.width, placeable.height, LambdaDispatcher(25, placeable, this))
    }
}
