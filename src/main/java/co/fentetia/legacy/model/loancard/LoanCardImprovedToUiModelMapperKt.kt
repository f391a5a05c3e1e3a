/*
 * Resource type name that getIdentifier uses for string-array lookups.
 */
package co.fentetia.legacy.model.loancard

internal const val DEFINITION_TYPE_ARRAY = "array"
