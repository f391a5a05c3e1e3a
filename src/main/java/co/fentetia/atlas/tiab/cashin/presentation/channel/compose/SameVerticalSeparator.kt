package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.Dimensions

/**
 * The line between the channels that can be used and those that can't, in the list's own spacing.
 */
@Composable
internal fun SameVerticalSeparator() = HorizontalDivider(thickness = Dimensions.Borders.thin)
