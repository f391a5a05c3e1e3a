package co.fentetia.utilities

/** [DateFormatter2] under the name that the line of credit's experiment card calls it by (no file held it). */
typealias DateFormatter = DateFormatter2
