/*
 * Anvil binds this class as the CitiesJsonProvider in AppScope, built with an injected Context and
 * LocaleConfig; @JvmField exposes both as plain Java fields.
 */
package co.fentetia.atlas.survey.uibuilder.citiesinfo

import android.content.Context
import co.fentetia.atlas.survey.citiesinfo.CitiesJsonProvider
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, CitiesJsonProvider::class)
class AssetsBasedCitiesJsonProvider @Inject constructor(
    @JvmField val context: Context,
    @JvmField val localeConfig: LocaleConfig
) : CitiesJsonProvider
