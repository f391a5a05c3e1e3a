/*
 * Shows a secondary button in its enabled and disabled states, stacked full width in a top-aligned
 * column with a spacer between them; neither click handler does anything.
 */
package co.fentetia.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda lives in a stored property, so one instance is built when this object initializes and
 * is reused on every access.
 */
object SecondaryButtonLambdas {
    /**
     * Lambda for displaying the [SecondaryButton] within a container.
     */
    val secondaryButtonLambda: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SecondaryButton(
                    text = "I'm the secondary button",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth()
                )
                // With no size set, the spacer's height is just its padding: 8.dp top plus 8.dp
                // bottom, 16.dp in total.
                Spacer(modifier = Modifier.padding(8.dp))
                SecondaryButton(
                    enabled = false,
                    text = "I'm the secondary button disabled :[",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
}
