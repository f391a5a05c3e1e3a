/*
 * Abstract Dagger MembersInjector type for the fragment, with an empty companion.
 */
package co.fentetia.atlas.topup.ui.selectphone

import dagger.MembersInjector

abstract class TopUpSelectPhoneFragment_MembersInjector :
    MembersInjector<TopUpSelectPhoneFragment> {

    companion object
}
