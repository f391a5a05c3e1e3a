/*
 * Offers exactly two region constants, IN and DEFAULT.
 */
package co.fentetia.atlas.sardine.domain

enum class SardineRegion {
    IN,
    DEFAULT
}
