/*
 * Holds the shared animation specs for the selfie capture screen, each built once when the object
 * is first used. Three easing values are taken once and reused across the specs. Entries are built
 * either by calling h1_2 directly with three numbers-and-easing arguments or through a_2.k.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import x1.a_2
import x1.h1_2
import x1.u_2
import x1.v_2

internal object SelfieAnimationConfig {

    private val firstEasing = u_2.a
    private val secondEasing = v_2.a
    private val thirdEasing = v_2.d

    val capturingEnter: h1_2 = h1_2(
        180,
        330,
        firstEasing
    )

    /**
     * Same arguments as capturingExitScale, so both currently match; editing one does not change
     * the other.
     */
    val capturingExitFade: h1_2 = h1_2(
        400,
        250,
        secondEasing
    )

    val capturingExitScale: h1_2 = h1_2(
        400,
        250,
        secondEasing
    )

    val processingEnter: h1_2 = a_2.k(
        50,
        2,
        thirdEasing
    )

    val processingExit: h1_2 = a_2.k(
        180,
        2,
        firstEasing
    )

    val errorButtonFadeIn: h1_2 = a_2.k(
        300,
        2,
        firstEasing
    )

    val feedbackFadeIn: h1_2 = a_2.k(
        180,
        2,
        thirdEasing
    )

    val feedbackFadeOut: h1_2 = a_2.k(
        250,
        2,
        firstEasing
    )

    // Manual capture button fade in
    val manualCaptureButtonFadeIn: h1_2 = a_2.k(
        100,
        2,
        thirdEasing
    )

    // Manual capture button fade out
    val manualCaptureButtonFadeOut: h1_2 = a_2.k(
        180,
        2,
        firstEasing
    )

    val processingScreenEnter: h1_2 = h1_2(
        250,
        280,
        firstEasing
    )

    val processingScreenExit: h1_2 = a_2.k(
        180,
        2,
        firstEasing
    )

    /**
     * The only spec that passes null instead of one of the shared easings, and the only one with 6
     * as its second argument.
     */
    val silhouetteOverlayFadeIn: h1_2 = a_2.k(
        500,
        6,
        null
    )

    val rotationAnimation: h1_2 = a_2.k(
        2250,
        2,
        thirdEasing
    )
}
