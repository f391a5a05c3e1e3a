/*
 * Re-exposes the cancel-button and date-of-birth lambdas under numbered names, reusing each
 * object's single instance.
 */
package com.telrofen.welcome_sdk.views.composables

internal object ComposableSingletons {
    val lambda_1 = CancelButtonLambda.instance

    val lambda_2 = DateOfBirthLambda.instance
}
