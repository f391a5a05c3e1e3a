/*
 * Exposes AudioVideoUtils.isSound as one shared Function1 object, usable wherever a Track
 * predicate is expected.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.mp4parser.muxer.Track

internal object SoundTrackFilter: Lambda<Boolean>(1), Function1<Track, Boolean> {
    override fun invoke(track: Track): Boolean {
        return AudioVideoUtils.isSound(track)
    }
}
