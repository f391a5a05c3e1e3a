package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A dialog's close control: its content (the close icon) centred in a box that calls [onClose] when clicked. */
@Composable
fun ContainerBox(onClose: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Box(modifier.clickable(role = Role.Button, onClick = onClose), contentAlignment = Alignment.Center) { content() }
