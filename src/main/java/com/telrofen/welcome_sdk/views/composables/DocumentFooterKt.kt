/*
 * Draws one centered footer row with a checkmark image, a localized caption and a logo chosen by
 * theme mode, all hidden from accessibility services so it only adds visual content. A caller's
 * modifier is applied first, then wrapContentSize, so the row only takes the space its three
 * children need.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@Composable
fun showDocumentFooter(modifier: Modifier = Modifier) {
    // With mergeDescendants = true the children become a single semantics node, and
    // hideFromAccessibility hides that node; each child also hides itself, so none of them is
    // announced.
    Row(
        modifier = modifier
            .wrapContentSize()
            .semantics(mergeDescendants = true) { hideFromAccessibility() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_cloud_checkmark),
            contentDescription = null,
            modifier = Modifier.semantics(mergeDescendants = false) { hideFromAccessibility() }
        )
        // The 4dp horizontal padding keeps the caption apart from both images. Its color is the
        // theme's neutral dark surface color at 50% alpha, so it follows the active color scheme.
        Text(
            text = stringResource(id = R.string.onboard_sdk_id_document_selection_footer),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .semantics(mergeDescendants = false) { hideFromAccessibility() },
            style = IncodeTheme.typography.paragraphSmall.copy(
                color = IncodeTheme.colorScheme.surfaceNeutralDark.copy(alpha = 0.5f)
            ),
            textAlign = TextAlign.Center
        )
        // The dark logo variant is used when IncodeTheme.isDarkMode is true. The 14dp height fixes
        // the logo's size. The -1dp y offset moves only where it is drawn, not its layout slot, so
        // the row's size and centering are unchanged.
        Image(
            painter = painterResource(
                id = if (IncodeTheme.isDarkMode) R.drawable.onboard_sdk_logo_footer_dark
                else R.drawable.onboard_sdk_logo_footer
            ),
            contentDescription = "",
            modifier = Modifier
                .height(14.dp)
                .offset(x = 0.dp, y = (-1).dp)
                .semantics(mergeDescendants = false) { hideFromAccessibility() }

        )
    }
}
