/*
 * Composes one carousel page inside a constraint layout. Each call builds a constraint set from
 * the view state and keeps a measurer, a content tracker and a measure policy in composer slots
 * across recompositions. It then emits the layout with a semantics modifier and the page content.
 * A Float from the measurer picks the path: NaN lays the page out directly on the fill-max-size
 * modifier, while any other value wraps it in a scaled box node and calls measurer.b afterwards.
 * Every startReplaceGroup needs a matching endReplaceGroup in the same order.
 */
package co.fentetia.splash.carousel.compose

import animation.h_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.l_2
import i00.o_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import l2.t_2
import l3.b1_2
import l3.c1_2
import l3.k_2
import l3.m1_2
import l3.p1_2
import l3.t0
import q0.n_2
import z4.m0

/**
 * Content of one pager page: lays the page out in a constraint layout built from the carrousel constraint set
 */
class CarrouselPagerContent(
    val viewState: CarrouselViewState,
    val pageOffset: Int,
    val pagerSettings: CoroutineScope,
    val flingBehavior: l2.c_2,
) : o_2 {

    /**
     * pagerScope is only type-checked, and changedArg is ignored; the return value is always Unit.
     */
    override fun invoke(pagerScope: Any?, pageArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        pagerScope as t_2
        val page = pageArg as Int
        val composer = composerArg as Composer
        // A new CarrouselConstraintSet is made on every call and receives showPageNumber as its
        // showArrows argument, so that flag drives the pager block's visibility choice.
        val constraintSet = k00.a_2.K(CarrouselConstraintSet(viewState.showIndicators, viewState.showPageNumber))
        val fillMaxSize = w2_2.c
        composer.startReplaceGroup(1274984307)
        composer.startReplaceGroup(-1631329557)
        composer.startReplaceGroup(1849434622)
        var remembered = composer.rememberedValue()
        val empty = k_2.b
        // The slot is filled only on the first composition; m1_2(0L) is stored once, and the same
        // object is read back on later passes.
        if (remembered === empty) {
            remembered = m1_2(0L)
            composer.updateRememberedValue(remembered)
        }
        val timeState = remembered as b1_2
        var trackerValue = c4.a_2.g(composer, 1849434622)
        // The value from c4.a_2.g is handled like a remembered slot: when it is the empty marker,
        // a new p1_2(Unit, t0.c) is stored and becomes contentTracker.
        if (trackerValue === empty) {
            val tracker = p1_2(Unit, t0.c)
            composer.updateRememberedValue(tracker)
            trackerValue = tracker
        }
        val contentTracker = trackerValue as c1_2
        composer.endReplaceGroup()
        val density = composer.consume(l_2.h) as z5.d_2
        composer.startReplaceGroup(1849434622)
        var measurerValue = composer.rememberedValue()
        // The measurer is built from density only while the slot is empty, so a later change in
        // the consumed density leaves the existing measurer in place.
        if (measurerValue === empty) {
            measurerValue = f6.b0_2(density)
            composer.updateRememberedValue(measurerValue)
        }
        val measurer = measurerValue as f6.b0_2
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val constraintSetChanged = composer.changed(constraintSet)
        val parsedValue = composer.rememberedValue()
        // Stores true whenever the constraint set is reported changed or the slot is still empty;
        // otherwise the slot keeps its value.
        if (constraintSetChanged || parsedValue === empty) {
            composer.updateRememberedValue(true)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1224400529)
        // The non-short-circuit or makes all three changed checks run on every pass, which keeps
        // the composer's slot reads in the same order. The policy is rebuilt when the measurer
        // instance or the constraint set changes.
        val policyInvalid = composer.changedInstance(measurer) or composer.changed(constraintSet) or composer.changed(257)
        var policyValue = composer.rememberedValue()
        if (policyInvalid || policyValue === empty) {
            policyValue = `TalaCarrouselComposableKt$TalaCarrouselComposable$lambda$4$$inlined$ConstraintLayout$4`(
                contentTracker, measurer, constraintSet
            )
            composer.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as m0
        composer.endReplaceGroup()
        // For example, NaN from measurer.c() takes the plain branch below, while any other value
        // is passed with fillMaxSize to a1.e_2.H and gets a box node.
        val forcedScaleFactor = measurer.c()
        val noScaleFactor = forcedScaleFactor.isNaN()
        if (!noScaleFactor) {
            composer.startReplaceGroup(-1630214518)
            val scaledModifier = a1.e_2.H(fillMaxSize, measurer.c())
            val boxPolicy = r_2.d(b4.d_2.b, false)
            val keyHash = n_2.j(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b_2.c(composer, Modifier)
            val factory = androidx.compose.ui.node.d_2.b
            // If n_2.D rejects the current applier, l3.o_2.t() runs and a NullPointerException
            // stops composition before any node is started.
            if (!n_2.D(composer.applier)) {
                l3.o_2.t()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting and is reused on recomposition; endNode must
            // close it before this branch's group ends.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            l3.o_2.x(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
            l3.o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written when the node is new or when the slot holds a different
            // hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                h_2.z(keyHash, composer, keyHash, setKeyHash)
            }
            l3.o_2.x(composer, materialized, androidx.compose.ui.node.d_2.d)
            composer.startReplaceGroup(5004770)
            val measurerChanged = composer.changedInstance(measurer)
            var semanticsValue = composer.rememberedValue()
            if (measurerChanged || semanticsValue === empty) {
                semanticsValue = `TalaCarrouselComposableKt$TalaCarrouselComposable$lambda$4$$inlined$ConstraintLayout$5`(measurer)
                composer.updateRememberedValue(semanticsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val semantics = semanticsValue as Function1<SemanticsPropertyReceiver, Unit>
            composer.endReplaceGroup()
            // The layout sits inside the box node; its semantics come from the remembered $5
            // lambda, and the content lambda $6 receives the page and the constructor values.
            androidx.compose.ui.layout.e_2.a(
                i5.t_2.b(scaledModifier, false, semantics),
                t3.b_2.f(
                    -1368997460,
                    `TalaCarrouselComposableKt$TalaCarrouselComposable$lambda$4$$inlined$ConstraintLayout$6`(
                        measurer, page, pageOffset, viewState, pagerSettings, flingBehavior
                    ),
                    composer
                ),
                measurePolicy,
                composer,
                48
            )
            composer.startReplaceGroup(961971972)
            // Runs inside the box node after the layout is emitted, with the same value that chose
            // this branch.
            measurer.b(forcedScaleFactor, composer, 6)
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // This path adds no box node, and unlike the scaled path its content lambda also
            // receives contentTracker.
            composer.startReplaceGroup(-1629661447)
            composer.startReplaceGroup(5004770)
            val measurerChanged = composer.changedInstance(measurer)
            var semanticsValue = composer.rememberedValue()
            if (measurerChanged || semanticsValue === empty) {
                semanticsValue = `TalaCarrouselComposableKt$TalaCarrouselComposable$lambda$4$$inlined$ConstraintLayout$7`(measurer)
                composer.updateRememberedValue(semanticsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val semantics = semanticsValue as Function1<SemanticsPropertyReceiver, Unit>
            composer.endReplaceGroup()
            androidx.compose.ui.layout.e_2.a(
                i5.t_2.b(fillMaxSize, false, semantics),
                t3.b_2.f(
                    -147025937,
                    `TalaCarrouselComposableKt$TalaCarrouselComposable$lambda$4$$inlined$ConstraintLayout$8`(
                        contentTracker, measurer, page, pageOffset, viewState, pagerSettings, flingBehavior
                    ),
                    composer
                ),
                measurePolicy,
                composer,
                48
            )
            composer.endReplaceGroup()
        }
        // These close the two outermost groups opened at the start of invoke.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return Unit
    }
}
