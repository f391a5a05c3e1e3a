package co.fentetia.atlas.auth.fragments.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaSpacerDimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import d30.c_2
import mx.com.tala.R

/**
 * Preview shows only the item list: loading is off and both callbacks do nothing.
 */
@Preview
@Composable
private fun AccountHelperScreenPreview() {
    TalaTheme {
        AccountHelperScreen(
            items = accountHelperItems,
            isLoading = false,
            onItemClick = {},
            onCloseClicked = {}
        )
    }
}

/**
 * One card per item. The whole card is the click target and passes the same item back. Both icons
 * have a null content description, so Compose treats them as decorative.
 */
@Composable
fun AccountHelperItemComposable(
    item: AccountHelperViewModel.AccountHelperItem,
    modifier: Modifier = Modifier,
    onItemClick: (AccountHelperViewModel.AccountHelperItem) -> Unit
) {
    TalaCard.Small(
        title = item.titleText,
        description = item.descriptionText,
        modifier = modifier,
        bitmapIcon = {
            val iconModifier = Modifier.padding(end = TalaSpacerDimensions.iconSpacing)
            Image(
                painterResource(item.iconResId),
                contentDescription = null,
                modifier = iconModifier
            )
        },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null
            )
        },
        onClick = {
            onItemClick(item)
        }
    )
}

/**
 * Holds no state of its own. The caller supplies the items and the loading flag, and taps and
 * close are forwarded through the callbacks.
 */
@Composable
fun AccountHelperScreen(
    items: c_2<AccountHelperViewModel.AccountHelperItem>,
    isLoading: Boolean,
    onItemClick: (AccountHelperViewModel.AccountHelperItem) -> Unit,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = stringResource(R.string.account_recovery_screen_title),
                onClose = onCloseClicked
            )
        },
        modifier = modifier
            .fillMaxSize(),
        containerColor = Palette.Screen.background
    ) { padding ->
        TalaProgressIndicator.IndicatorWithContent(
            visible = isLoading,
        ) {
            // The Scaffold padding goes on the column so the content starts below the top bar.
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TalaSpacer.VerticalSpacer(null)
                // Cards appear in the order items yields them. With no items, only the top spacer
                // is drawn.
                items.forEach { item ->
                    AccountHelperItemComposable(
                        item = item,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(
                                horizontal = Dimensions.Spacers.horizontalItemPadding,
                                vertical = Dimensions.Spacers.verticalItemPadding
                            ),
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}
