/*
 * Distinguishes production from non-production; no other modes exist.
 */
package co.fentetia.atlas.sardine.domain

enum class SardineMode {
    PRODUCTION,
    NON_PRODUCTION,
}
