package co.fentetia.atlas.auth.utils

/**
 * A utility class for checking country-specific flavor configurations.
 */
class CountryFlavorChecker {
}
