/*
 * Supplies SurveyValidationHttpExceptionMapper instances built from a Gson provider and a locale
 * manager source. create and newInstance are the static entry points for building the factory and
 * the mapper.
 */
package co.fentetia.atlas.survey.data.mapper

import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import com.google.gson.Gson
import ns.d_2
import ns.e_2
import ns.i_2

class SurveyValidationHttpExceptionMapper_Factory(private val gsonProvider: e_2<Gson>,
    private val localeManagerImplFactory: i_2<out LocaleManager>) : d_2<SurveyValidationHttpExceptionMapper> {
  /**
   * Builds a new mapper on every call, reading Gson from the provider.
   */
  override fun get(): SurveyValidationHttpExceptionMapper =
      newInstance(localeManagerImplFactory.get(), gsonProvider.get())

  companion object {
    // Takes the locale manager factory first but hands it to the constructor second, after the
    // Gson provider.
    @JvmStatic
    fun create(localeManagerImplFactory: LocaleManagerImpl_Factory,
        gsonProvider: e_2<Gson>): SurveyValidationHttpExceptionMapper_Factory =
        SurveyValidationHttpExceptionMapper_Factory(gsonProvider, localeManagerImplFactory)

    // Builds the mapper directly from already resolved dependencies.
    fun newInstance(localeManager: LocaleManager, gson: Gson): SurveyValidationHttpExceptionMapper =
        SurveyValidationHttpExceptionMapper(localeManager, gson)
  }
}
