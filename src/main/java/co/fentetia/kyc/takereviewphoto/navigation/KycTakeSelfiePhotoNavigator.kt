/*
 * Type under which the selfie navigator is bound; it declares no members.
 */
package co.fentetia.kyc.takereviewphoto.navigation

interface KycTakeSelfiePhotoNavigator
