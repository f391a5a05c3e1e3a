package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.cashout.confirmdetails.domain.InputType

/**
 * ClabeAndDebitCardParserImpl is bound to it in ActivityScope.
 */
interface ClabeAndDebitCardParser {
    fun validate(input: String): InputType
}
