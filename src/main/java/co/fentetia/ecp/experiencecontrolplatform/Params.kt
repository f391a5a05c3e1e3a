/*
 * Exposes a group of parameters as a list of Parameter entries.
 */
package co.fentetia.ecp.experiencecontrolplatform

interface Params {
    fun asList(): List<Parameter>
}
