/*
 * Renders a singleton root section as one Text composable, showing a localized resource string in
 * the theme's body typography and body-text color.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.PtpUiMapper
import co.fentetia.m3.theme.ThemeSpacing
import co.fentetia.theme.ThemeTypography
import resources.Strings

/**
 * Root section used when the section type is unknown; shows a centered, full-width message.
 */
internal object UnknownRoot : RootSection(SectionType.UnknownRoot.ordinal, "UnknownRoot", -1) {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The caller's modifier begins the chain, so whatever it carries is applied before
        // fillMaxWidth and the base vertical padding are added on top.
        Text(
            text = stringResource(Strings.unknown_root_message),
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = ThemeSpacing.Base.value()),
            color = PtpUiMapper.BodyText.color(),
            textAlign = TextAlign.Center,
            style = ThemeTypography.bodyStyle(),
        )
    }
}
