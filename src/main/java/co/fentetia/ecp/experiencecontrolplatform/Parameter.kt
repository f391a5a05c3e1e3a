/*
 * Pairs an optional name with a non-null value of any type.
 */
package co.fentetia.ecp.experiencecontrolplatform

class Parameter(val name: String?, val value: Any)
