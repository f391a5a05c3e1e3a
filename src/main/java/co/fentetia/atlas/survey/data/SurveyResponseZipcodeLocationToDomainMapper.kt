/*
 * Converts a survey response's zipcode location into the domain ZipcodeLocation. State, state
 * code, city and municipality pass through unchanged.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.SurveyResponseZipcodeLocation
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.domain.model.ZipcodeLocation
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class SurveyResponseZipcodeLocationToDomainMapper :
	DataToDomainMapper<SurveyResponseZipcodeLocation.ZipcodeLocation, ZipcodeLocation> {
	override fun mapDataToDomain(input: SurveyResponseZipcodeLocation.ZipcodeLocation): ZipcodeLocation {

		return ZipcodeLocation(
			input.state,
			input.stateCode,
			input.city,
			input.municipality,
			input.colony?.map { colony -> Option(colony, colony, true) }
		)
	}
}
