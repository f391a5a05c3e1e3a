/*
 * Builds a new SurveyDataResponseToSurveyInfoMapper on each get() call, taking LocaleManager from
 * localeManagerFactory.get() and creating a fresh ConditionDataResponseToDomainMapper each time.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.common.core.i18n.LocaleManager

import ns.d_2
import ns.i_2

@Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
)
class SurveyDataResponseToSurveyInfoMapper_Factory(
    public val localeManagerFactory: i_2<LocaleManager>,
) : d_2<SurveyDataResponseToSurveyInfoMapper> {
    public override fun `get`(): SurveyDataResponseToSurveyInfoMapper =
        SurveyDataResponseToSurveyInfoMapper(localeManagerFactory.get(), ConditionDataResponseToDomainMapper())

    public companion object
}
