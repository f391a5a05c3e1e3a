/*
 * Holds shared size and colour constants for the credit chart section and two design-time previews
 * that build a CreditChart node from hard-coded steps and a background, then draw it through
 * Render. Each preview passes a three-step list, a rectangle-shaped BackgroundData carrying an
 * image URL, and an empty action lambda, so taps in the preview go nowhere.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.InternalShape
import co.fentetia.atlas.sdui.domain.models.CreditChartStep
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.models.TalaTextStyle

internal val StepIconSize = 52.dp
    
internal val ProgressBarHeight = 33.dp

/**
 * At 56dp this is 23dp taller than the 33dp ProgressBarHeight.
 */
internal val ProgressBarWithLabelHeight = 56.dp

/**
 * Colour tokens taken from the theme palette; the internal modifier keeps them visible only within
 * this module.
 */
internal val StepIconPreviewColor = Orange.Main

internal val ProgressBarPreviewColor = Bone.Light

/**
 * Shown only in the IDE preview pane; being private keeps it out of the package's API.
 */
@Preview
@Composable
private fun CreditChartFTBPreview() {
    // The first two steps are identical; the third omits the fourth argument and names labelText
    // instead, so both of those parameters have defaults.
    CreditChart(
        1,
        listOf(
            CreditChartStep(
                "Pay to unlock a new credit limit",
                TalaTextStyle.Caption,
                "https://drive.usercontent.google.com/download?id=1gFJdt9YF2d81x_GVD2c6IltwPeD0kFwR",
                "https://drive.usercontent.google.com/download?id=1I2c6vHej-9q-skjen3nsdUluCkVEfMzh",
            ),
            CreditChartStep(
                "Pay to unlock a new credit limit",
                TalaTextStyle.Caption,
                "https://drive.usercontent.google.com/download?id=1gFJdt9YF2d81x_GVD2c6IltwPeD0kFwR",
                "https://drive.usercontent.google.com/download?id=1I2c6vHej-9q-skjen3nsdUluCkVEfMzh",
            ),
            CreditChartStep(
                "\$500",
                TalaTextStyle.Subheader1,
                "https://drive.usercontent.google.com/download?id=1w6uL8hjgw4ai6uiSLNg8B7AVmf675sDV",
                labelText = "My credit limit",
            ),
        ),
        BackgroundData(
            null,
            "https://drive.usercontent.google.com/download?id=1lb5WwnqAvE_gTlVdXOjZJElh-t5nBSyJ",
            InternalShape.Rectangle,
            null,
        ),
        null,
        "CreditChart",
    ).Render(Modifier) {}
}

@Preview
@Composable
private fun CreditChartRBPreview() {
    // Unlike the first preview, the middle step here passes its label positionally as a fifth
    // argument, and the last step passes only three arguments and relies on the defaults for the
    // rest.
    CreditChart(
        1,
        listOf(
            CreditChartStep(
                "Pay to unlock a new credit limit",
                TalaTextStyle.Caption,
                "https://drive.usercontent.google.com/download?id=1gFJdt9YF2d81x_GVD2c6IltwPeD0kFwR",
                "https://drive.usercontent.google.com/download?id=1I2c6vHej-9q-skjen3nsdUluCkVEfMzh",
            ),
            CreditChartStep(
                "\$500",
                TalaTextStyle.Subheader1,
                "https://drive.usercontent.google.com/download?id=1gFJdt9YF2d81x_GVD2c6IltwPeD0kFwR",
                "https://drive.usercontent.google.com/download?id=1I2c6vHej-9q-skjen3nsdUluCkVEfMzh",
                "My credit limit",
            ),
            CreditChartStep(
                "\$8,000 Last credit limit",
                TalaTextStyle.Caption,
                "https://drive.usercontent.google.com/download?id=1gFJdt9YF2d81x_GVD2c6IltwPeD0kFwR",
            ),
        ),
        BackgroundData(
            null,
            "https://drive.usercontent.google.com/download?id=1lb5WwnqAvE_gTlVdXOjZJElh-t5nBSyJ",
            InternalShape.Rectangle,
            null,
        ),
        null,
        "CreditChart",
    ).Render(Modifier) {}
}
