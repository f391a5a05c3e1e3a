/*
 * A one-argument function that forwards every entry in a delivered list whose id equals workId to
 * the emitter.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.work.WorkInfo
import ty.q_2
import java.util.UUID
import kotlin.jvm.internal.Lambda

internal class WorkInfoEmitter(
    private val workId: UUID,
    private val emitter: q_2<WorkInfo>
) : Lambda<Unit>(1), (List<WorkInfo>?) -> Unit {

    override fun invoke(workinfoList: List<WorkInfo>?) {

        // A null or empty delivery sends nothing and leaves the emitter open.
        if (workinfoList.isNullOrEmpty()) return

        workinfoList.forEach { workinfo ->
            if (workinfo.a == workId) {
                emitter.onNext(workinfo)

                if (workinfo.b.a()) {
                    // Work status is finished, no need to wait for updates
                    emitter.onComplete()
                }
            }
        }
    }
}
