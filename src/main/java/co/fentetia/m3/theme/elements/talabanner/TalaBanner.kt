/*
 * Renders a full-width banner with rounded corners from a TalaDynamicBannerModel.
 * renderDynamicBanner turns the banner type into a background color and a link text color.
 * renderBannerSurface then lays out one Row holding the image, a text column and a close icon.
 * Each optional piece is skipped when its value or callback is null. The banner click callback is
 * attached only to the link text. The icon callback also decides whether the close icon appears at
 * all.
 */
package co.fentetia.m3.theme.elements.talabanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Composable that controls the rendering of a banner with an optional image, texts with an optional linked text
 * and an optional close icon.
 */

object TalaBanner {

    @Composable
    fun renderDynamicBanner(
        bannerModel: TalaDynamicBannerModel,
        modifier: Modifier,
        onBannerClick: (() -> Unit)?,
        onBannerIconClick: (() -> Unit)?,
    ) {
        // Each branch differs only in its two colors. WARNING and REMINDER share
        // TalaTextColor.Link but have different backgrounds. INFORMATIVE uses LinkWarning and
        // DANGER uses LinkError.
        when (bannerModel.bannerType) {
            BannerType.INFORMATIVE -> {
                renderBannerSurface(
                    bannerModel = bannerModel,
                    containerColor = Palette.BannerBackground.INFORMATIVE,
                    textColor = TalaTextColor.LinkWarning,
                    modifier = modifier,
                    onClick = onBannerClick,
                    onIconClick = onBannerIconClick
                )
            }
            BannerType.WARNING -> {
                renderBannerSurface(
                    bannerModel = bannerModel,
                    containerColor = Palette.BannerBackground.WARNING,
                    textColor = TalaTextColor.Link,
                    modifier = modifier,
                    onClick = onBannerClick,
                    onIconClick = onBannerIconClick
                )
            }
            BannerType.DANGER -> {
                renderBannerSurface(
                    bannerModel = bannerModel,
                    containerColor = Palette.BannerBackground.DANGER,
                    textColor = TalaTextColor.LinkError,
                    modifier = modifier,
                    onClick = onBannerClick,
                    onIconClick = onBannerIconClick
                )
            }
            BannerType.REMINDER -> {
                renderBannerSurface(
                    bannerModel = bannerModel,
                    containerColor = Palette.BannerBackground.REMINDER,
                    textColor = TalaTextColor.Link,
                    modifier = modifier,
                    onClick = onBannerClick,
                    onIconClick = onBannerIconClick
                )
            }
        }
    }

    @Composable
    fun renderBannerSurface(
        bannerModel: TalaDynamicBannerModel,
        containerColor: Color,
        textColor: TalaTextColor,
        modifier: Modifier,
        onClick: (() -> Unit)?,
        onIconClick: (() -> Unit)?,
    ) {
        // Width and shape are fixed here, after the caller's modifier. A caller can add padding or
        // size limits, but the banner always fills the width it is given and has large rounded
        // corners.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimensions.Radius.LARGE),
            color = containerColor,
        ) {
            Row {
                renderImage(bannerModel.imageUrl)
                // Arguments are positional against the callee's parameter names. The model's
                // linkText becomes renderBanner's "title", the clickable line under the body. The
                // model's title becomes "icon", the heading above the body.
                renderBanner(bannerModel.message, bannerModel.linkText, textColor, onClick, bannerModel.title)
                renderIcon(onIconClick)
            }
        }
    }

    @Composable
    fun renderIcon(icon: (() -> Unit)?) {
        // The close icon is drawn only when a callback is given, and that same callback handles
        // its tap, so passing null hides the icon entirely.
        icon?.let {
            TalaSpacer.TinySpacer()
            // indication = null turns off the press ripple. The remembered interaction source
            // keeps the same instance across recompositions.
            val remembered = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, onClick = icon
            )
            TalaIcons.Icon(
                resource = TalaIconResource.XLine,
                size = TalaIconSize.XXSmall,
                color = Palette.Icons.WHITE,
                modifier = remembered
            )
        }
    }

    @Composable
    fun RowScope.renderBanner(
        body: StringDisplayText,
        title: DisplayText?,
        textColor: TalaTextColor,
        actionTwo: (() -> Unit)?,
        icon: DisplayText?
    ) {
        // weight(1f) gives the text column all the row width left after the image and close icon.
        // Long text therefore wraps inside the column and does not push the icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            // leading icon text
            icon?.let {
                TalaText.TitleText(it.getText())
                TalaSpacer.WidthSpacer()
            }

            // The body is the only text that is always shown. The heading and link line are each
            // optional.
            TalaText.BodyText(body.getText())

            title?.let {
                TalaSpacer.WidthSpacer()
                val text = it.getText()

                // With a null action the link text is still drawn in textColor, but tapping it
                // does nothing.
                val remembered = if (actionTwo != null) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null, onClick = actionTwo
                    )
                } else {
                    Modifier
                }

                TalaText.ButtonText(
                    text = text,
                    modifier = remembered,
                    color = textColor
                )
            }
        }
    }

    @Composable
    fun renderImage(url: String?) {
        // A null url draws neither the image nor its trailing spacer, so the text column starts at
        // the row's edge. A present url is loaded into a fixed-size box, scaled to fill its
        // height, with no content description.
        url?.let { notNullImage ->
            AsyncImage(
                notNullImage,
                null,
                Modifier
                    .size(Dimensions.ElementSize.Icon.EXTRA_LARGE),
                contentScale = ContentScale.FillHeight
            )
            TalaSpacer.WidthSpacer()
        }
    }
}
