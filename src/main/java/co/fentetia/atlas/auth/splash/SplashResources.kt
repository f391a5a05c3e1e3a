/*
 * Pairs each entry with a background image, a logo and a title resource id. Every entry shares the
 * same logo and title string.
 */
package co.fentetia.atlas.auth.splash

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * The annotations let lint flag a string id passed where a drawable id is expected, and the
 * reverse.
 */
enum class SplashResources(
    @DrawableRes val backgroundImageId: Int,
    @DrawableRes val logoId: Int,
    @StringRes val titleId: Int,
) {
    DO(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    GT(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    /**
     * IN is the only entry whose background differs; the other seven entries use bg_splash_1.
     */
    IN(R.drawable.bg_splash_in, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    KE(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    MX(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    PA(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    PH(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title),
    VN(R.drawable.bg_splash_1, R.drawable.ic_tala_logo_white_legacy, R.string.splash_title)
}
