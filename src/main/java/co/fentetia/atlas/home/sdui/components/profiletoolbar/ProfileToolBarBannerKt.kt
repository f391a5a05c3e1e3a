/*
 * Shows a rounded, dismissible banner that reports the result of a phone-number update.
 * ProfileToolBarBanner maps a PhoneNumberUpdateStorage.ProfiledUpdateState to a background color,
 * an icon, a title and a flag for a PIN-update button. It then passes these to
 * ProfileToolBarBannerContent, which builds the layout. Both click callbacks go through unchanged,
 * so the caller decides what closing the banner and updating the PIN do.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.preferences.PhoneNumberUpdateStorage
import mx.com.tala.R

/**
 * Each branch reads only its own resources. An unhandled state emits nothing, so callers can pass
 * any state without checking it first.
 */
@Composable
fun ProfileToolBarBanner(
    bannerState: PhoneNumberUpdateStorage.ProfiledUpdateState,
    onUpdatePinAfterPhoneChangeClick: () -> Unit,
    onCloseBannerClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    TalaTheme {
        when (bannerState) {
            // This is the only branch that sets showEditOption to true, so it is the only banner
            // that shows the update-PIN button.
            PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_UPDATED -> {
                ProfileToolBarBannerContent(
                    backgroundColor = colorResource(R.color.brown_transparent_progressbar),
                    icon = painterResource(R.drawable.mobile_with_green_check),
                    title = stringResource(R.string.profile_phone_update_success),
                    showEditOption = true,
                    onUpdatePinAfterPhoneChangeClick = onUpdatePinAfterPhoneChangeClick,
                    onCloseBannerClicked = onCloseBannerClicked,
                    modifier = modifier
                )
            }

            // Uses the same color and icon as PHONE_UPDATED but a different title. Its PIN
            // callback is still passed, but nothing can call it because the button is hidden.
            PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED -> {
                ProfileToolBarBannerContent(
                    backgroundColor = colorResource(R.color.brown_transparent_progressbar),
                    icon = painterResource(R.drawable.mobile_with_green_check),
                    title = stringResource(R.string.profile_phone_and_pin_update_success),
                    showEditOption = false,
                    onUpdatePinAfterPhoneChangeClick = onUpdatePinAfterPhoneChangeClick,
                    onCloseBannerClicked = onCloseBannerClicked,
                    modifier = modifier
                )
            }

            // The failure case is the only one with the red background and the cross icon.
            PhoneNumberUpdateStorage.ProfiledUpdateState.FAILED -> {
                ProfileToolBarBannerContent(
                    backgroundColor = colorResource(R.color.red_transparent_progressbar),
                    icon = painterResource(R.drawable.mobile_with_red_cross),
                    title = stringResource(R.string.profile_update_failed_message),
                    showEditOption = false,
                    onUpdatePinAfterPhoneChangeClick = onUpdatePinAfterPhoneChangeClick,
                    onCloseBannerClicked = onCloseBannerClicked,
                    modifier = modifier
                )
            }

            else -> Unit
        }
    }
}

/**
 * Lays out the icon, a text column and a close icon in one vertically centred row. The spacing
 * between them comes from Dimensions.
 */
@Composable
fun ProfileToolBarBannerContent(
    backgroundColor: Color,
    icon: Painter,
    title: String,
    showEditOption: Boolean,
    onUpdatePinAfterPhoneChangeClick: () -> Unit,
    onCloseBannerClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the rounded colored shape covers the padded
    // area. If the order were swapped, the padding would sit outside the color.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(Dimensions.Radius.banner)
            )
            .padding(Dimensions.Spacers.bannerPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.bannerItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is treated as decorative, so screen readers skip it and the title alone carries
        // the message.
        Image(
            painter = icon,
            contentDescription = null
        )
        // weight(1f) gives the column all the remaining width. This keeps the close icon at the
        // trailing edge even when a long title wraps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            TalaText.TitleText(title)
            // The button uses zero content padding so its label lines up with the start of the
            // title text.
            if (showEditOption) {
                TalaButtons.TextButton(
                    stringResource(R.string.profile_update_pin),
                    onUpdatePinAfterPhoneChangeClick,
                    contentPadding = PaddingValues.Zero
                )
            }
        }
        // The close icon is the banner's only dismiss control. Its testTag lets UI tests find it
        // by the string "CloseBannerIcon".
        TalaIcons.Icon(
            TalaIconResource.XLine,
            TalaIconSize.XSmall,
            Modifier
                .clickable(onClick = onCloseBannerClicked)
                .testTag("CloseBannerIcon"),
            Color.Black
        )
    }
}


/**
 * Renders only the failed variant, calling the content composable directly with no-op callbacks
 * instead of going through the state mapping.
 */
@Composable
private fun ProfileToolBarBannerPreview(){
    TalaTheme {
        ProfileToolBarBannerContent(
            backgroundColor = colorResource(R.color.red_transparent_progressbar),
            icon = painterResource(R.drawable.mobile_with_red_cross),
            title = stringResource(R.string.profile_update_failed_message),
            showEditOption = false,
            onUpdatePinAfterPhoneChangeClick = {},
            onCloseBannerClicked = {}
        )
    }
}
