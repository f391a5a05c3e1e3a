package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.util.modifier.debugTestTag

/** The test tag of a composable, made from its tag and a suffix ([debugTestTag]: debug builds only). */
@Composable
fun Modifier.appendTestTag(tag: String): Modifier = debugTestTag(tag)

@Composable
fun Modifier.appendTestTag(tag: String, suffix: String): Modifier = debugTestTag(tag + suffix)

@Composable
fun appendTestTag(builder: StringBuilder, tag: String, suffix: String, modifier: Modifier): Modifier =
    modifier.debugTestTag(builder.append(tag).append(suffix).toString())

@Composable
fun Modifier.applyTestTag(tag: String): Modifier = debugTestTag(tag)

@Composable
fun Modifier.applyTestTag(tag: String, suffix: String): Modifier = debugTestTag(tag + suffix)

@Composable
fun applyTestTag(tag: String, suffix: String, modifier: Modifier): Modifier = modifier.debugTestTag(tag + suffix)

@Composable
fun Modifier.applyTestTagSized(tag: String, suffix: String): Modifier = debugTestTag(tag + suffix)

@Composable
fun applyTestTagSized(tag: String, suffix: String, modifier: Modifier): Modifier = modifier.debugTestTag(tag + suffix)
