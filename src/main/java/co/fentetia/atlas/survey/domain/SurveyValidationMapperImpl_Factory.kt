/*
 * Builds a new SurveyValidationMapperImpl on each get() call. It takes the LocaleManager from a
 * LocaleManagerImpl_Factory and the Gson from the second provider, and each value is cast to the
 * constructor's parameter type.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import com.google.gson.Gson
import ss.d_2
import ss.e_2

class SurveyValidationMapperImpl_Factory(
    private val localeManagerProvider: LocaleManagerImpl_Factory,
    private val gsonProvider: e_2<*>
) : d_2<SurveyValidationMapperImpl> {

    override fun `get`(): SurveyValidationMapperImpl {
        return SurveyValidationMapperImpl(
            localeManagerProvider.`get`() as LocaleManager,
            gsonProvider.`get`() as Gson
        )
    }

    public companion object
}
