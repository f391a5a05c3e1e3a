package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer

import io.reactivex.MaybeSource

internal class ModuleSynchronizerMapper(
    private val component: DelayedOnboardingRepositoryComponent,
    private val flowModules: FlowModulesEntity,
    private val handler: SyncDelayedOnboardingHandler
) : (FaceMatchEntity) -> MaybeSource<out FaceMatchSynchronizer> {

      override fun invoke(p1: FaceMatchEntity): MaybeSource<out FaceMatchSynchronizer> {
        val singleModuleMapper = component.selfieScanModuleRepository
            .getByFlowModulesId(flowModules.id)

        return singleModuleMapper.n { handler.getFaceMatchSynchronizer(component, it, p1) }
    }

}
