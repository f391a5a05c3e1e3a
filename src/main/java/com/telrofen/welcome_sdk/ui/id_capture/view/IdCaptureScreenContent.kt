/*
 * Emits one layout node whose modifier comes from w2_2.c and whose only child is
 * AcceptedDocuments, built from the state's accepted list. invoke follows the Compose node steps
 * in a set order: skip check, start a reusable node, create or reuse it, apply measure policy,
 * locals, key hash and modifier, add the child, then end the node.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import animation.h_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import l3.i_2
import l3.o_2

/**
 * Fills the available space with a box holding the accepted documents list
 */
internal class IdCaptureScreenContent(
    private val state: CaptureUiState
) : (Composer, Int) -> Unit {

    @i_2
    override fun invoke(composer: Composer, changed: Int) {
        // Masked changed bits equal to 2 mean the caller reported no change; if the composer may
        // also skip, the previous output is kept.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fillMaxSize = w2_2.c
        Modifier.then(fillMaxSize)
        val measurePolicy = androidx.compose.foundation.layout.r_2.d(b4.d_2.b, false)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.b_2.c(composer, fillMaxSize)
        val factory = androidx.compose.ui.node.d_2.b
        if (composer.applier == null) {
            o_2.t()
            throw NullPointerException()
        }
        // A new node is created only while inserting; on recomposition the existing one is reused,
        // and endNode below must close it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        o_2.x(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            h_2.z(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        o_2.x(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        // Throws NullPointerException when acceptedDocuments is null, so this must only be
        // composed while the state holds a list.
        val acceptedDocuments = state.acceptedDocuments!!
        AcceptedDocuments(
            androidx.compose.foundation.layout.w_2.a,
            acceptedDocuments,
            640f,
            composer,
            454
        )
        composer.endNode()
    }
}
