package co.fentetia.m3.theme.util.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import co.fentetia.m3.theme.BuildConfig

/** Add an easy to read test tag in debug builds */
@Composable
public fun Modifier.debugTestTag(tag: String): Modifier {
  // Release builds get the receiver back unchanged, so no test tag is added.
  return if (BuildConfig.DEBUG) this.testTag(tag) else this
}

/** [debugTestTag] under the name that the SDUI sections call. */
@Composable
public fun Modifier.debugTestTagModifier(testTag: String): Modifier = debugTestTag(testTag)
