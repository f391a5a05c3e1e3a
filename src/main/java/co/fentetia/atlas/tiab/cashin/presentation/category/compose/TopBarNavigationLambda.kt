/*
 * Builds the screen's top app bar: a brand-colored TopAppBar with bone-colored title text showing
 * the DisplayText value under a test tag. Its navigation slot holds an icon button that draws the
 * outline arrow isotype. Taps on that button call the onNavigationClick callback passed in.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.DisplayText

@Suppress("FunctionName")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBar(
    title: DisplayText,
    onNavigationClick: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = title.value,
                modifier = Modifier.testTag(CashInCategoryListScreenTestTags.KEY_CATEGORY_LIST_SCREEN_TITLE)
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Palette.Global.brandDinamic,
            titleContentColor = Palette.Bone.b300,
        ),
        navigationIcon = {
            TopBarNavigationIcon(onClick = { onNavigationClick() })
        },
    )
}

@Suppress("FunctionName")
@Composable
private fun TopBarNavigationIcon(
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        // Start and end colors are both the bone color used for the title text, so the arrow
        // matches the title on the brand-colored bar.
        IsotypeCustomColors(
            isotype = Isotype.ArrowOutline,
            startColor = Palette.Bone.b300,
            endColor = Palette.Bone.b300,
        )
    }
}
