/*
 * Abstract MembersInjector of ReferralActivity that declares nothing beyond an empty companion
 * object.
 */
package co.fentetia.referrals.presentation.mvp

import ms.MembersInjector

abstract class ReferralActivity_MembersInjector : MembersInjector<ReferralActivity> {
    companion object
}
