package com.telrofen.welcome_sdk

import android.text.TextUtils
import android.widget.ExpandableListView

private var cipherIndex: Int = 1
private var recordingKey: Int = 0
private var stateIndex: Int = 0

// Runs once when the file class is initialized.
private val staticInit: Unit = run {
	initRecordingKey()
	ExpandableListView.getPackedPositionGroup(0L)
	TextUtils.lastIndexOf("", '0', 0)
	android.os.Process.getElapsedCpuTime()
	val step = cipherIndex + 23
	stateIndex = step % 128
	if (step % 2 != 0) {
		throw NullPointerException()
	}
}

private fun initRecordingKey() {
	recordingKey = 24995479
}
