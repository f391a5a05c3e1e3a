package co.fentetia.components.stepper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText

@Composable
private fun Preview(state: StepperState) {

    TalaTheme {

        // Width is held between 200dp and 800dp so both stepper sizes render at a bounded width.
        Column(Modifier.sizeIn(200.dp, maxWidth = 800.dp)) {
            TalaText.SubtitleText("XXSmall Stepper")
            Spacer(Modifier.height(Dimensions.Spacers.small))

            // The same state is drawn at both sizes so they can be compared.
            TalaSteppers.drawStepper(state, StepDimensions.XXSmall)

            Spacer(Modifier.height(Dimensions.Spacers.large))
            TalaText.SubtitleText("Small Stepper")

            Spacer(Modifier.height(Dimensions.Spacers.small))
            TalaSteppers.drawStepper(state, StepDimensions.Small)
        }
    }
}
