/*
 * Holds shared composable lambdas for the slider: two slot contents (an orange thumb and a
 * full-width spacer) and a sample screen. The sample keeps the selected user in remembered state
 * and builds a fresh TalaSliderModel from it on each recomposition.
 */
package co.fentetia.components.slider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.d0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import bg.j_2
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.components.slider.util.TalaSliderTestData
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.StringDisplayText
import app.work.v_2

object ComposableSingletons {

    object TalaSliderKt {
        // Slider slot drawn in the orange palette colour.
        @JvmField
        val orangeThumb: @Composable (d0_2) -> Unit = {
            TalaSlider.Thumb(Palette.Orange.Base)
        }

        // Slider slot filled by a full-width spacer of the default height.
        @JvmField
        val fullWidthSpacer: @Composable (d0_2) -> Unit = {
            Spacer(Modifier.fillMaxWidth().height(TalaSliderComponentDefaults.divider))
        }

        // Sample slider over the test data, keeping the selected entry in state.
        @JvmField
        val sliderPreview: @Composable () -> Unit = {
            val users = TalaSliderTestData.users
            var selectedUser by remember { mutableStateOf<TalaSliderTestData>(v_2.j1(users)) }
            Column(modifier = Modifier.padding(Dimensions.Spacers.Medium)) {
                // Arguments are the model, an empty first callback, the selection callback, a
                // modifier, then the "Min", "Max" and "Header" texts. Only the selection callback
                // writes state. Setting `selectedUser` recomposes the slider, and the label is
                // rebuilt from `selectedUser.label`, so the model's item and text stay in step.
                TalaSlider.Slider(
                    TalaSliderModel(j_2.Y(users), selectedUser, StringDisplayText(selectedUser.label)),
                    {},
                    { user -> selectedUser = user },
                    Modifier.fillMaxWidth(),
                    StringDisplayText("Min"),
                    StringDisplayText("Max"),
                    StringDisplayText("Header"),
                )
            }
        }
    }
}
