/*
 * Wraps a window's touch callback to emit click analytics while passing every event through to the
 * original callback. On each finger lift, it records a screen click with raw coordinates. It then
 * walks the view tree breadth-first, asking each Compose host for the node under the touch point.
 * When a node is found, it emits a widget click with the node's name, id and position.
 */
package app.tracking

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.h_2
import androidx.recyclerview.widget.k3_2
import attributes.ClickAttributeKeys
import compose.ComposeHostView
import geometry.PackedOffset
import java.lang.ref.WeakReference
import java.util.LinkedList
import metrics.MetricsProvider
import properties.PropertiesBuilder

/**
 * Every Window.Callback method except dispatchTouchEvent is forwarded to delegate unchanged.
 */
class TouchTrackingCallback(val delegate: Window.Callback, val tracker: k3_2) : Window.Callback by delegate {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // These casts run on every event, so a tracker field of the wrong type throws before the
        // event reaches the delegate.
        val metricsProvider = tracker.b as MetricsProvider
        val lambdaAdapter = tracker.d as LambdaAdapter
        val view = tracker.e as WeakReference<*>?
        view?.let {
            val window = it.get() as Window?

            if (window != null && event != null && event.actionMasked == MotionEvent.ACTION_UP) {
                val eventBuilder = metricsProvider.eventBuilder().setEventName("app.screen.click")

                eventBuilder.setAttribute(ClickAttributeKeys.Y, event.y.toLong())
                    .setAttribute(ClickAttributeKeys.X, event.x.toLong())
                    .emit()

                val screenView = window.decorView

                val clickedViewXPos = event.x
                val clickedViewYPos = event.y

                val traversalQueue = LinkedList<View>()

                traversalQueue.addFirst(screenView)
                var childView: View
                var node: h_2? = null

                // Breadth-first walk of the view tree; the last Compose host's hit result wins
                while (traversalQueue.isNotEmpty()) {
                    // Children are appended to the tail and taken from the head, so the tree is
                    // visited level by level from the decor view.
                    childView = traversalQueue.removeFirst()

                    if (childView is ViewGroup) {
                        for (j in 0 until childView.childCount) {
                            traversalQueue.add(childView.getChildAt(j))
                        }

                        if (childView is ComposeHostView) {
                            try {
                                // Each Compose host overwrites node with its result, so a later
                                // host that returns null clears an earlier hit. Exceptions leave
                                // the previous value in place.
                                node = lambdaAdapter.findNodeAt(childView, clickedViewXPos, clickedViewYPos)
                            } catch (throwable: Throwable) {
                                // ignored
                            }
                        }
                    }
                }

                if (node != null) {
                    val eventBuilder = metricsProvider.eventBuilder().setEventName("app.widget.click")
                    val props = PropertiesBuilder()

                    // When the name lookup returns null or throws, the widget name falls back to
                    // the same string used for the id.
                    props.put(ClickAttributeKeys.WIDGET_NAME, try { LambdaAdapter.nodeName(node) ?: node.b.toString() } catch (throwable: Throwable) { node.b.toString() })
                    props.put(ClickAttributeKeys.WIDGET_ID, node.b.toString())

                    // Fails on a missing or mistyped resolver, as the holder is expected to carry one
                    tracker.c as io.sentry.hints.h_2

                    val coordinates = try {
                        val coordinator: NodeCoordinator = node.H.a()
                        // A failure to read the coordinator leaves coordinates null, and the event
                        // is then sent without X and Y.
                        PackedOffset(coordinator.q(0L))
                    } catch (exception: Exception) {
                        null
                    }

                    coordinates?.let { coords ->
                        val packed = coords.packedValue

                        // The packed offset holds x in the upper 32 bits and y in the lower 32
                        // bits, each as raw float bits. For example, 0x42C80000_43480000 gives x
                        // 100.0 and y 200.0, truncated to Long.
                        props.put(ClickAttributeKeys.X, Float.fromBits((packed shr 32).toInt()).toLong())
                        props.put(ClickAttributeKeys.Y, Float.fromBits((packed and 0xffffffffL).toInt()).toLong())
                    }

                    eventBuilder
                        .setAllAttributes(props.build())
                        .emit()
                }
            }
        }

        // The event is always forwarded whether or not tracking ran, and the delegate's result is
        // returned unchanged.
        return delegate.dispatchTouchEvent(event)
    }
}
