/*
 * Draws a fixed load-error card body: a weighted text column beside an image, with all text and
 * the image taken from generated Compose Multiplatform resources. The lambda extends ColumnScope,
 * so it can only be invoked inside a Column, and the Row it emits fills that column's width.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import galbelio.atlas.sdui.domain.generated.resources.Res
import galbelio.atlas.sdui.domain.generated.resources.componentLoadErrorButtonLabel
import galbelio.atlas.sdui.domain.generated.resources.componentLoadErrorDescription
import galbelio.atlas.sdui.domain.generated.resources.componentLoadErrorImage
import galbelio.atlas.sdui.domain.generated.resources.componentLoadErrorTitle

/**
 * Spacers.cardPadding surrounds the row and Spacers.contentSpacing separates the column from the
 * image. CenterVertically keeps the image centred against the text block whatever its height.
 */
internal val loadErrorSection: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Spacers.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(Spacers.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left once the image is measured, so long
        // strings wrap instead of pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacers.contentSpacing)
        ) {
            // Title, description and button label stack top to bottom in that order, spaced by
            // contentSpacing. stringResource resolves each one at composition, so the text follows
            // the current locale.
            TalaText.TitleText(stringResource(Res.string.componentLoadErrorTitle))
            TalaText.BodyText(stringResource(Res.string.componentLoadErrorDescription))
            TalaText.ButtonText(
                stringResource(Res.string.componentLoadErrorButtonLabel),
                color = TalaTextColor.PrimaryClickable
            )
        }
        Image(
            painter = painterResource(Res.drawable.componentLoadErrorImage),
            contentDescription = ""
        )
    }
}
