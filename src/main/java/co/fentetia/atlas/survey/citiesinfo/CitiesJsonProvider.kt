package co.fentetia.atlas.survey.citiesinfo

/**
 * Provides raw string representation of cities info.
 */
interface CitiesJsonProvider
