/*
 * Draws a rounded Material 3 search field. The current query is shown as the value, and each edit
 * goes straight to onQueryChanged, so the text changes only when the caller passes the new query
 * back in. The hint appears as the field's label, and the keyboard's action key is set to Search.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R

object TalaSearchBar {

    @Composable
    fun Render(
        query: String,
        hint: String,
        onQueryChanged: (String) -> Unit,
        modifier: Modifier = Modifier,
        contentColor: Color,
        backgroundColor: Color = Palette.Bone.accent,
        icon: Int = R.drawable.ic_common_magnifying_glass,
    ) {
        // The container is white in every state and all indicator lines use Color.Unspecified.
        // backgroundColor only tints the cursor, and contentColor only tints the leading icon.
        TextField(
            value = query,
            onValueChange = onQueryChanged,
            modifier = modifier,
            textStyle = TalaTheme.typography.body1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Palette.White.base,
                unfocusedContainerColor = Palette.White.base,
                disabledContainerColor = Palette.White.base,
                cursorColor = backgroundColor,
                unfocusedIndicatorColor = Color.Unspecified,
                focusedIndicatorColor = Color.Unspecified,
                disabledIndicatorColor = Color.Unspecified,
            ),
            shape = RoundedCornerShape(Dimensions.Radius.medium),
            label = { TalaText.Text(hint) },
            leadingIcon = { Icon(painterResource(icon), "search icon", tint = contentColor) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        )
    }
}
