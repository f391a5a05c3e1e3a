/*
 * Renders one row of the accepted-documents list for a given index, taking the icon and title from
 * the DocumentType at that index. Change bits for scope and index decide whether the item
 * recomposes at all. A semantics lambda keyed on index is remembered in its own replaceable group,
 * then the row node is opened, filled with icon and title, and closed. A final z7_2.c element is
 * emitted only for indices below o0_2.L of state.acceptedDocuments, which is a different list from
 * documents.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import animation.h_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.data.remote.beans.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AcceptedDocumentsUiState
import app.ui.datepicker.ka_2
import app.ui.datepicker.z7_2
import i2.d_2
import i5.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l3.i_2
import l3.k_2
import m3.o0_2

/**
 * Displays items on accepted documents list
 */
class IdCaptureScreenDocumentItem(
    private val documents: List<DocumentType>,
    private val state: AcceptedDocumentsUiState
) : (d_2, Int, Composer, Int) -> Unit {

    @i_2
    override fun invoke(
        scope: d_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Mark which arguments changed so the item can be skipped otherwise
        var dirty = changed
        // The caller left the change bits for scope unknown, so they are compared here: 4 means
        // changed, 2 means the same.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // The same check for index in bits 0x30: 32 means changed, 16 means the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Mask 0x93 keeps bits 128, 16, 2 and 1. Example: an unchanged scope (2), an unchanged
        // index (16) and caller bit 128 give 146, so the item is skipped; a changed index sets 32
        // instead of 16, leaving 130, so the item recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws IndexOutOfBoundsException if index is outside documents.
        val document = documents[index]
        androidx.compose.foundation.layout.e_2.f(composer, w2_2.f(Modifier, 20.0f))
        val paddedModifier = androidx.compose.foundation.layout.e_2.D(
            w2_2.e(Modifier, 1.0f),
            20.0f,
            0.0f,
            2
        )
        composer.startReplaceableGroup(2007094418)
        val indexChanged = composer.changed(index)
        var semantics = composer.rememberedValue()
        // Rebuilds the semantics lambda only when index changed or the slot holds k_2.b, so
        // recompositions with the same index reuse one instance.
        if (indexChanged || semantics === k_2.b) {
            semantics = IdCaptureScreenDocumentSemanticsLambda(index)
            composer.updateRememberedValue(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val onSemantics = semantics as (SemanticsPropertyReceiver) -> Unit
        composer.endReplaceableGroup()
        val rowModifier = t_2.b(paddedModifier, true, onSemantics)
        val verticalAlignment = b4.d_2.l
        val rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, verticalAlignment, composer, 48)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.b_2.c(composer, rowModifier)
        val factory = androidx.compose.ui.node.d_2.b
        if (composer.applier == null) {
            l3.o_2.t()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        l3.o_2.x(composer, rowMeasurePolicy, androidx.compose.ui.node.d_2.f)
        l3.o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The compound key hash is written only for new nodes or when the remembered value differs
        // from the current one.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            h_2.z(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        l3.o_2.x(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        val iconModifier = w2_2.o(Modifier, 20.0f)
        androidx.compose.foundation.i_2.c(k00.a_2.t0(document.iconRes, composer, 0), null, iconModifier, null, null,
            0.0f, null, composer, 440, 120)
        androidx.compose.foundation.layout.e_2.f(composer, w2_2.s(Modifier, 8.0f))
        val titleModifier = w2_2.e(Modifier, 1.0f)
        val title = lk.g_2.u0(composer, document.titleRes)
        val theme = IncodeTheme
        val h5 = theme.getTypography(composer, 6).h5
        ka_2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, h5,
            composer, 48, 48, 63484)
        // Closes the row: the icon and title above are its children, and the elements below are
        // its siblings.
        composer.endNode()
        androidx.compose.foundation.layout.e_2.f(composer, w2_2.f(Modifier, 20.0f))
        if (index < o0_2.L(state.acceptedDocuments)) {
            z7_2.c(
                t_2.b(Modifier, false, IdCaptureScreenSemanticsNoop),
                1.0f,
                theme.getColorScheme(composer, 6).getBorderNeutral100_0d7_KjU(),
                composer,
                48,
                0
            )
        }
    }
}
