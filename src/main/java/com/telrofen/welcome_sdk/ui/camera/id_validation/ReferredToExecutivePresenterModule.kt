/*
 * Holds a ReferredToExecutiveContract.View and returns that same instance unchanged from
 * provideReferredToExecutiveView.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

public class ReferredToExecutivePresenterModule(
    public val mView: ReferredToExecutiveContract.View
) {
    public fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        return mView
    }
}
