package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import dk.a_2
import ek.b_2
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Method
import timber.log.Timber

class DelayedOnboardingHandler {
    // Position of the next module stored for the current delayed onboarding
    @Volatile
    private var stepIndex = 0
    // Id of the delayed onboarding entry the modules belong to
    private var onboardingId: Long = 0
    private val compositeDisposable : b_2 = b_2()
    private val documentScanRepository = IncodeWelcome
        .getInstance()
        .delayedOnboardingRepositoryComponent
        .documentScanModuleRepository
    private val delayedOnboardingRepository = IncodeWelcome
        .getInstance()
        .delayedOnboardingRepositoryComponent
        .delayedOnboardingRepository
    private val idScanRepository = IncodeWelcome
        .getInstance()
        .delayedOnboardingRepositoryComponent
        .idScanModuleRepository
    private val processIdRepository = IncodeWelcome
        .getInstance()
        .delayedOnboardingRepositoryComponent
        .processIdModuleRepository
    private val selfieScanRepository = IncodeWelcome
        .getInstance()
        .delayedOnboardingRepositoryComponent
        .selfieScanModuleRepository
    private val faceMatchRepository = IncodeWelcome
        .getInstance()
        .delayedOnboardingRepositoryComponent
        .faceMatchModuleRepository
    private val modules =
        listOf(
            Modules.ID,
            Modules.PROCESS_ID,
            Modules.DOCUMENT_CAPTURE,
            Modules.SELFIE,
            Modules.FACE_MATCH
        )

    fun getSupportedModules(): List<Modules> = modules

    fun resetModuleOrder() {
        stepIndex = 0
    }

    fun resetDelayedOnboarding(): Completable = delayedOnboardingRepository.reset()

    fun cleanUpDelayedOnboarding(): Completable {
        val repository = delayedOnboardingRepository
        return DelayedOnboardingRepository.dispatch(
            arrayOf<Any?>(repository),
            846399101,
            -846399096,
            System.identityHashCode(repository)
        ) as Completable
    }

