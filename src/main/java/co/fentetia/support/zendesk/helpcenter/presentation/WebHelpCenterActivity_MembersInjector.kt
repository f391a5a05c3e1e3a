/*
 * Declares an abstract MembersInjector type for WebHelpCenterActivity with an empty companion
 * object.
 */
package co.fentetia.support.zendesk.helpcenter.presentation

import dagger.MembersInjector

abstract class WebHelpCenterActivity_MembersInjector : MembersInjector<WebHelpCenterActivity> {
  public companion object
}
