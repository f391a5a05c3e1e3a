/*
 * Declares an abstract, memberless Dagger members-injector type for CashOutActivity that cannot be
 * instantiated.
 */
package co.fentetia.atlas.tiab.cashout

import dagger.MembersInjector

abstract class CashOutActivity_MembersInjector private constructor() : MembersInjector<CashOutActivity> {

    companion object
}
