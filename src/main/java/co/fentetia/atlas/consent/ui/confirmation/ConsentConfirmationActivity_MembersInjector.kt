/*
 * Declares an abstract members-injector type for ConsentConfirmationActivity, extending b_2.
 */
package co.fentetia.atlas.consent.ui.confirmation

import ms.b_2

abstract class ConsentConfirmationActivity_MembersInjector : b_2<ConsentConfirmationActivity> {

    companion object
}
