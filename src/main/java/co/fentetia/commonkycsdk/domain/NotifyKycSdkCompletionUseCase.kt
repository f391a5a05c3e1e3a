package co.fentetia.commonkycsdk.domain

import co.fentetia.commonkycsdk.repository.ThirdPartyKycCompletionRepo
import javax.inject.Inject

/** Tells the server that the ID-verification partner's flow is complete; the verifying screen calls its repository. */
interface NotifyKycSdkCompletionUseCase

class NotifyKycSdkCompletionUseCaseImpl @Inject constructor(
    val repo: ThirdPartyKycCompletionRepo,
) : NotifyKycSdkCompletionUseCase