    fun createDelayedOnboardingEntry(
        sessionConfig: SessionConfig,
        flowConfig: FlowConfig
    ) {
        compositeDisposable.a(
            delayedOnboardingRepository.createEntry(
                flowConfig,
                sessionConfig
            )
                .N(Ak.a_2.c())
                .F(a_2.a())
                .L(
                    { id ->
                        Timber.d(
                            decryptEntryString(
                                "", "",
                                Color.argb(0, 0, 0, 0) - 579523443,
                                (50546 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                ""
                            ).intern()
                        )
                        this.onboardingId = id
                        setModules(flowConfig)
                    },
                    { Timber.e(it) })
        )
    }

    fun saveSessionConfig(id: String, entity: SessionConfigEntity) {
        delayedOnboardingRepository.saveSessionConfig(id, entity)
            .N(Ak.a_2.c())
            .J()
    }

    // Stores the bitmap in the file that the repository provides for it
    private fun saveBitmapToFile(
        bitmap: Bitmap,
        handler: DelayedOnboardingHandler,
    ): File {
        val repository = handler.delayedOnboardingRepository
        val fileName = decryptString(
            "", "",
            (ViewConfiguration.getEdgeSlop() shr 16) - 1237457581,
            (40913 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            ""
        )
        return BitmapUtils.saveBitmapToFile(
            bitmap,
            DelayedOnboardingRepository.dispatch(
                arrayOf<Any?>(repository, fileName.intern()),
                -774193156,
                774193159,
                System.identityHashCode(repository)
            ) as File,
            100
        )
    }

    fun completeProcessId() {
        compositeDisposable.a(
            processIdRepository.completeProcessId(onboardingId)
                .N(Ak.a_2.c())
                .F(a_2.a())
                .subscribe(
                    {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        Timber.d(
                            decryptString(
                                "", "",
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1854651812,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                ""
                            ).intern()
                        )
                    },
                    { Timber.e(it) })
        )
    }

    fun completeFaceMatch() {
        compositeDisposable.a(
            faceMatchRepository.completeFaceMatch(onboardingId)
                .N(Ak.a_2.c())
                .F(a_2.a())
                .subscribe(
                    { Timber.d(decodeString("", null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) },
                    { Timber.e(it) })
        )
    }

    fun setIdType(idType: IdScan.IdType) {
        compositeDisposable.a(
            idScanRepository.setIdType(onboardingId, idType)
                .N(Ak.a_2.c())
                .F(a_2.a())
                .subscribe(
                    {
                        Timber.d(
                            decryptString(
                                "", "",
                                -513612248 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (22860 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                ""
                            ).intern()
                        )
                    },
                    { Timber.e(it) })
        )
    }

    fun completeDocumentScan(file: File, documentType: DocumentType, documentData: String) {
        compositeDisposable.a(
            documentScanRepository.completeDocumentScan(onboardingId, file, documentType, documentData)
                .N(Ak.a_2.c())
                .subscribe(
                    { Timber.d(decodeString("", null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) },
                    { Timber.e(it) })
        )
    }

    fun completeSelfieScan(
        finalImage1: Bitmap,
        finalQuads: Map<String, Float>?
    ):Completable {
        return B_2.A { saveBitmapToFile(finalImage1, this) }
            .w { file -> selfieScanRepository.completeSelfieScan(onboardingId, file, finalQuads) }
    }

    fun completeIdScan(
        scanResult: String?,
        scanDetail: String,
        isSuccessful: Boolean,
        validationPhase: ValidationPhase
    ) {
        compositeDisposable.a(
            idScanRepository.completeIdScan(onboardingId, scanResult, scanDetail, isSuccessful, validationPhase)
                .N(Ak.a_2.c())
                .F(a_2.a())
                .subscribe(
                    { Timber.d(decodeString("", null, null, 126 - android.os.Process.getGidForName("")).intern()) },
                    { Timber.e(it) })
        )
    }

    fun markDelayedOnboardingCompleted() {
        compositeDisposable.a(
            delayedOnboardingRepository.markCompleted(onboardingId)
                .N(Ak.a_2.c())
                .F(a_2.a())
                .s { compositeDisposable.d() }
                .subscribe(
                    { Timber.d(decodeString("", null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()) },
                    { Timber.e(it) })
        )
        resetModuleOrder()
    }

    private fun setModules(flowConfig: FlowConfig) {
        compositeDisposable.a(
            Observable.fromIterable(flowConfig.allModules)
                .flatMapCompletable { module ->
                    when (module.module) {
                        Modules.ID -> addIdScanModule(module as IdScan)
                        Modules.PROCESS_ID -> addProcessIdModule()
                        Modules.DOCUMENT_CAPTURE -> addDocumentScanModule()
                        Modules.SELFIE -> addSelfieScanModule()
                        Modules.FACE_MATCH -> addFaceMatchModule()
                        else -> Completable.complete()
                    }
                }
                .N(Ak.a_2.c())
                .F(a_2.a())
                .subscribe(
                    { Timber.d(decodeString("", null, null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern()) },
                    { Timber.e(it) })
        )
    }

    private fun addIdScanModule(idScan: IdScan): Completable =
        idScanRepository.addModule(onboardingId, idScan.scanStep, stepIndex++)

    private fun addProcessIdModule(): Completable =
        processIdRepository.addModule(onboardingId, stepIndex++)

    private fun addDocumentScanModule(): Completable {
        val step = stepIndex++
        return DocumentScanModuleRepository.dispatch(
            arrayOf<Any?>(documentScanRepository, onboardingId, step),
            1068197046,
            -1068197045,
            step
        ) as Completable
    }

    private fun addSelfieScanModule(): Completable =
        selfieScanRepository.addModule(onboardingId, stepIndex++)

    private fun addFaceMatchModule(): Completable =
        faceMatchRepository.addModule(onboardingId, stepIndex++)

    companion object {
        @JvmStatic
        val instance: DelayedOnboardingHandler by lazy { DelayedOnboardingHandler() }

        private const val KEY_MASK = -0x1d38240ac1f8c178L
        private const val KEY_LONG = -2105472454418284920L
        private const val KEY_INT = 1040662152
        private const val KEY_CHAR = '\u5dec'
        private const val INDEX_SEED = -22083731
        private const val USE_CHAR_TABLE = true
        private const val USE_BYTE_INPUT = true
        private val charTable: CharArray? = charArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()

        private const val ENTRY_KEY_LONG = -2105472454418284920L
        private const val ENTRY_KEY_INT = 1040662152
        private const val ENTRY_KEY_CHAR = '\u5508'
        private val entryNameBytes: ByteArray? = byteArrayOf()

        // Looks up a method once, caches it and calls it statically, rethrowing the underlying cause
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                val cache = ReflectionLoader.methodCache
                var method = cache[key] as Method?
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string constant that is stored obfuscated
        private fun decryptString(table: String, key: String, shift: Int, mask: Char, cipher: String): String {
            val cipherChars = cipher.toCharArray()
            val keyChars = key.toCharArray()
            val tableChars = table.toCharArray()
            val state = DecryptionState()
            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(cipherChars.size)
            state.index = 0
            while (state.index < cipherChars.size) {
                val first = invokeCached(-458354015, state) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    (ReflectionLoader.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 78,
                        packedPositionForChild.compareTo(0L) + 449
                    ) as Class<*>).getMethod(decodeName(0, 0, 0xd), Any::class.java)
                } as Int
                val second = invokeCached(-1753980120, state) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionLoader.resolveClass(
                        (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                        46 - View.MeasureSpec.getSize(0),
                        1461 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>).getMethod(decodeName(0, 0, 0xb), Any::class.java)
                } as Int
                invokeCached(559439918, state, keyCopy[state.index % 4].code * 32718, tableCopy[first].code) {
                    (ReflectionLoader.resolveClass(
                        (20579 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        55 - View.MeasureSpec.getMode(0),
                        ExpandableListView.getPackedPositionChild(0L) + 356
                    ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                }
                tableCopy[second] = invokeCached(848767075, keyCopy[second].code * 32718, tableCopy[first].code) {
                    (ReflectionLoader.resolveClass(
                        (7821 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        30 - TextUtils.indexOf("", '0'),
                        2943 - TextUtils.indexOf("", "")
                    ) as Class<*>).getMethod(decodeName(0, 0, 9), Integer.TYPE, Integer.TYPE)
                } as Char
                val current = state.output
                keyCopy[second] = current
                val index = state.index
                result[index] = (current.code.toLong() xor cipherChars[index].code.toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            return String(result)
        }

        // Decodes a string constant that is stored obfuscated
        private fun decodeString(text: String?, chars: String?, codes: IntArray?, offset: Int): String {
            val charCodes = chars?.toCharArray()
            val bytes = text?.toByteArray(charset(""))
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    mapped[i] = invokeCached(461323083, table[i].code) {
                        (ReflectionLoader.resolveClass(
                            (View.combineMeasuredStates(0, 0) + 57513).toChar(),
                            TextUtils.getTrimmedLength("") + 38,
                            ImageFormat.getBitsPerPixel(0) + 115
                        ) as Class<*>).getMethod("", Integer.TYPE)
                    } as Char
                }
                table = mapped
            }
            val indexOffset = invokeCached(38424787, INDEX_SEED) {
                (ReflectionLoader.resolveClass(
                    (12184 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    54 - Color.red(0),
                    1329 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getMethod(decodeName(0, 0, 3), Integer.TYPE)
            } as Int
            if (!USE_BYTE_INPUT) {
                if (USE_CHAR_TABLE) {
                    cursor.length = charCodes!!.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        out[cursor.position] =
                            (table!![charCodes[cursor.length - 1 - cursor.position].code - offset].code - indexOffset).toChar()
                        invokeCached(1520494808, cursor, cursor) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            (ReflectionLoader.resolveClass(
                                (TextUtils.indexOf("", '0', 0) + 49967).toChar(),
                                currentThreadTimeMillis.compareTo(-1L) + 48,
                                1251 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        }
                    }
                    return String(out)
                }
                cursor.length = codes!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val position = cursor.position
                    out[position] = (table!![codes[cursor.length - 1 - position] - offset].code - indexOffset).toChar()
                    cursor.position = position + 1
                }
                return String(out)
            }
            cursor.length = bytes!!.size
            val out = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                out[cursor.position] =
                    (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - indexOffset).toChar()
                invokeCached(1520494808, cursor, cursor) {
                    (ReflectionLoader.resolveClass(
                        (49966 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49,
                        1251 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(out)
        }

        // Builds a short method name from the seed values
        private fun decodeName(count: Int, start: Int, seed: Int): String {
            var value = seed + 103
            val table = nameBytes
            val last = count * 2
            var index = 4 - start * 3
            val out = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                value = index++ + value
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table!![index]
                index++
            }
        }

        // Decodes the string constant logged when the onboarding entry is created
        private fun decryptEntryString(table: String, key: String, shift: Int, mask: Char, cipher: String): String {
            val cipherChars = cipher.toCharArray()
            val keyChars = key.toCharArray()
            val tableChars = table.toCharArray()
            val state = DecryptionState()
            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(cipherChars.size)
            state.index = 0
            while (state.index < cipherChars.size) {
                val first = invokeCached(-458354015, state) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionLoader.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 78,
                        449 - elapsedRealtimeNanos.compareTo(0L)
                    ) as Class<*>).getMethod(decodeEntryName(0, 2, 0), Any::class.java)
                } as Int
                val second = invokeCached(-1753980120, state) {
                    (ReflectionLoader.resolveClass(
                        TextUtils.indexOf("", "", 0).toChar(),
                        Drawable.resolveOpacity(0, 0) + 46,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1414
                    ) as Class<*>).getMethod(decodeEntryName(0, 1, 0), Any::class.java)
                } as Int
                invokeCached(559439918, state, keyCopy[state.index % 4].code * 32718, tableCopy[first].code) {
                    val firstLength = PointF.length(0.0f, 0.0f)
                    val secondLength = PointF.length(0.0f, 0.0f)
                    (ReflectionLoader.resolveClass(
                        (20579 - (if (firstLength > 0.0f) 1 else if (firstLength == 0.0f) 0 else -1)).toChar(),
                        55 - Color.green(0),
                        (if (secondLength > 0.0f) 1 else if (secondLength == 0.0f) 0 else -1) + 355
                    ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                }
                tableCopy[second] = invokeCached(848767075, keyCopy[second].code * 32718, tableCopy[first].code) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (ReflectionLoader.resolveClass(
                        (TextUtils.getOffsetBefore("", 0) + 7822).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 31,
                        elapsedRealtime.compareTo(0L) + 2942
                    ) as Class<*>).getMethod(decodeEntryName(0, 0, 0), Integer.TYPE, Integer.TYPE)
                } as Char
                val current = state.output
                keyCopy[second] = current
                val index = state.index
                result[index] = (current.code.toLong() xor cipherChars[index].code.toLong()
                        xor (ENTRY_KEY_LONG xor KEY_MASK)
                        xor (ENTRY_KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (ENTRY_KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            return String(result)
        }

        // Builds a short method name from the seed values
        private fun decodeEntryName(start: Int, seed: Int, size: Int): String {
            val table = entryNameBytes
            var index = start * 2 + 4
            var value = seed * 2 + 112
            val length = 1 - size * 2
            val out = ByteArray(length)
            var position = 0
            if (table == null) {
                val previous = index
                index++
                value = previous + -length
            }
            while (true) {
                out[position] = value.toByte()
                if (++position == length) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = table!![index]
                index++
                value += -next
            }
        }
    }
}
