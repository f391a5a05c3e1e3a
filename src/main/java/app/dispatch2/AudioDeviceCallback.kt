/*
 * Implements a single two-argument function object whose behavior is fixed at construction by an
 * integer kind, with one captured value that the chosen branch casts to the type it needs. Callers
 * must pass arguments in the shape the branch reads. Search branches take a char sequence and a
 * start index, composable branches take a Composer and a changed-flags int, and header branches
 * take a name and a list of values. Other branches take rects, packed sizes or a retry context.
 * The casts are unchecked, so a kind paired with the wrong argument types fails with a
 * ClassCastException. Some branches return a computed value, while others write into the captured
 * object and return Unit.
 */
package app.dispatch2

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.w2_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import anchors.AnchorMap
import builders.ConstraintFactory
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.countdown.TalaCountdown
import co.fentetia.m3.theme.elements.entries.PhoneNumberEntry
import co.fentetia.m3.theme.elements.unavailablescreen.TalaUnavailableScreen
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiAction
import co.fentetia.m3.theme.pages.`LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$4`
import co.fentetia.m3.theme.pages.`LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$5`
import co.fentetia.m3.theme.pages.`LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$6`
import co.fentetia.m3.theme.pages.`LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$7`
import co.fentetia.m3.theme.pages.`LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$8`
import co.fentetia.m3.theme.pages.PageLambda
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import constraints.LayoutMeasurer
import content.ContentHolder
import content.ContentView
import forwarding.HeaderConsumer
import geometry.FloatPacking
import geometry.PackedPoint
import groups.ComposerGroups
import headers.HeadersBuilder
import httprules.HeaderRules
import input.PointerChange
import kotlin.jvm.functions.Function2
import kotlin.math.abs
import labels.LabelHolder
import lambdas.ComposableLambdas
import measure.LayoutPolicy
import modifiers.ScaleModifiers
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import nodes.NodeUpdates
import pointer.OffsetValue
import quickreply.QuickReplyOption
import quickreply.QuickReplyOptionView
import ranges.IndexRange
import retry.BackoffPolicy
import retrying.RetryContext
import runtime.ComposeHelpers
import runtime.LongValue
import runtime.MutableValue
import runtime.SnapshotValue
import runtime.StatePolicy
import semantics.SemanticsModifiers
import textactions.TextActionContent
import transport.RequestBuilder
import uicore.Alignments
import units.PackedConstraints
import units.PackedSize
import units.PixelRect
import widgets.ContentSlot
import zendesk.ui.android.conversation.header.ConversationHeaderView
import zendesk.ui.android.conversation.quickreply.QuickReplyView
import zoom.ZoomNode

/**
 * Two-argument function that runs one of several small lambda bodies, chosen by [kind],
 * each working on the single [captured] value.
 */
