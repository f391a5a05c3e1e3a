package co.fentetia.m3.theme

/**
 * The spacing steps under the name that some screens use: the same as [Dimensions.Spacers].
 */
val TalaSpacing = Dimensions.Spacers
