package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Which market's decline dialog the declined application shows: the texts that the declined dialog reads when the
 * account cannot reapply yet, and the action button that some markets show.
 */
enum class DeclineDialogUiConfig(
    @StringRes val headerResId: Int? = R.string.lps_declined_title,
    @StringRes val buttonResId: Int? = null,
    @StringRes val subTitleResId: Int = R.string.lps_declined_not_eligible_subtitle,
    @StringRes val explanationResId: Int = R.string.lps_declined_not_eligible_explanation,
    @StringRes val blogUrlResId: Int = R.string.lps_declined_blog_url,
) {
    MEXICO,
    MEXICO_LATAM,
    MEXICO_LATAM_ALT,
    MEXICO_WITH_BUTTON(buttonResId = R.string.lps_declined_button),
    KENYA,
    PHILIPPINES,
    TIAB,
    VIETNAM,
}
