package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.CameraUtils
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.common.SingleEvent
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureNavigatorEvent
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import guard.FieldCache
import j30.d1_2
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.reflect.Field
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.Utils

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysis>,
    private val idScan: IdScan,
    private val analytics: IdCaptureAnalytics,
    private val dispatcherIo: CoroutineDispatcher
) : BaseViewModel<CaptureUiState, SingleEvent<IdCaptureUiEvent>, SingleEvent<IdCaptureNavigatorEvent>>() {

    private val autoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler = IdAutoCaptureTimeoutHandler()
    private val cachedDocuments: MutableList<CountryEntry> = mutableListOf()

    private var analysisJob: d1_2? = null
    private var candidateType: DocumentType? = null
    private var captureAttempts = 0
    private var isManualCapture = false
    private var lastException: IncodeException? = null

    internal var documentType: DocumentType? = null
    internal var idType: IdScan.IdType? = null

    @Volatile
    private var shutterReleased = false

    @Volatile
    private var pauseAnalysis = false

    fun onEvent(event: IdCaptureUiEvent) {
        branchCounter = (branchSeed + 97) % 128
        analytics.handleCaptureUiEvent(event)
        when (event) {
            is IdCaptureUiEvent.HelpClicked -> pauseTimers()
            is IdCaptureUiEvent.HelpCloseClicked -> resumeTimers()
            is IdCaptureUiEvent.HelpScanClicked -> resumeScreen()
            is IdCaptureUiEvent.HelpManualScanClicked -> {
                branchCounter = (branchSeed + 3) % 128
                fallBackToManualCapture()
            }

            is IdCaptureUiEvent.ManualCaptureClicked -> captureManually()
            is IdCaptureUiEvent.ContinueClicked -> {
                branchSeed = (branchCounter + 1) % 128
                handleContinueClick()
            }
            is IdCaptureUiEvent.RetakeScanClicked -> {
                handleRetakeScanClick()
                val step = branchSeed + 85
                branchCounter = step % 128
                if (step % 2 != 0) {
                    val fault = 55 / 0
                }
            }
            is IdCaptureUiEvent.ScanTheBackClicked -> {
                branchSeed = (branchCounter + 35) % 128
                val arguments = arrayOf<Any?>(this)
                val firstKey = IdCaptureViewModelCallKey.value()
                invokeByKey(
                    -1515311460, IdCaptureViewModelCallKey.value(), 1515311465, arguments,
                    IdCaptureViewModelCallKey.value(), firstKey, IdCaptureViewModelCallKey.value()
                )
            }
            is IdCaptureUiEvent.ScanTheFrontClicked -> {
                proceedWithFrontSide()
                branchSeed = (branchCounter + 21) % 128
            }
            is IdCaptureUiEvent.RetryClicked -> triggerUpload()
            is IdCaptureUiEvent.CloseClicked -> handleCloseClick()
            is IdCaptureUiEvent.ReviewPhotoContinueClicked -> handleReviewPhotoContinue()
            else -> Unit
        }
    }

    override fun onFirstInitialize() {
        val step = branchCounter + 73
        branchSeed = step % 128
        timber.log.Timber.d("" + documentType)
        if (idCaptureRepository.shouldPublishDummyResultInTestMode()) {
            viewModelScope.launch {
                delay(2000L)
                idCaptureRepository.publishDummyResult()
                optionallyCloseScreen()
            }
        } else {
            baseModule()
            startAnalysisLoop()
            handleAnalysisSetup()

            if (incodeCamera.frameAnalyzerWrapper.getFrameAnalyzer() == null) {
                branchSeed = (branchCounter + 59) % 128
                isManualCapture = true
            }

            restartCameraIfNeeded(shouldBlockPreview = true)
        }
    }

    override fun onReInitialize() {
        val step = branchSeed + 115
        branchCounter = step % 128
        restartCameraIfNeeded(shouldBlockPreview = step % 2 != 0)
    }

    fun pauseAnalyzing() {
        pauseAnalysis = true
        // Integrity check: compares a stored value with a freshly computed one and, when they differ,
        // rebuilds the cached state through reflection before the timers are paused.
        var shiftedValueField = FieldCache.lookup(569075494)
        if (shiftedValueField == null) {
            val keyChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val offset = 797 - TextUtils.indexOf("", "", 0)
            val length = 67 - AndroidCharacter.getMirror('0').code
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(0, 0, 0, fieldName)
            shiftedValueField = FieldCache.resolve(keyChar, offset, length, -525736119, fieldName[0] as String, null)
        }
        val storedValue = (shiftedValueField as Field).getLong(null)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val sourceClassKey = 6422 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val sourceClassName = arrayOfNulls<Any>(1)
        invokeReflectively(sourceClassKey, "", sourceClassName)
        val sourceClass = Class.forName(sourceClassName[0] as String)
        val sourceMethodKey = 32077 - View.MeasureSpec.getMode(0)
        val sourceMethodName = arrayOfNulls<Any>(1)
        invokeReflectively(sourceMethodKey, "", sourceMethodName)
        val currentValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
        var baseValueField = FieldCache.lookup(571846057)
        if (baseValueField == null) {
            val keyChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val offset = 797 - KeyEvent.keyCodeFromString("")
            val length = View.MeasureSpec.getSize(0) + 19
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(3, 0, 0, fieldName)
            baseValueField = FieldCache.resolve(keyChar, offset, length, -480825914, fieldName[0] as String, null)
        }
        val state: Array<Any?>
        if (storedValue == (currentValue - (((baseValueField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            branchCounter = (branchSeed + 65) % 128
            var stateField = FieldCache.lookup(569999015)
            if (stateField == null) {
                val keyChar = TextUtils.indexOf("", "", 0, 0).toChar()
                val offset = View.getDefaultSize(0, 0) + 797
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val length = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 18
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(1, 0, 0, fieldName)
                stateField = FieldCache.resolve(keyChar, offset, length, -524550456, fieldName[0] as String, null)
            }
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            state[2] = thirdSlot
            val fourthSlot = IntArray(1)
            state[3] = fourthSlot
            val fourthValue = (cachedState[3] as IntArray)[0]
            val thirdValue = (cachedState[2] as IntArray)[0]
            val names = cachedState[1] as Array<String>?
            fourthSlot[0] = fourthValue
            thirdSlot[0] = thirdValue
            state[1] = names
            val myPid = android.os.Process.myPid()
            val invertedPid = myPid.inv()
            val mixed = Utils.mix(
                (myPid or 0xdf5ea0ab.toInt()).inv() or 0xcb1c208b.toInt(), 49,
                ((invertedPid or 0xeb1c708b.toInt()).inv() or 0xdf5ea0ab.toInt() or (0x14e38f74 or myPid).inv()) * -49
                        + (((0xdf5ea0ab.toInt() or invertedPid).inv() or 0x20005000) * 98 - 1219697196), 800826804
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
        } else {
            val holderClassKey = 16547 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val holderClassName = arrayOfNulls<Any>(1)
            invokeReflectively(holderClassKey, "", holderClassName)
            val holderClass = Class.forName(holderClassName[0] as String)
            val pointLength = PointF.length(0.0f, 0.0f)
            val contextMethodKey = 28867 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val contextMethodName = arrayOfNulls<Any>(1)
            invokeReflectively(contextMethodKey, "", contextMethodName)
            var context = holderClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val step = branchSeed + 115
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        context.baseContext
                        throw NullPointerException()
                    }
                    if (context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                        branchCounter = (branchSeed + 125) % 128
                    }
                } else {
                    context = context.applicationContext
                    branchCounter = (branchSeed + 125) % 128
                }
            }
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val objectValueClassKey = 27281 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val objectValueClassName = arrayOfNulls<Any>(1)
            invokeReflectively(objectValueClassKey, "", objectValueClassName)
            val objectValueClass = Class.forName(objectValueClassName[0] as String)
            val objectValueMethodKey = 64661 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val objectValueMethodName = arrayOfNulls<Any>(1)
            invokeReflectively(objectValueMethodKey, "", objectValueMethodName)
            val objectValue = objectValueClass.getMethod(objectValueMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            state = try {
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = 800826804
                arguments[2] = 0
                arguments[1] = objectValue
                arguments[0] = context
                val bytes = nameBytes!!
                val classKey = (-bytes[8]).toByte()
                val builderClassName = arrayOfNulls<Any>(1)
                decodeStringArray(classKey.toInt(), classKey.toInt(), classKey.toInt(), builderClassName)
                val builderClass = Class.forName(builderClassName[0] as String)
                val methodKey = (bytes[8] + 1).toByte()
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeStringArray(methodKey.toInt(), methodKey.toInt(), methodKey.toInt(), builderMethodName)
                val methodName = builderMethodName[0] as String
                val intType = Integer.TYPE
                val parameterTypes = arrayOf<Class<*>>(Context::class.java, intType, intType, intType)
                builderClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (context != null) {
                var stateField = FieldCache.lookup(569999015)
                if (stateField == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val keyChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    val offset = 797 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val length = KeyEvent.keyCodeFromString("") + 19
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeString(1, 0, 0, fieldName)
                    stateField = FieldCache.resolve(keyChar, offset, length, -524550456, fieldName[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val refreshedValue = try {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val refreshClassKey = 6421 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val refreshClassName = arrayOfNulls<Any>(1)
                    invokeReflectively(refreshClassKey, "", refreshClassName)
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val refreshMethodKey = 32077 - View.getDefaultSize(0, 0)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    invokeReflectively(refreshMethodKey, "", refreshMethodName)
                    refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshedBaseField = FieldCache.lookup(571846057)
                if (refreshedBaseField == null) {
                    val keyChar = View.resolveSize(0, 0).toChar()
                    val offset = 797 - TextUtils.getCapsMode("", 0, 0)
                    val length = 19 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeString(3, 0, 0, fieldName)
                    refreshedBaseField = FieldCache.resolve(keyChar, offset, length, -480825914, fieldName[0] as String, null)
                }
                (refreshedBaseField as Field).set(null, refreshedValue)
                val refreshedShifted: Long = refreshedValue shr 12
                var refreshedShiftedField = FieldCache.lookup(569075494)
                if (refreshedShiftedField == null) {
                    val keyChar = (AndroidCharacter.getMirror('0').code - 48).toChar()
                    val offset = 797 - TextUtils.getTrimmedLength("")
                    val length = 18 - TextUtils.indexOf("", '0', 0, 0)
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, fieldName)
                    refreshedShiftedField = FieldCache.resolve(keyChar, offset, length, -525736119, fieldName[0] as String, null)
                }
                (refreshedShiftedField as Field).set(null, refreshedShifted)
            }
        }
        val thirdValue = (state[2] as IntArray)[0]
        val fourthValue = (state[3] as IntArray)[0]
        if (fourthValue == thirdValue) {
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val nextThird = IntArray(1)
            nextState[2] = nextThird
            val nextFourth = IntArray(1)
            nextState[3] = nextFourth
            val firstValue = (state[0] as IntArray)[0]
            val fourth = (state[3] as IntArray)[0]
            val third = (state[2] as IntArray)[0]
            val names = state[1] as Array<String>?
            nextFourth[0] = fourth
            nextThird[0] = third
            nextState[1] = names
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val mixed = CameraUtils.scramble(
                (maxMemory or 0x1d91bf50).inv() or ((0xe80cd087.toInt() or maxMemory).inv() or 0x2620028), -69,
                ((0xea6ed0af.toInt() or maxMemory).inv() or (0x1ff3bf78 or maxMemory).inv()) * 69 - 1312282224,
                673632256, firstValue
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
        } else {
            val list = ArrayList<Any?>()
            val names = state[1] as Array<String>?
            if (names != null) {
                var index = 0
                while (index < names.size) {
                    val step = branchSeed + 99
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        list.add(names[index])
                        index += 102
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            val resources = IntArray(fourthValue)
            val lastIndex = fourthValue - 1
            resources[lastIndex] = 1
            Toast.makeText(null, resources[CameraUtils.pickIndex(fourthValue, lastIndex, 2, 1)], 1).show()
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val nextThird = IntArray(1)
            nextState[2] = nextThird
            val nextFourth = IntArray(1)
            nextState[3] = nextFourth
            val firstValue = (state[0] as IntArray)[0]
            val fourth = (state[3] as IntArray)[0]
            val third = (state[2] as IntArray)[0]
            val nextNames = state[1] as Array<String>?
            nextFourth[0] = fourth
            nextThird[0] = third
            nextState[1] = nextNames
            val seed = CameraUtils.seed()
            val mixed = Utils.mix(
                (seed or 0xd28979c0.toInt()).inv() or 0xf7f19776.toInt(), 502,
                (seed.inv() or 0xfff7977f.toInt()).inv() * -502
                        + (((0xf7f19776.toInt() or seed).inv() or 0xd2811140.toInt()) * -502 - 614814748), firstValue
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
        }
        autoCaptureTimeoutHandler.pauseTimersIfActive()
    }

    companion object {
        private val nameBytes: ByteArray? = null

        // Counters that drive the branch choices in the methods of this class.
        private var branchCounter = 0
        private var branchSeed = 0
    }
}
