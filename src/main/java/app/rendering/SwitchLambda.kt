package app.rendering

import androidx.compose.animation.core.c_2
import androidx.compose.foundation.layout.k3_2
import androidx.compose.foundation.text.h_2
import animation.AnimationEntry
import animation.TransitionGroup
import animation.TransitionTarget
import cache.RequestCache
import callbacks.StyleCallback
import drawing.DrawDefaults
import graphics.Brush
import graphics.GraphicsPath
import graphics.ReusableLayerScope
import kotlin.jvm.internal.Ref
import layout.Placeable
import layout.PlacementScope
import node.NodeDrawScope
import richtext.AnnotatedRange
import richtext.LayoutSnapshot
import richtext.LinkItem
import richtext.StyleSpan
import text.HighlightState
import text.InlineLayout
import text.LinkInteraction
import text.LinkStyleNode
import text.MeasureState
import text.PathShape
import unit.IntPosition

/**
 * One Function1 whose behaviour is picked by kind. first and second are captured values cast per
 * branch, so a kind paired with the wrong argument types throws ClassCastException when invoked.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 through 10 have their own branches. Any other value falls through to the
     * TransitionGroup/AnimationEntry branch at the end.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val cache = first as RequestCache
                val key = second as RequestKey
                val result = o as RequestResult
                // Put and remove both happen under cache.lock, so a check-then-write from another
                // holder of the same lock cannot interleave. A result that is not cacheable
                // removes the key, so an older entry for it is not served.
                synchronized(cache.lock) {
                    if (result.isCacheable()) {
                        cache.resultCache.put(key, result)
                    } else {
                        cache.resultCache.remove(key)
                    }
                }
                Unit
            }
            1 -> {
                val callback = second as Function1<Any?, Any?>
                // The callback fires only when o differs from first by equals, so passing the same
                // value again is a no-op.
                if (first != o) {
                    callback.invoke(o)
                }
                Unit
            }
            2 -> {
                val state = first as HighlightState
                val brush = second as Brush
                val drawScope = o as NodeDrawScope
                // Content is drawn before the rect, so the rect is painted over it.
                drawScope.drawContent()
                // Either flag being true draws the rect. Each state value must hold a Boolean, or
                // the cast throws.
                if ((state.highlightVisible.value as Boolean) || (state.selectionVisible.value as Boolean)) {
                    DrawDefaults.drawRect(drawScope, brush, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }
            3 -> {
                val children = first as List<*>
                val measureState = second as MeasureState
                val scope = o as PlacementScope
                // A null result places nothing.
                val placements = InlineLayout.measureChildren(children, measureState.positionProvider)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val positionProvider = pair.second as Function0<*>?
                        val position: Long
                        // A child without a provider is placed at packed position 0. A provider is
                        // invoked during placement, so it yields the position current at that
                        // moment.
                        if (positionProvider != null) {
                            position = (positionProvider.invoke() as IntPosition).packedValue
                        } else {
                            position = 0L
                        }
                        PlacementScope.place(scope, placeable, position)
                    }
                }
                Unit
            }
            4 -> k3_2(4, first, second)
            5 -> {
                val range = first as AnnotatedRange
                val interactionState = (second as LinkInteraction).interactionState
                val node = o as LinkStyleNode
                val link = range.item as LinkItem
                val styles = link.styles()
                var pressedStyle: StyleSpan? = null
                val defaultStyle: StyleSpan? = if (styles != null) styles.defaultStyle else null
                // Bit 1: focused, bit 2: hovered, bit 4: pressed
                val focusedStyles = if ((interactionState.currentFlags() and 1) != 0) link.styles() else null
                var focusMerged: StyleSpan? = if (focusedStyles != null) focusedStyles.focusedStyle else null
                // Styles stack in the order default, focused, hovered, pressed, and each later one
                // is merged onto the earlier result. When the earlier style is null, the later
                // style is used unmerged.
                if (defaultStyle != null) {
                    focusMerged = defaultStyle.merge(focusMerged)
                }
                val hoveredStyles = if ((interactionState.currentFlags() and 2) != 0) link.styles() else null
                var hoverMerged: StyleSpan? = if (hoveredStyles != null) hoveredStyles.hoveredStyle else null
                if (focusMerged != null) {
                    hoverMerged = focusMerged.merge(hoverMerged)
                }
                if ((interactionState.currentFlags() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                // Pressed is applied last. If no earlier style exists, it stands alone and may be
                // null.
                val finalStyle = if (hoverMerged != null) hoverMerged.merge(pressedStyle) else pressedStyle
                // A fresh flag is created per invocation and handed to the callback.
                val changed = Ref.BooleanRef()
                // Each invocation replaces the node's previous subscription.
                node.subscription = node.registry.observe(StyleCallback(changed, range, finalStyle, 4))
                Unit
            }
            6 -> {
                val textState = first as h_2
                val range = second as AnnotatedRange
                val currentText = textState.b
                val layoutState = textState.a
                val layout = layoutState.value as LayoutSnapshot?
                var shape: PathShape? = null
                val layoutText = layout?.input?.text
                val path: GraphicsPath?
                if (currentText == layoutText) {
                    val latestLayout = layoutState.value as LayoutSnapshot?
                    if (latestLayout != null) {
                        val paragraphs = latestLayout.paragraphs
                        val visibleRange = h_2.c(range, latestLayout)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            path = latestLayout.pathForRange(start, end)
                            val startBox = latestLayout.boundingBox(start)
                            // end is exclusive, so the last character in range sits at end - 1.
                            val lastIndex = end - 1
                            val endBox = latestLayout.boundingBox(lastIndex)
                            // On a single line the path starts at the leftmost box. When the range
                            // spans lines, it reaches back to x = 0.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // Example: left = 2.0f (0x40000000) and top = 3.0f (0x40400000) pack
                            // to 0x4000000040400000. The XOR gives 0xC0000000C0400000, which is
                            // (-2.0f, -3.0f), so the path moves to the origin.
                            val leftBits = left.toRawBits().toLong()
                            // Packs (left, top) and flips both sign bits to translate by the negated offset
                            path.translate(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor -0x7fffffff80000000L)
                        } else {
                            path = null
                        }
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
                if (path != null) {
                    shape = PathShape(path)
                }
                // Shape and clip are set together, and only when a path was produced.
                if (shape != null) {
                    val layerScope = o as ReusableLayerScope
                    layerScope.applyShape(shape)
                    layerScope.setClip(true)
                }
                Unit
            }
            7 -> {
                val placedChildren = first as List<*>?
                val deferredChildren = second as List<*>?
                val scope = o as PlacementScope
                // This index is used only by the deferred loop. The placed loop keeps its own
                // counter.
                var index = 0
                if (placedChildren != null) {
                    val size = placedChildren.size
                    for (placedIndex in 0 until size) {
                        val pair = placedChildren[placedIndex] as Pair<*, *>
                        // Children with fixed positions are placed before those whose position
                        // comes from a provider.
                        PlacementScope.place(scope, pair.first as Placeable, (pair.second as IntPosition).packedValue)
                    }
                }
                if (deferredChildren != null) {
                    val size = deferredChildren.size
                    while (index < size) {
                        val pair = deferredChildren[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val positionProvider = pair.second as Function0<*>?
                        val position: Long
                        if (positionProvider != null) {
                            position = (positionProvider.invoke() as IntPosition).packedValue
                        } else {
                            position = 0L
                        }
                        PlacementScope.place(scope, placeable, position)
                        index++
                    }
                }
                Unit
            }
            8 -> {
                val seekState = first as c_2
                val target = second as TransitionTarget
                seekState.a.b(target)
                seekState.b.value = true
                k3_2(6, seekState, target)
            }
            9 -> {
                val parent = first as TransitionGroup
                val child = second as TransitionGroup
                parent.childGroups.add(child)
                k3_2(7, parent, child)
            }
            10 -> k3_2(8, first, second)
            else -> {
                val parent = first as TransitionGroup
                val entry = second as AnimationEntry
                parent.animations.add(entry)
                k3_2(9, parent, entry)
            }
        }
    }

    /**
     * textState is not stored. This builds kind 5 from range and interaction only.
     */
    constructor(textState: h_2, range: AnnotatedRange, interaction: LinkInteraction) : this(5, range, interaction)
}
