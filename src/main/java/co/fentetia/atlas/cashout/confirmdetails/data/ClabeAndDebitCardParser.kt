package co.fentetia.atlas.cashout.confirmdetails.data

/**
 * Has no members; ClabeAndDebitCardParserImpl is bound to it in ActivityScope.
 */
internal interface ClabeAndDebitCardParser
