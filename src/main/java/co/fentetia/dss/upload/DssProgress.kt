/*
 * Result of an upload: its State and a file location string.
 */
package co.fentetia.dss.upload

data class DssProgress(val state: State, val fileLocation: String)
