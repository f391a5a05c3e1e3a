/*
 * Supplies DefaultReferralScreenMapper through dagger's Factory: create returns this single
 * object, while get builds a new mapper on each call.
 */
package co.fentetia.referrals.presentation.models

import dagger.internal.Factory

object DefaultReferralScreenMapper_Factory : Factory<DefaultReferralScreenMapper> {

  @JvmStatic
  fun create() = this

  @JvmStatic
  fun newInstance(): DefaultReferralScreenMapper = DefaultReferralScreenMapper()

  override fun get(): DefaultReferralScreenMapper = newInstance()
}
