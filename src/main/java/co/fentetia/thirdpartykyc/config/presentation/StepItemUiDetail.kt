/*
 * Holds the label, description and icon resource ids of one step item, all required.
 */
package co.fentetia.thirdpartykyc.config.presentation

public data class StepItemUiDetail(
  public val labelResId: Int,
  public val descriptionResId: Int,
  public val iconResId: Int,
)
