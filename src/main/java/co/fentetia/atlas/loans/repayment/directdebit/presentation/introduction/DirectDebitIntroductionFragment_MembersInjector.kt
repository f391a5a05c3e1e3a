/*
 * Declares a Dagger members injector type for the introduction fragment's fields.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import dagger.MembersInjector

abstract class DirectDebitIntroductionFragment_MembersInjector : MembersInjector<DirectDebitIntroductionFragment> {
    companion object
}
