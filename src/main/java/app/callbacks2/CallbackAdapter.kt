/*
 * Routes several unrelated callback interfaces to one target object, casting target to whatever
 * type each override needs. So target must already be of the type the invoked callback expects.
 * Only requestCompleted reads kind, to choose between two completer paths.
 */
package app.callbacks2

import android.os.Bundle

import androidx.camera.camera2.internal.m_2
import androidx.fragment.app.v1_2

import availability.CameraAvailabilitySource

import buffer.ImageRingBuffer

import cameracore.CameraLog

import checks.StateCheck

import co.fentetia.common.core.domain.models.Money
import co.fentetia.inappreview.api.domain.InAppReviewStatus
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateViewModelImpl
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalyticsImpl

import com.google.android.gms.auth.api.signin.b_2
import com.google.android.gms.tasks.Task
import com.google.android.material.slider.g_2
import com.telrofen.welcome_sdk.commons.providers.x_2

import completers.CompleterAttacher

import imagereader.ImageAvailableListener
import imagereader.ImageSource

import runners.IndexedRunnable

import taskapi.CompletionListener

class CallbackAdapter(val kind: Int, val target: Any) :
    g_2, CompletionListener, com.telrofen.welcome_sdk.data.remote.c_2.e_2, CompleterAttacher, ImageAvailableListener, v1_2 {

    override fun onImageAvailable(imageSource: ImageSource) {
        // The image goes into the ring buffer held in the f field of the target.
        val zslControl = target as b_2
        try {
            // A null image is skipped. An IllegalStateException from the acquire is logged and
            // swallowed, so that frame is dropped and the callback returns normally.
            val image = imageSource.acquireLatest()
            if (image != null) {
                (zslControl.f as ImageRingBuffer).enqueue(image)
            }
        } catch (e: IllegalStateException) {
            CameraLog.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    override fun h(bundle: Bundle, str: String) {
        target as LoanTermsSelectDateViewModelImpl
        val s1 = target.changeAmountAnalytics
        // A cancelled sheet tracks only a cancel exit and leaves the selected amount and terms
        // unchanged.
        if (bundle.getBoolean("AmountSelectionBottomSheet result canceled key")) {
            (s1 as LoanTermsChangeAmountAnalyticsImpl).trackExit(co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.cancelExit)
        } else {
            // When the sheet was not cancelled, the bundle must carry a Money under this key,
            // because the non-null cast throws on a missing value.
            val money = bundle.getSerializable("AmountSelectionBottomSheet result money key") as Money
            // The old amount is read before selectedAmount is overwritten below. For example,
            // moving from 500 to 800 records 500 as the starting amount and 800 as the new amount.
            val money2 = target.selectedAmount
            (s1 as LoanTermsChangeAmountAnalyticsImpl).apply {
                setCurrentEventProperty(money2.majorUnitAmount, "Starting loan amount")
                setCurrentEventProperty(money.majorUnitAmount, "New Loan amount")
                trackExit(co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.submitExit)
            }
            target.selectedAmount = money
            val b0 = target.amountSelectedEvent
            val i = target.selectedTerm
            // The event carries the new amount paired with the term that is still selected, and
            // the terms are refreshed afterwards.
            b0.l(Pair(money, i))
            target.refreshTerms(null)
        }
    }

    override fun requestCompleted(l1: androidx.concurrent.futures.b_2): Any? {
        // Kind 4 hands l1 to the availability source's executor and returns at once. Every other
        // kind stores l1 on the target.
        when (kind) {
            4 -> {
                target as CameraAvailabilitySource
                target.executor.execute(IndexedRunnable(26, target, l1))
                return "FetchData for CameraAvailability"
            }
            else -> {
                target as m_2
                synchronized(target.a) {
                    // The null check and the store run under the lock on target.a, so two callers
                    // synchronized on it cannot both pass the check.
                    StateCheck.ensure("Release completer expected to be null", target.l == null)
                    target.l = l1
                    return "Release[session=$target]"
                }
            }
        }
    }

    override fun onComplete(it: Task<*>) {
        target as InAppReviewLauncherImpl
        // Completed is published whenever the task finishes, because this code never inspects the
        // Task's result.
        target.reviewStatus.j(null, InAppReviewStatus.Completed)
    }

    override fun onResponseProgress(progress: Int, bytesRead: Long, contentLength: Long, done: Boolean) {
        x_2.a(target as io.reactivex.subjects.a_2<Any>, progress, bytesRead, contentLength, done)
    }
}