class AudioDeviceCallback(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(captured: Any?, arity: Int, kind: Int) : this(kind, captured)

    /**
     * Kinds 0 to 24 each have their own branch. Any other kind, including negatives, falls to the
     * final else branch, which expects a LongRef as the captured value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val chars = captured as CharArray
            // Returns the first index at or after p2 holding any char from the captured array,
            // paired with a match length of 1, or null when none is found. This gives the same
            // (index, length) shape that kind 1 returns.
            val index = StringUtils.indexOfAny(p1 as CharSequence, chars, p2 as Int, false)
            if (index < 0) null else index to 1
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val candidates = captured as List<String>
            val cs = p1 as CharSequence
            val startIndex = p2 as Int
            // A single candidate is delegated to StringUtils.indexOf. With several candidates,
            // each position is tried in turn against every candidate.
            val result: Pair<Int, String>? = if (candidates.size == 1) {
                val single = candidates.single()
                val i = StringUtils.indexOf(cs, single, startIndex, false, 4)
                if (i < 0) null else i to single
            } else {
                // A negative start is clamped, so a start of -3 begins the scan at 0.
                val coercedStart = if (startIndex < 0) 0 else startIndex
                val range = IndexRange(coercedStart, cs.length, 1)
                var found: Pair<Int, String>? = null
                // Both loops below are identical except for the region-match helper. Plain Strings
                // use StringHelpers.regionMatches and other CharSequences use
                // StringUtils.regionMatchesImpl.
                if (cs is String) {
                    // Skips the loop entirely when the start already lies beyond range.last, which
                    // leaves found null. A start past the end of the text therefore returns null
                    // instead of throwing.
                    if (range.step > 0 && coercedStart <= range.last || range.step < 0 && range.last <= coercedStart) {
                        var i = coercedStart
                        while (true) {
                            // At each position, candidates are tried in list order, so the earlier
                            // list entry wins even when it is shorter. With ["ab", "abc"] against
                            // "abc" at index 0, the result is "ab".
                            val match = candidates.firstOrNull { candidate ->
                                StringHelpers.regionMatches(0, i, candidate.length, candidate, cs as String, false)
                            }
                            if (match != null) {
                                found = i to match
                                break
                            }
                            // Checks for the last index before stepping, so the loop stops exactly
                            // after range.last is tested and never steps past it.
                            if (i == range.last) break
                            i += range.step
                        }
                    }
                } else {
                    if (range.step > 0 && coercedStart <= range.last || range.step < 0 && range.last <= coercedStart) {
                        var i = coercedStart
                        while (true) {
                            val match = candidates.firstOrNull { candidate ->
                                StringUtils.regionMatchesImpl(candidate, 0, cs, i, candidate.length, false)
                            }
                            if (match != null) {
                                found = i to match
                                break
                            }
                            if (i == range.last) break
                            i += range.step
                        }
                    }
                }
                found
            }
            // Replaces the matched string with its length. For example, "abc" found at index 4
            // becomes (4, 3), and no match stays null.
            result?.let { it.first to it.second.length }
        }
        2 -> {
            val holder = captured as ContentHolder
            val composer = p1 as Composer
            val changed = p2 as Int
            // When the low two bits of changed equal 2 and the composer allows skipping, the
            // content is not called and the group is skipped. Otherwise the captured holder's
            // content is composed with fresh flags of 0.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) holder.content.Content(composer, 0)
            else composer.skipToGroupEnd()
            Unit
        }
        3 -> {
            val size = captured as TalaIconSize
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Draws the left-arrow icon at the captured size, tinted with the theme palette's
                // primary icon color read from this composer.
                TalaIcons.Icon(
                    TalaIconResource.LeftArrow, size, null,
                    TalaTheme.getPalette(composer).icon.primary, null, composer, 196614, 20,
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        4 -> {
            val countdown = captured as TalaCountdown
            // p2 is ignored. The countdown part is composed with flags rebuilt by
            // updateChangedFlags(7) rather than the caller's changed value.
            countdown.colon(p1 as Composer, ComposeHelpers.updateChangedFlags(7))
            Unit
        }
        5 -> {
            val entry = captured as PhoneNumberEntry
            // Like kind 4, this ignores the caller's flags and composes the captured entry's
            // spacer with flags rebuilt from 7.
            entry.renderSpacer(p1 as Composer, ComposeHelpers.updateChangedFlags(7))
            Unit
        }
        6 -> {
            val state = captured as LoadingScreenUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Kind 6 composes the loading screen's constraint layout. Remembered slots are
                // read back by position inside the replace groups, so reordering any
                // rememberedValue or updateRememberedValue call would hand one slot's value to
                // another.
                val constraintSet = ConstraintFactory.create(PageLambda(0))
                val fillModifier = w2_2.c
                composer.startReplaceGroup(1274984307)
                composer.startReplaceGroup(-1631329557)
                composer.startReplaceGroup(1849434622)
                // The first remembered slot is created once as LongValue(0) and kept for later
                // compositions.
                var needsUpdate = composer.rememberedValue()
                val empty = Composer.Empty
                if (needsUpdate === empty) {
                    needsUpdate = LongValue(0L)
                    composer.updateRememberedValue(needsUpdate)
                }
                // The tracker uses a never-equal policy, so every write to it counts as a change
                // even though its value is Unit. It is shared with the measure policy and, in the
                // unscaled branch, with the content lambda.
                var rememberedTracker = ComposerGroups.nextRememberedValue(composer, 1849434622)
                if (rememberedTracker === empty) {
                    val newTracker = SnapshotValue(Unit, StatePolicy.neverEqual)
                    composer.updateRememberedValue(newTracker)
                    rememberedTracker = newTracker
                }
                val contentTracker = rememberedTracker as MutableValue
                composer.endReplaceGroup()
                // Density is read before the measurer is built. The measurer is only created when
                // its slot is empty, so later density changes do not replace it.
                val density = composer.consume(androidx.compose.ui.platform.l_2.h)
                composer.startReplaceGroup(1849434622)
                var rememberedMeasurer = composer.rememberedValue()
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = LayoutMeasurer(density)
                    composer.updateRememberedValue(rememberedMeasurer)
                }
                val measurer = rememberedMeasurer as LayoutMeasurer
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val constraintsChanged = composer.changed(constraintSet)
                val rememberedFlag = composer.rememberedValue()
                // Stores true on first composition, or whenever the constraint set differs from
                // the previous composition.
                if (constraintsChanged || rememberedFlag === empty) {
                    composer.updateRememberedValue(true)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1224400529)
                // The measure policy is rebuilt on first composition, or when the measurer
                // instance or the constraint set changes. Otherwise the remembered policy is
                // reused.
                val policyChanged = composer.changedInstance(measurer) or composer.changed(constraintSet) or composer.changed(257)
                var rememberedPolicy = composer.rememberedValue()
                if (policyChanged || rememberedPolicy === empty) {
                    rememberedPolicy = `LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$4`(contentTracker, measurer, constraintSet)
                    composer.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as LayoutPolicy
                composer.endReplaceGroup()
                val scaleFactor = measurer.scaleFactor
                // A NaN scale factor selects the unscaled branch. Any other value scales the
                // content uniformly by that factor on both axes inside an extra layout node.
                if (!scaleFactor.isNaN()) {
                    composer.startReplaceGroup(-1630214518)
                    val currentScale = measurer.scaleFactor
                    val scaledModifier = ScaleModifiers.scale(fillModifier, currentScale, currentScale)
                    val boxPolicy = androidx.compose.foundation.layout.r_2.d(Alignments.defaultAlignment, false)
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing its high and low halves.
                    // For example, 0x0000000100000002 becomes 3.
                    val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, Modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    // A node cannot be emitted without an applier, so a null applier reports the
                    // error and throws before startReusableNode.
                    if (composer.applier == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a node is created from the factory. On recomposition the
                    // existing node at this position is reused instead.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeHelpers.setNodeValue(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                    ComposeHelpers.setNodeValue(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is only re-applied to the node when inserting, or when the
                    // remembered hash differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeValue(composer, materialized, androidx.compose.ui.node.d_2.d)
                    composer.startReplaceGroup(5004770)
                    val measurerChanged = composer.changedInstance(measurer)
                    var rememberedSemantics = composer.rememberedValue()
                    if (measurerChanged || rememberedSemantics === empty) {
                        rememberedSemantics = `LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$5`(measurer)
                        composer.updateRememberedValue(rememberedSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsBlock = rememberedSemantics as (Any?) -> Unit
                    composer.endReplaceGroup()
                    androidx.compose.ui.layout.e_2.a(
                        SemanticsModifiers.withProperties(scaledModifier, false, semanticsBlock),
                        ComposableLambdas.remember(
                            -1368997460,
                            `LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$6`(measurer, state),
                            composer,
                        ),
                        measurePolicy, composer, 48,
                    )
                    composer.startReplaceGroup(961971972)
                    // Passes the scaleFactor read before the branch, so it matches the value that
                    // chose this branch.
                    measurer.drawScaleBounds(scaleFactor, composer, 6)
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode, then the group opened for this
                    // branch. Groups must close in reverse order of opening.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // In this branch the content lambda also receives the tracker, in addition to
                    // the measurer and the UI state.
                    composer.startReplaceGroup(-1629661447)
                    composer.startReplaceGroup(5004770)
                    val measurerChanged = composer.changedInstance(measurer)
                    var rememberedSemantics = composer.rememberedValue()
                    if (measurerChanged || rememberedSemantics === empty) {
                        rememberedSemantics = `LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$7`(measurer)
                        composer.updateRememberedValue(rememberedSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsBlock = rememberedSemantics as (Any?) -> Unit
                    composer.endReplaceGroup()
                    androidx.compose.ui.layout.e_2.a(
                        SemanticsModifiers.withProperties(fillModifier, false, semanticsBlock),
                        ComposableLambdas.remember(
                            -147025937,
                            `LoadingScreenKt$LoadingScreen$lambda$0$0$$inlined$ConstraintLayout$8`(contentTracker, measurer, state),
                            composer,
                        ),
                        measurePolicy, composer, 48,
                    )
                    composer.endReplaceGroup()
                }
                // These two calls close the two replace groups opened at the start of kind 6.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else composer.skipToGroupEnd()
            Unit
        }
        7 -> {
            val container = captured as RequestBuilder
            @Suppress("UNCHECKED_CAST")
            container.headers.appendAll(p1 as String, p2 as List<String>)
            Unit
        }
        8 -> {
            val view = captured as ContentView
            val composer = p1 as Composer
            val changed = p2 as Int
            // Uses the same skip rule as kind 2, but composes the view's current content lambda
            // with flags of 0.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) view.getContent().invoke(composer, 0)
            else composer.skipToGroupEnd()
            Unit
        }
        9 -> {
            val contentScale = captured as MutableValue
            val srcSize = p1 as PixelRect
            val dstSize = p2 as PixelRect
            // For each axis, computes where the center of the src–dst overlap falls within dst, as
            // a fraction of dst's size. With src 0..100 and dst 50..150, the overlap is 50..100
            // and its center is 75, giving (75 - 50) / 100 = 0.25. Dst lying entirely at or beyond
            // src's right edge gives 0. Dst ending at or before src's left edge gives 1. A
            // zero-width dst gives 0.
            val sw = if (dstSize.left < srcSize.right) {
                if (dstSize.right <= srcSize.left) 1f
                else if (dstSize.width() != 0) {
                    val visibleLeft = if (srcSize.left > dstSize.left) srcSize.left else dstSize.left
                    val visibleRight = if (srcSize.right < dstSize.right) srcSize.right else dstSize.right
                    ((visibleLeft + visibleRight) / 2 - dstSize.left).toFloat() / dstSize.width()
                } else 0f
            } else 0f
            val sh = if (dstSize.top < srcSize.bottom) {
                if (dstSize.bottom <= srcSize.top) 1f
                else if (dstSize.height() != 0) {
                    val visibleTop = if (srcSize.top > dstSize.top) srcSize.top else dstSize.top
                    val visibleBottom = if (srcSize.bottom < dstSize.bottom) srcSize.bottom else dstSize.bottom
                    ((visibleTop + visibleBottom) / 2 - dstSize.top).toFloat() / dstSize.height()
                } else 0f
            } else 0f
            // The two fractions are packed into one value and written into the captured state, so
            // readers see the change through that state and not through a return value.
            val computed = FloatPacking.pack(sw, sh)
            contentScale.setValue(PackedPoint(computed))
            Unit
        }
        // Both arguments are ignored and the captured value is returned unchanged.
        10 -> captured
        11 -> {
            val layoutFn = captured as ContentSlot
            val composer = p1 as Composer
            // p2 is ignored. The slot is composed with flags rebuilt from 1.
            layoutFn.Content(composer, ComposeHelpers.updateChangedFlags(1))
            Unit
        }
        12 -> {
            val state = captured as z_2
            val containerSize = (p1 as PackedSize).packed
            val sheetAnchors = (p2 as PackedConstraints).packed
            // Builds bottom-sheet anchors from the max height in the constraints and the low 32
            // bits of the packed size. Hidden always sits at the full height. PartiallyExpanded is
            // added at half the height only when the measured value exceeds half and the state's
            // flag a is false. Expanded is added whenever the measured value is nonzero. With a
            // height of 1000 and a measured value of 700, Hidden is 1000, PartiallyExpanded is 500
            // and Expanded is 300. A measured value of 1200 clamps Expanded to 0.
            val containerHeight = PackedConstraints.maxHeight(sheetAnchors).toFloat()
            val initialAnchors = LinkedHashMap<SheetValue, Float>()
            initialAnchors[SheetValue.Hidden] = containerHeight
            if ((containerSize and 0xFFFFFFFFL).toInt() > containerHeight / 2) {
                if (!state.a) initialAnchors[SheetValue.PartiallyExpanded] = containerHeight / 2f
            }
            if ((containerSize and 0xFFFFFFFFL).toInt() != 0) {
                initialAnchors[SheetValue.Expanded] = (containerHeight - (containerSize and 0xFFFFFFFFL).toInt()).coerceAtLeast(0f)
            }
            val resolvedAnchors = AnchorMap(initialAnchors)
            // Keeps the current sheet value when its anchor exists, otherwise falls back step by
            // step toward Hidden. A missing PartiallyExpanded tries Expanded first. Hidden is
            // always present, so every case resolves.
            val target = when (state.d.h.value as SheetValue) {
                SheetValue.Hidden -> SheetValue.Hidden
                SheetValue.Expanded -> {
                    if (initialAnchors.containsKey(SheetValue.Expanded)) SheetValue.Expanded
                    else SheetValue.Hidden
                }
                SheetValue.PartiallyExpanded -> {
                    if (initialAnchors.containsKey(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded
                    else if (initialAnchors.containsKey(SheetValue.Expanded)) SheetValue.Expanded
                    else SheetValue.Hidden
                }
            }
            Pair(resolvedAnchors, target)
        }
        13 -> {
            val blocks = captured as LayoutMeasurer
            // The captured measurer is composed with flags rebuilt from 1, ignoring p2.
            blocks.Render(p1 as Composer, ComposeHelpers.updateChangedFlags(1))
            Unit
        }
        14 -> {
            // Same as kind 7, but appends directly to the captured headers builder.
            val container = captured as HeadersBuilder
            @Suppress("UNCHECKED_CAST")
            container.appendAll(p1 as String, p2 as List<String>)
            Unit
        }
        15 -> {
            val view = captured as ConversationHeaderView
            // p2 is ignored, and the view's composable is called with flags rebuilt from 1.
            view.b(p1 as Composer, ComposeHelpers.updateChangedFlags(1))
            Unit
        }
        16 -> {
            val uiState = captured as UnavailableScreenUiAction
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Applies the same skip rule as kind 2 before drawing the top bar, which receives
                // the action's close callback.
                TalaUnavailableScreen.renderTopBar(uiState.onCloseClick, composer, 48)
            } else composer.skipToGroupEnd()
            Unit
        }
        17 -> {
            val state = captured as ZoomNode
            val availableSize = (p1 as OffsetValue).packed
            val zoomValue = p2 as Float
            // Returns whether a scroll gesture may proceed. When zoom is disabled the answer is
            // always false, and nothing is cached.
            if (!state.zoomEnabled) false
            else {
                val override = state.scrollEnabledOverride
                // A non-null override is returned as is. Otherwise a zoom value other than 1
                // allows scrolling, an unscaled zoom state refuses it, and NotZoomed propagation
                // allows it. Any other propagation inspects the drag direction below.
                val scrollAllowed = override ?: if (zoomValue == 1f) {
                    if (state.zoomState.getScale() == 1f) false
                    else if (state.scrollGesturePropagation != ScrollGesturePropagation.NotZoomed) {
                        val zoomState = state.zoomState
                        val currentOffsetY = zoomState.offsetYAnimatable
                        val currentOffsetX = zoomState.offsetXAnimatable
                        // The high 32 bits of the packed value hold the X float and the low 32
                        // bits hold Y. A ratio above 3 is treated as horizontal and below 0.33 as
                        // vertical; anything in between is allowed. For example, (30, 5) gives a
                        // ratio of 6 and checks X. A zero Y with nonzero X gives Infinity and also
                        // checks X. A 0/0 ratio is NaN, fails both comparisons and allows
                        // scrolling.
                        val panDistance = abs(Float.intBitsToFloat((availableSize shr 32).toInt()))
                        val degenerateDistance = abs(Float.intBitsToFloat((availableSize and 0xFFFFFFFFL).toInt()))
                        if (panDistance / degenerateDistance > 3f) {
                            val swappedNegative = Float.intBitsToFloat((availableSize shr 32).toInt()) < 0f &&
                                (currentOffsetX.e() as Number).toFloat() == currentOffsetX.f as Float?
                            val swappedPositive = Float.intBitsToFloat((availableSize shr 32).toInt()) > 0f &&
                                (currentOffsetX.e() as Number).toFloat() == currentOffsetX.g as Float?
                            !(swappedNegative || swappedPositive)
                        } else if (panDistance / degenerateDistance < 0.33) {
                            val swappedNegative = Float.intBitsToFloat((availableSize and 0xFFFFFFFFL).toInt()) < 0f &&
                                (currentOffsetY.e() as Number).toFloat() == currentOffsetY.f as Float?
                            val swappedPositive = Float.intBitsToFloat((availableSize and 0xFFFFFFFFL).toInt()) > 0f &&
                                (currentOffsetY.e() as Number).toFloat() == currentOffsetY.g as Float?
                            !(swappedNegative || swappedPositive)
                        } else true
                    } else true
                } else true
                // The answer is cached in the override on every enabled call, so later calls
                // return it without re-checking until something clears the override.
                state.scrollEnabledOverride = scrollAllowed
                scrollAllowed
            }
        }
        18 -> {
            val pagerState = captured as androidx.compose.foundation.pager.e_2
            // p1 is ignored, and only the Int in p2 is read.
            val page = pagerState.k(p2 as Int)
            pagerState.s.k(page)
            Unit
        }
        19 -> {
            val view = captured as QuickReplyView
            val conversationId = p1 as String
            val response = p2 as String
            val rendering = view.c
            val children = view.a
            // The click callback is optional and is skipped when null. The loop below still runs
            // either way.
            rendering.onOptionClicked?.invoke(QuickReplyOption(conversationId, response))
            for (i in 0 until children.childCount) {
                val child = children.getChildAt(i)
                val button = child as? QuickReplyOptionView
                // Disables the first child of each option that is not selected. Selected options,
                // non-option children and options with no children are left untouched.
                if (button != null && !button.isSelected && button.childCount > 0) {
                    button.getChildAt(0).isEnabled = false
                }
            }
            Unit
        }
        20 -> {
            val consumer = captured as HeaderConsumer
            val name = p1 as String
            @Suppress("UNCHECKED_CAST")
            val values = p2 as List<String>
            // Content-Length and Content-Type are dropped entirely. Names listed in
            // unjoinedHeaders are emitted once per value. Cookie values are joined with "; " and
            // all other headers with ",", so ["a", "b"] becomes "a,b", or "a; b" for Cookie. Name
            // comparisons are exact and case-sensitive.
            if ("Content-Length" != name && "Content-Type" != name) {
                if (HeaderRules.unjoinedHeaders.contains(name)) {
                    for (value in values) {
                        consumer.invoke(name, value)
                    }
                } else {
                    val joined = if ("Cookie" == name) values.joinToString("; ")
                    else values.joinToString(",")
                    consumer.invoke(name, joined)
                }
            }
            Unit
        }
        21 -> {
            val state = captured as LabelHolder
            val composer = p1 as Composer
            // The label is read inside its own replace group, which opens and closes without
            // composing anything else.
            composer.startReplaceGroup(666084174)
            val label = state.label
            composer.endReplaceGroup()
            label
        }
        22 -> {
            // p2 is ignored. The captured classification is passed with the composer to build its
            // action content.
            TextActionContent.forClassification(captured as TextClassification, p1 as Composer)
        }
        23 -> {
            // Same as kind 22, but for a single remote action.
            TextActionContent.forRemoteAction(captured as RemoteAction, p1 as Composer)
        }
        24 -> {
            val backoffPolicy = captured as BackoffPolicy
            val exception = p1 as RetryContext
            val attempt = p2 as Int
            // The Retry-After header is parsed and multiplied by 1000. When there is no response,
            // no header, or parsing yields null, the server delay counts as 0.
            val serverDelay = exception.response
                ?.headers()
                ?.get("Retry-After")
                ?.let { StringHelpers.toLongOrNull(it) }
                ?.let { it * 1000 }
            // Uses whichever delay is longer. A policy delay of 2000 with Retry-After "5" gives
            // 5000, while a policy delay of 8000 with the same header stays at 8000.
            maxOf((backoffPolicy.invoke(exception, attempt) as Number).toLong(), serverDelay ?: 0L)
        }
        else -> {
            val heightSample = captured as kotlin.jvm.internal.Ref.LongRef
            val modifier = p1 as PointerChange
            val size = p2 as OffsetValue
            // The pointer change is consumed before the packed size is stored, so the captured
            // LongRef holds the most recent size each time this runs.
            modifier.consume()
            heightSample.element = size.packed
            Unit
        }
    }
}
