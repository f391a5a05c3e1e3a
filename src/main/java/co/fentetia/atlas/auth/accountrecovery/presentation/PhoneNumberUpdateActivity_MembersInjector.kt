/*
 * Abstract Dagger MembersInjector type for PhoneNumberUpdateActivity, with an empty companion
 * object.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import dagger.MembersInjector

abstract class PhoneNumberUpdateActivity_MembersInjector : MembersInjector<PhoneNumberUpdateActivity> {
  companion object
}
