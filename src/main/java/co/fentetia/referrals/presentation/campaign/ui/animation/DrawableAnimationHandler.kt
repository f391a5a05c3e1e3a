/*
 * Replaces an image view's drawable with the heart-beating animated vector and starts it playing
 * straight away.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation

import android.graphics.drawable.Animatable
import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import mx.com.tala.R

internal fun ImageView.startHeartBeating() {
    AnimatedVectorDrawableCompat.create(context, R.drawable.ic_heart_beating).also {
        setImageDrawable(it)
        (it as Animatable).start()
    }
}
