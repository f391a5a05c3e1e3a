/*
 * Chooses p's argument from the torch state: 1 gives p(false), and any other value, including null
 * or 0, gives p(true). The future from p is returned.
 */
package com.telrofen.camera

import com.google.common.util.concurrent.ListenableFuture

internal object ToggleTorchLambda : (IncodeCamera.InstanceHolder) -> ListenableFuture<*> {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): ListenableFuture<*> =
        when (instanceHolder.cameraInfo.torchState.d() as Int?) {
            1 -> instanceHolder.cameraControl.p(false)
            else -> instanceHolder.cameraControl.p(true)
        }
}
