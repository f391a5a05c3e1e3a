/*
 * Holds reusable composable lambdas for the permission bottom sheet: a drag handle, and
 * BottomSheetContent driven by an event callback that discards every event.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

internal object ComposableSingletonsPermissionBottomSheet {
    /**
     * The empty clearAndSetSemantics block removes the handle from the accessibility tree.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val lambda_1: @Composable () -> Unit = {
        Box(modifier = Modifier.clearAndSetSemantics { }) {
            BottomSheetDefaults.DragHandle()
        }
    }

    val lambda_2: @Composable () -> Unit = {
        BottomSheetContent(
            onEvent = { _ -> },
        )
    }
}
