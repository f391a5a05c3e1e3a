package co.fentetia.theme

import androidx.compose.ui.graphics.X
import androidx.compose.ui.text.d0
import androidx.compose.ui.text.font.H

import io.split.android.client.service.sseclient.b

import kotlin.math.a

import mx.com.tala.R

object TextStyles {

    /**
     * Pairs four weights with the lexend font resources; every style below uses this family.
     */
    private val font = b.c(
        a.a(H.e, R.font.lexend_light),
        a.a(H.h_2, R.font.lexend_medium),
        a.a(H.g, R.font.lexend_regular),
        a.a(H.i, R.font.lexend_semibold),
    )

    /**
     * Base for the headline and title styles, which differ from it only in font size.
     */
    private val helper = d0(
        fontWeight = H.i,
        fontFamily = font,
    )

    val headlineLarge =
        helper.a(
            fontSize = Dimensions.TextSize.headlineSize,
        )

    val titleLarge =
        helper.a(
            fontSize = Dimensions.TextSize.titleLargeSize,
        )

    val titleMedium =
        helper.a(
            fontSize = Dimensions.TextSize.titleMediumSize,
        )

    val titleSmall =
        helper.a(
            fontSize = Dimensions.TextSize.titleSmallSize,
        )

    /**
     * Base for all remaining styles; each copies it through a() and overrides only the listed
     * fields, so edits here reach all of them.
     */
    val bodyLarge =
        d0(
            fontSize = Dimensions.TextSize.bodyLargeSize,
            fontWeight = H.j,
            fontFamily = font,
        )

    /**
     * Keeps bodyLarge's size of 16 and changes only the weight.
     */
    val regularStyle = bodyLarge.a(
        fontWeight = H.i,
    )

    val greyBodyLarge = bodyLarge.a(
        color = X.e(0xFF9B9B9B),
    )

    val labelSmall = bodyLarge.a(
        fontSize = Dimensions.TextSize.labelSmallSize,
    )

    val bodyMedium = bodyLarge.a(
        fontSize = Dimensions.TextSize.bodyMediumSize,
    )

    val labelLarge = bodyLarge.a(
        fontSize = Dimensions.TextSize.labelLargeSize,
        fontWeight = H.f,
        lineHeight = Dimensions.LineHeight.largeLineHeight,
    )

    val labelMedium = bodyLarge.a(
        fontSize = Dimensions.TextSize.labelMediumSize,
        fontWeight = H.h_2,
        lineHeight = Dimensions.LineHeight.mediumLineHeight,
    )

    val caption = bodyLarge.a(
        fontSize = Dimensions.TextSize.captionSize,
        fontWeight = H.h_2,
        lineHeight = Dimensions.LineHeight.smallLineHeight,
    )

    /**
     * smallStyle and largeStyle share size 14 and line height 16 and differ only in weight.
     */
    val smallStyle = bodyLarge.a(
        fontSize = Dimensions.TextSize.bodyMediumSize,
        fontWeight = H.g,
        lineHeight = Dimensions.LineHeight.standardLineHeight,
    )

    val largeStyle = bodyLarge.a(
        fontSize = Dimensions.TextSize.bodyMediumSize,
        fontWeight = H.f,
        lineHeight = Dimensions.LineHeight.standardLineHeight,
    )

    val mediumStyle = bodyLarge.a(
        fontSize = Dimensions.TextSize.largeSize,
        fontWeight = H.h_2,
        lineHeight = Dimensions.LineHeight.normalLineHeight,
    )
}
