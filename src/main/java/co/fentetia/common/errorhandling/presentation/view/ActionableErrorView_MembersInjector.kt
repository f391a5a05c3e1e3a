/*
 * Declares an abstract members injector for ActionableErrorView, with an empty companion and no
 * injection code of its own.
 */
package co.fentetia.common.errorhandling.presentation.view

import injector.MembersInjector

abstract class ActionableErrorView_MembersInjector : MembersInjector<ActionableErrorView> {
  companion object
}
