/*
 * Names two flows, each flowName matching its constant's own name exactly.
 */
package co.fentetia.atlas.sardine.domain

enum class SardineFlow(val flowName: String) {
    ACCESS("ACCESS"),
    SURVEY("SURVEY"),
}
