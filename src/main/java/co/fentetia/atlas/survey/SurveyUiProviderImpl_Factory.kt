/*
 * Creates a separate SurveyUiProviderImpl on each get() call, reading the mode from modeProvider
 * for every new instance.
 */
package co.fentetia.atlas.survey

import co.fentetia.atlas.survey.presentation.config.SurveyToolBarMode
import ns.d_2
import ns.i_2

class SurveyUiProviderImpl_Factory(val modeProvider: i_2<SurveyToolBarMode>) : d_2<SurveyUiProviderImpl> {
    override fun get(): SurveyUiProviderImpl {
        val modeProvider = this.modeProvider
        return SurveyUiProviderImpl(modeProvider.get())
    }

    companion object {
    }
}
