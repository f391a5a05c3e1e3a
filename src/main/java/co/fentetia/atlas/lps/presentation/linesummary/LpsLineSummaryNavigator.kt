/*
 * Declares one no-argument action, leaving its effect entirely to implementations.
 */
package co.fentetia.atlas.lps.presentation.linesummary

interface LpsLineSummaryNavigator {
    fun openLineSummary()
}
