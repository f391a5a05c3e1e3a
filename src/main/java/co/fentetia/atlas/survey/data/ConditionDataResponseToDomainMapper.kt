/*
 * Converts one raw survey option into a domain Option, throwing IllegalArgumentException when its
 * value, label or hidden flag is null.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.SurveyResponseAtlas
import co.fentetia.atlas.survey.domain.model.Option

class ConditionDataResponseToDomainMapper {
    companion object {
        fun toDomainOption(option: SurveyResponseAtlas.SurveyData.Option): Option {
            return Option(
                value = requireNotNull(option.value),
                label = requireNotNull(option.label),
                hidden = requireNotNull(option.hidden),
            )
        }
    }
}
