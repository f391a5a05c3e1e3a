/*
 * Draws a fixed drawable stretched to the full available width, with its height scaled to keep its
 * aspect ratio; contentDescription is null, so accessibility services skip it, and it takes no
 * parameters.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import mx.com.tala.R

@Composable
fun CreditDetailsBottomImage() {
    Image(
        painter = painterResource(R.drawable.ic_credit_details_bottom),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
