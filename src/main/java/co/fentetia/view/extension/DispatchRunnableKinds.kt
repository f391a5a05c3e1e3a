package co.fentetia.view.extension

import android.view.View
import androidx.credentials.playservices.controllers.BeginSignIn.e_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import app.dispatch4.c_2
import l0.q0_2
import l0.r_2
import app.compat3.g_2
import app.core3.c1_2
import zendesk.ui.android.common.button.ButtonView

// The kinds of DispatchRunnable other than the button icon and the pager resize, which stand in its run(); they name renamed
// camera, credentials, Braze, Zendesk and ID-SDK members that no file holds.
fun runOtherKind(target: Any, argument: Int, kind: Int) {
        when (kind) {
            1 -> {
                val sheetBehavior = target as SideSheetBehavior<View>

                val dragView =
                    sheetBehavior.z.get() as View?

                if (dragView != null) {
                    val newWidth = argument
                    sheetBehavior.i(dragView, newWidth, false)
                }
            }

            2 -> {
                val context = target as ValidationActivity
                ValidationActivity.v0(context, argument)
            }

            3 -> {
                target as ContentCardAdapter
                ContentCardAdapter.f(argument, target)
            }

            6 -> {
                val viewHolder = target as ra0.f_2
                val bgColor = g_2.c(argument)
                viewHolder.q.run {
                    setColorFilter(bgColor)
                }
            }

            7 -> {
                val consumer = target as java.util.function.IntConsumer
                consumer.accept(argument)
            }

            8 -> {
                val consumer = target as r_2
                consumer.a(argument)
            }

            5 -> {
                val mediaCodec = (target as androidx.camera.video.internal.encoder.e_2)
                val encoder = mediaCodec.l
                if (mediaCodec.j) {
                    c_2.e0(encoder.a, "Receives input frame after codec is reset.")
                } else {
                    // Ordinals 0, 7 and 8 drop the argument, 1 to 6 queue it and then call c, and
                    // any other ordinal throws.
                    when (encoder.w.ordinal) {
                        0, 7, 8 -> {
                        }

                        1, 2, 3, 4, 5, 6 -> {
                            encoder.l.offer(argument)
                            encoder.c()
                        }

                        else -> throw IllegalStateException("Unknown state: " + encoder.w)
                    }
                }
            }

            4 -> {
                val button = target as ButtonView
                val color = g_2.c(argument)
                button.q.setColorFilter(color)
            }

            9 -> {
                val deferrables = target as LinkedHashSet<c1_2>
                val idx =
                    argument
                for (deferrable in deferrables) {
                    // Surfaces are released only for code 5
                    if (idx == 5) {
                        // The check and the callbacks run under the same lock.
                        synchronized(deferrable.p) {
                            if (deferrable.n()
                                && deferrable.q != null
                            ) {
                                deferrable.l("Close DeferrableSurfaces for CameraDevice error.")
                                for (callback in deferrable.q as ArrayList<q0_2>) {
                                    callback.a()
                                }
                            }
                        }
                    }
                }
            }

        }
}
