/*
 * Declares an abstract Dagger members injector for RewardDetailsBottomSheet.
 */
package co.fentetia.engagement.engine.presentation.views

import dagger.MembersInjector

abstract class RewardDetailsBottomSheet_MembersInjector : MembersInjector<RewardDetailsBottomSheet> {
    companion object
}
