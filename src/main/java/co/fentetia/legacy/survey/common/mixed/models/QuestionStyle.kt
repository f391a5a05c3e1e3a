package co.fentetia.legacy.survey.common.mixed.models

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import co.fentetia.ui.res.Dimens
import co.fentetia.ui.res.Drawables

/**
 * This model is used to convey that a question is STYLED. In that case
 * the style resources will be available.
 */
enum class QuestionStyle(
    @DrawableRes val backgroundRes: Int?,
    @DrawableRes val iconRes: Int?,
    @DimenRes val rootViewPadding: Int?,
    @DimenRes val headerPadding: Int?
) {
    TALA_TIP(
        Drawables.talaTipBackground,
        Drawables.talaTipIcon,
        Dimens.talaTipRootPadding,
        Dimens.talaTipHeaderPadding
    );

    companion object {

        /**
         * Visible to tests so they can pass the exact server value.
         */
        @VisibleForTesting
        const val TALA_TIP_SERVER_ID = "tala_tip"

        /**
         * Only an exact, case-sensitive match of TALA_TIP_SERVER_ID gives a style; null or any
         * other value returns null, leaving the question unstyled.
         */
        @JvmStatic
        fun getStyleFromValue(value: String?): QuestionStyle? =  if (value == TALA_TIP_SERVER_ID) {
            TALA_TIP
        } else {
            null
        }
    }
}
