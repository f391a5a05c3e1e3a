/*
 * Wraps a list of recovery options; as a data class it compares by that list.
 */
package co.fentetia.recoveries.presentation.models

data class OptionsList(
    val options: List<RecoveriesOption>
)
