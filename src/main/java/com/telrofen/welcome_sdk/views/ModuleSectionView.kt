/*
 * Lays out one full-screen module section as a vertical column: an optional status-bar inset, an
 * optional module header wired to the back and close callbacks, a weighted content box, an
 * optional document footer and an optional navigation-bar inset. The footer writes its measured
 * height into remembered state, and a derived padding value reads that state, so the content box
 * re-pads once the footer has been laid out.
 */
package com.telrofen.welcome_sdk.views

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.composables.incodeModuleHeaderHeight
import com.telrofen.welcome_sdk.views.composables.showDocumentFooter

object ModuleSectionView {
    /**
     * Callers place their content in a BoxScope that fills the height left after the header and
     * footer; title also becomes the column's test tag, so the default empty title gives an empty
     * tag.
     */
    @SuppressLint("ModifierParameter")
    @Composable
    @JvmStatic
    fun ModuleSection(
        modifier: Modifier = Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight, RectangleShape),
        title: String = "",
        startSupplier: (() -> Unit)? = null,
        endSupplier: (() -> Unit)? = null,
        showHeader: Boolean = false,
        showFooter: Boolean = false,
        showSpacer: Boolean = true,
        showDivider: Boolean = true,
        highlighted: Boolean = false,
        weight: Float = Float.MAX_VALUE,
        content: @Composable BoxScope.() -> Unit
    ) {
        // Holds 0.dp until the footer's onGloballyPositioned callback writes to it, so it stays
        // 0.dp before the first layout pass and whenever no footer is shown.
        val footerHeight = remember { mutableStateOf(0.dp) }

        // Balances the header or footer height so the content stays centred when only one of them is shown
        val contentPadding = remember(highlighted, showHeader, showFooter) {
            // The remember keys cover only the three flags, yet a new footer height still
            // recomputes the padding, because derivedStateOf reads footerHeight.value and tracks
            // it without recreating the state.
            derivedStateOf {
                val measuredFooterHeight = footerHeight.value
                if (!highlighted) {
                    PaddingValues()
                } else if (showHeader == showFooter) {
                    PaddingValues()
                } else {
                    // Example: highlighted with a header and no footer gives top 0.dp and bottom
                    // incodeModuleHeaderHeight; highlighted with a 48.dp footer and no header
                    // gives top 48.dp and bottom 0.dp.
                    PaddingValues(
                        top = if (showHeader) 0.dp else measuredFooterHeight,
                        bottom = if (!showFooter) incodeModuleHeaderHeight else 0.dp
                    )
                }
            }
        }

        Column(
            modifier = modifier
                .fillMaxSize()
                .semantics { testTag = title }
        ) {
            if (showSpacer) {
                Spacer(Modifier.statusBarsPadding())
            }

            // weight goes straight through as the header's progress, so its Float.MAX_VALUE
            // default reaches the header unchanged.
            if (showHeader) {
                IncodeModuleHeader(
                    progress = weight,
                    onBack = startSupplier,
                    onClose = endSupplier
                )
            }

            // weight(1f) makes this box take all remaining column height, which keeps the footer
            // and bottom inset pinned to the bottom edge.
            Box(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(contentPadding.value),
                content = content
            )

            if (showFooter) {
                val density = LocalDensity.current
                showDocumentFooter(
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            footerHeight.value = with(density) { coordinates.size.height.toDp() }
                        }
                        .padding(bottom = 16.dp)
                )
            }

            // showDivider adds only the navigation-bar inset spacer; nothing here draws a divider.
            if (showDivider) {
                Spacer(Modifier.navigationBarsPadding())
            }
        }
    }
}
