/*
 * Holds a fixed, immutable list of UPI handle suffixes for cash-out account validation.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation

import kotlinx.collections.immutable.persistentListOf

/**
 * Each entry keeps its leading @, and addAll on an empty persistent list yields a new list in this
 * order.
 */
val upiHandleSuffixes =
    persistentListOf<String>().addAll(
        listOf(
            "@okaxis",
            "@okhdfcbank",
            "@okicici",
            "@oksbi",
            "@jupiteraxis",
            "@ybl",
            "@axisbank",
            "@idfcbank",
            "@icici",
            "@yescred",
            "@axisb",
            "@fifederal"
        )
    )
