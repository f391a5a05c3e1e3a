/*
 * Defines a lazy-list item that draws the ic_credit_details_bottom drawable across the full width
 * of its row.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import mx.com.tala.R

/**
 * The content description is null, so accessibility services treat the image as decorative and
 * skip it.
 */
internal val EmptyImageItem: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_credit_details_bottom),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}
