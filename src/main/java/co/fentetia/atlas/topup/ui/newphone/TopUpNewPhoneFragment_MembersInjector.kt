/*
 * Abstract class implementing b_2 for the new-phone fragment, with an empty companion object.
 */
package co.fentetia.atlas.topup.ui.newphone

import ms.b_2

abstract class TopUpNewPhoneFragment_MembersInjector : b_2<TopUpNewPhoneFragment> {

    companion object
}
