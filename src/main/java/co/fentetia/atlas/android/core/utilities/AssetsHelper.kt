package co.fentetia.atlas.android.core.utilities

import android.content.Context
import co.fentetia.common.core.i18n.model.LocaleConfig

/** The app's assets that differ by country (no file held it; written from the city picker's cities loader). */
object AssetsHelper {
    /** The country's copy of the cities asset (cities_info_mx.json) where the assets hold one, else cities_info.json. */
    @JvmStatic
    fun getLocalizedAssetName(context: Context, localeConfig: LocaleConfig): String {
        val localized = "cities_info_${localeConfig.currentCountryCode.lowercase()}.json"
        return if (context.assets.list("").orEmpty().contains(localized)) localized else "cities_info.json"
    }
}
