package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Content of a single help carousel page: the item's image, followed by its title
 * and subtitle, each centered and cut to at most two lines.
 */
internal fun helpCarouselItemContent(
    item: HelpCarouselItem
): @Composable ColumnScope.() -> Unit = {
    Image(painter = item.image, contentDescription = null)
    Text(
        text = item.title,
        modifier = Modifier
            .padding(top = 20.dp, bottom = 4.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = (IncodeTheme.Typography.dispatchDisplayHint(
            arrayOfNulls<Any>(0),
            1808625767,
            -1808625767,
            System.currentTimeMillis().toInt()
        ) as TextStyle).copy(
            color = IncodeTheme.Color.PreviewView(),
            fontSize = 16.sp
        )
    )
    Text(
        text = item.subtitle,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = IncodeTheme.Typography.CipherOutputStream().copy(
            color = IncodeTheme.Color.printStackTrace()
        )
    )
}
