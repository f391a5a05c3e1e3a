/*
 * Holds string tags that name input sources, plus a fixed list of UPI handle suffixes.
 */
package co.fentetia.atlas.tiab.cico.common.domain.validation

import kotlinx.collections.immutable.persistentListOf

const val CLABE_SOURCE = "frontEndClabeNo"
const val DEBIT_CARD_SOURCE = "frontEndDebitCardNo"
const val PHONE_NUMBER_SOURCE = "frontEndPhoneNo"
const val ACCOUNT_NUMBER_SOURCE = "frontEndAccountNo"
const val UPI_ID_SOURCE = "frontEndUpiId"

const val AT_SYMBOL = "@"
/**
 * Every suggestion starts with AT_SYMBOL. A persistent list cannot be changed in place.
 */
val UPI_SUGGESTIONS = persistentListOf("@okaxis", "@okhdfcbank", "@okicici", "@oksbi", "@jupiteraxis", "@ybl", "@axisbank", "@idfcbank", "@icici", "@yescred", "@axisb", "@fifederal")
