package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A string resource id's text in the current composition, as the SDK's input fields read it (written from its caller). */
val Int.text: String
    @Composable get() = stringResource(this)
