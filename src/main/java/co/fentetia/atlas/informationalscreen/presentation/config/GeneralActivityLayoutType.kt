/*
 * Names the two layout variants a screen's UI config can select.
 */
package co.fentetia.atlas.informationalscreen.presentation.config

enum class GeneralActivityLayoutType {
  ALTERNATE, DEFAULT;
}
