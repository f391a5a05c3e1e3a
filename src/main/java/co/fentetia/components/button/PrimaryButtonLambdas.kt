/*
 * Lays out an enabled and a disabled full-width primary button in a top-aligned column, with a
 * spacer between them; both click handlers are empty.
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
 * Because the lambda is a stored property, it is created once, on first access to this object.
 */
object PrimaryButtonLambdas {
    /**
     * Lambda for displaying the [PrimaryButton] within a container.
     */
    val primaryButtonLambda: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButton(
                    text = "I'm the primary button",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth()
                )
                // The spacer has no size of its own, so 8.dp of padding on each side gives a 16.dp
                // gap between the buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                PrimaryButton(
                    enabled = false,
                    text = "I'm the primary button disabled :[",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
}
