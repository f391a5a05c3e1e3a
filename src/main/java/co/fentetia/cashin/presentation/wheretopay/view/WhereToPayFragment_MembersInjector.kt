/*
 * Declares an abstract MembersInjector for WhereToPayFragment with an empty companion.
 */
package co.fentetia.cashin.presentation.wheretopay.view

import dagger.MembersInjector

abstract class WhereToPayFragment_MembersInjector : MembersInjector<WhereToPayFragment> {

    companion object
}
