/*
 * Two states of the flag; only ENABLED turns the check on.
 */
package co.fentetia.atlas.tiab.cashin.data.experiment

public enum class CiUxThreeIterationEnabledMode {
  ENABLED,
  DISABLED,
}
