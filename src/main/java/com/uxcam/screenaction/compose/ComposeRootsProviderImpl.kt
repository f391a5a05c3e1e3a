/*
 * Wraps each given view in ScannableView.AndroidView, calls a() on each wrapper, and concatenates
 * the returned items into one new ArrayList in input order; an empty input gives an empty list.
 */
package com.uxcam.screenaction.compose

import android.view.View

class ComposeRootsProviderImpl : ComposeRootsProvider {
    override fun a(views: ArrayList<View>): ArrayList<ScannableView> {
        return views.map { view ->
            ScannableView.AndroidView(view)
        }
            .flatMapTo(
                ArrayList<ScannableView>(),
                transform = { androidView ->
                    androidView.a()
                },
            )
    }
}
