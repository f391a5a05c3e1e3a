/*
 * Declares an interface with an empty companion object and no members.
 */
package co.fentetia.support.presentation.requestconfiguration

interface SupportRequestConfigurationFactory {

  companion object {

  }
}
