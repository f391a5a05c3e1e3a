/*
 * Turns a domain SnackbarData into a SnackbarPresentation for display. Header, body and isShowCard
 * are copied unchanged, while the Icon and Color enums become drawable ids and color ints. Colors
 * go through the injected ColorResourceResolver, so the result holds resolved color values rather
 * than resource ids.
 */
package co.fentetia.legacy.cards.snackbar.presentation.mapper

import co.fentetia.legacy.app.AppColors
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.cards.snackbar.domain.model.Color
import co.fentetia.legacy.cards.snackbar.domain.model.Icon
import co.fentetia.legacy.cards.snackbar.domain.model.SnackbarData
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarPresentation
import co.fentetia.resources.color.ColorResourceResolver

import javax.inject.Inject

class UiSnackbarMapper @Inject constructor(
        private val colorResourceResolver: ColorResourceResolver
) {

    fun map(data: SnackbarData) = SnackbarPresentation(
            icon = getDrawableImage(data.icon),
            body = data.body,
            textColor = getTextColor(data.color),
            backgroundColor = getBackgroundColor(data.color),
            header = data.header,
            isShowCard = data.isShowCard
    )

    /**
     * This when has no else branch, so a new Icon constant fails compilation until it is mapped
     * here. LATE_PAYMENT and PARTIAL_PAYMENT_DONE_BUT_NOT_ON_TRACK share the late icon.
     */
    private fun getDrawableImage(icon: Icon): Int = when (icon) {
        Icon.ON_TIME_PAYMENT -> AppDrawables.snackbarOnTimeIcon
        Icon.LATE_PAYMENT -> AppDrawables.snackbarLateIcon
        Icon.PARTIAL_PAYMENT_DONE_BUT_NOT_ON_TRACK -> AppDrawables.snackbarLateIcon
        Icon.PARTIAL_OR_GET_BACK_ON_TRACK -> AppDrawables.snackbarBackOnTrackIcon
    }

    /**
     * Read together with getTextColor: RED gives red text on the default background, and YELLOW
     * gives default text on the yellow background.
     */
    private fun getBackgroundColor(color: Color): Int = when (color) {
        Color.RED -> colorResourceResolver.getColor(AppColors.snackbarDefaultBackground)
        Color.YELLOW -> colorResourceResolver.getColor(AppColors.snackbarYellowBackground)
        Color.DEFAULT -> colorResourceResolver.getColor(AppColors.snackbarDefaultBackground)
    }

    private fun getTextColor(color: Color): Int = when (color) {
        Color.RED -> colorResourceResolver.getColor(AppColors.snackbarRedText)
        Color.YELLOW -> colorResourceResolver.getColor(AppColors.snackbarDefaultText)
        Color.DEFAULT -> colorResourceResolver.getColor(AppColors.snackbarDefaultText)
    }

}
