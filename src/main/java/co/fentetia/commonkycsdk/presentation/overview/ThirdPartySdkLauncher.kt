package co.fentetia.commonkycsdk.presentation.overview

/**
 * Declares no members, so it adds no contract beyond the type itself.
 */
interface ThirdPartySdkLauncher {

}
