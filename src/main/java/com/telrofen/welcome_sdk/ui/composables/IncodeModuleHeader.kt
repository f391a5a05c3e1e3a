/*
 * Renders a full-width header fixed at 64 dp, holding a logo, an optional back button and an
 * optional close button. Each button is shown only when its callback is non-null. One height
 * constant drives the box height, the close button's padding and getIncodeModuleHeaderHeight, so
 * changing it updates all three.
 */
package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import b4.d_2
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.views.composables.BackButton
import com.telrofen.welcome_sdk.views.composables.CloseButton
import z4.g_2

/**
 * The height is in dp, not pixels.
 */
private const val headerHeightDp = 64f

fun getIncodeModuleHeaderHeight(): Float {
    return headerHeightDp
}
@Composable
fun IncodeModuleHeader(
    modifier: Modifier = Modifier,
    headerHeight: Float = Float.MAX_VALUE,
    onSwipeDownDismiss: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
) {
    // requiredHeight keeps 64 dp even when the parent's constraints would allow another height.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .requiredHeight(headerHeightDp.dp)
            .semantics {
                // headerHeight sets only the accessibility traversal index. Its Float.MAX_VALUE
                // default orders this header after siblings with lower indices.
                traversalIndex = headerHeight
            },
        contentAlignment = d_2.f,
    ) {
        // Logo
        Image(
            painter = painterResource(R.drawable.onboard_sdk_logo_header),
            contentDescription = null,
            modifier = Modifier
                .heightIn(max = dimensionResource(R.dimen.onboard_sdk_internal_header_logo_max_height))
                .wrapContentSize(),
            contentScale = g_2.c
        )

        // Back button
        if (onBackClicked != null) {
            BackButton(
                onBackClicked = onBackClicked,
            )
        }

        // Dismiss button
        if (onSwipeDownDismiss != null) {
            // The padding is (64 − 24) / 2 = 20 dp top and bottom, so both paddings plus a 24 dp
            // tall remainder fill the header height.
            val verticalPadding = (headerHeightDp.dp - 24.dp) / 2
            CloseButton(
                onCloseClicked = onSwipeDownDismiss,
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = verticalPadding,
                    end = 12.dp,
                    bottom = verticalPadding
                ),
            )
        }
    }
}

/**
 * Shows only the close button, because onBackClicked stays null.
 */
@Composable
private fun PreviewIncodeModuleHeader() {
    IncodeModuleHeader(
        onSwipeDownDismiss = NoOpAction,
    )
}
