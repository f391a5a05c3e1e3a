/*
 * Abstract Dagger members injector for the selfie activity, with an empty companion.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import dagger.MembersInjector

abstract class KycSelfieCameraActivity_MembersInjector : MembersInjector<KycSelfieCameraActivity> {
    companion object
}
