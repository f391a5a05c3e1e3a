/*
 * Runs upload work for an unbound service on IO-dispatched coroutines tied to one Job. Each start
 * resolves a task name, calls lock.process() and launches StartTask with a Message holding startId
 * and the intent extras. On destroy the Job is cancelled, then the lock is destroyed or
 * DestroyTask is launched, depending on RecordingConfig.
 */
package com.uxcam.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Message

import com.uxcam.datamodel.RecordingConfig
import com.uxcam.internals.UploadLock
import com.uxcam.internals.UploadRegistryProvider
import com.uxcam.internals.DestroyTask
import com.uxcam.internals.StartTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class UploadService() : Service(), CoroutineScope {
    private val scope = Job()
    private val lock = UploadLock()

    override val coroutineContext
        get() = scope + Dispatchers.IO

    override fun onBind(intent: Intent): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent) = stopSelf()

    override fun onDestroy() {
        scope.cancel()
        if (RecordingConfig.skipUploadOnDestroy) { lock.destroy(); return }
        // Uses a new scope because this service's own Job was already cancelled above.
        CoroutineScope(Dispatchers.IO).launch(block = DestroyTask(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A blank or missing extra falls back to the action; when both are blank, nothing starts.
        val name = intent?.getStringExtra("arg_which_service").let { if (it.isNullOrBlank()) intent?.action else it }
        if (!name.isNullOrBlank()) {
            val data = intent?.extras ?: Bundle().apply { putString("arg_which_service", name) }
            lock.process()
            // Passing message to task
            val msg = Message()
            msg.arg1 = startId
            msg.data = data
            launch(block = StartTask(this, msg))
        }
        return START_NOT_STICKY
    }

    companion object {
        init {
            UploadRegistryProvider.getInstance()
            ArrayList(UploadRegistryProvider.getInstance().list).toList()
        }
    }
}
