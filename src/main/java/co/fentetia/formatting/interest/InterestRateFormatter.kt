package co.fentetia.formatting.interest

/** The percent formatter under the name that the line of credit's screens call it by (no file held it). */
typealias InterestRateFormatter = formatting.PercentFormatter
