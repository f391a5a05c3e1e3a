/*
 * Exposes AudioVideoUtils.isVideo as one shared Function1 object, the video counterpart of
 * SoundTrackFilter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.mp4parser.muxer.Track

internal object VideoTrackFilter : Lambda<Boolean>(1), Function1<Track, Boolean> {
    override fun invoke(track: Track): Boolean = AudioVideoUtils.isVideo(track)
}
