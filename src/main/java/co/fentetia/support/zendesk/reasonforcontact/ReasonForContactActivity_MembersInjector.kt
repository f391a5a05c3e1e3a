/*
 * Declares an abstract Dagger MembersInjector for ReasonForContactActivity with an empty
 * companion.
 */
package co.fentetia.support.zendesk.reasonforcontact

import dagger.MembersInjector

abstract class ReasonForContactActivity_MembersInjector :
    MembersInjector<ReasonForContactActivity> {

    companion object
}
