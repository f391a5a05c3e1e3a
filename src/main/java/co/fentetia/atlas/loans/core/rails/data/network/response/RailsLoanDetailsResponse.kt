/*
 * Models a loan details reply as a BaseResponseAtlas typed to its nested data class, which reuses
 * RailsLoanModel types for contract details, status and documents.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.loans.core.loans.data.responses.SurveySubmissionData
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel

class RailsLoanDetailsResponse : BaseResponseAtlas<RailsLoanDetailsResponse.RailsLoanDetailsResponseData>(){

    /**
     * Every field is nullable, and surveyStatus maps string keys to SurveySubmissionData entries.
     */
    data class RailsLoanDetailsResponseData(
        val contractDetails: RailsLoanModel.ContractDetails?,
        val surveyStatus:Map<String, SurveySubmissionData>?,
        val railsStatus: RailsLoanModel.RailsStatus?,
        val documents: RailsLoanModel.Documents?
    ): ResponseDataAtlas

}
