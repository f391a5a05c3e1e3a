/*
 * Declares an abstract Dagger MembersInjector for CoverPageActivity with an empty companion
 * object.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import dagger.MembersInjector

abstract class CoverPageActivity_MembersInjector : MembersInjector<CoverPageActivity> {

    companion object
}
