package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecoderState
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

internal class DocumentScanModuleRepository @Inject constructor(
    val database: DelayedOnboardingDatabase
) {
    fun markDocumentScanCompleted(
        transactionId: Long,
        image: File,
        documentType: DocumentType,
        serializedData: String
    ): Completable = with(database) {
        flowDao().getFlowConfigId(transactionId)
            .flatMapMaybe { flowConfigId -> flowModulesDao().getFlowModules(flowConfigId) }
            .flatMap { flowModules -> documentScanDao().getDocumentScanById(flowModules.documentScanId) }
            .flatMapCompletable { documentScan ->
                documentScanDao().updateDocumentScan(
                    documentScan.copy(
                        imagePath = image.absolutePath,
                        type = documentType,
                        serializedData = serializedData
                    )
                )
            }
    }

    fun getDocumentScanById(documentScanId: Long): Maybe<DocumentScanEntity> =
        database.documentScanDao().getDocumentScanById(documentScanId)

    fun createEmptyDocumentScanEntry(transactionId: Long, requestId: Int): Completable = Single.zip(
        database.documentScanDao().insertDocumentScan(
            DocumentScanEntity(0L, null, null, null, false, false)
        ),
        dispatchModuleName(ModuleTypeTables.DOCUMENT_SCAN.tableName),
        database.flowDao().getFlowConfigId(transactionId),
        { documentScanId, moduleName, flowConfigId -> Triple(documentScanId, moduleName, flowConfigId) }
    ).flatMapCompletable { (documentScanId, moduleName, flowConfigId) ->
        setFlowModules(
            FlowModulesEntity(flowConfigId, requestId, moduleName, documentScanId)
        )
    }

    fun saveDocumentScanResult(
        documentScanId: Long,
        documentType: DocumentType?,
        wrappedResponse: WrappedResponseDocumentScan
    ): Completable {
        val scanResult = if (wrappedResponse.response != null) {
            val (responseSuccess, response) = wrappedResponse.response
            var result: Map<String, String> = emptyMap()
            var ocrDataExtended: Map<String, String> = emptyMap()
            val errorType = if (!responseSuccess.isSuccess) {
                ScanClassificationError::class.simpleName
            } else {
                when (documentType) {
                    DocumentType.ADDRESS_STATEMENT -> {
                        val data = response as ResponseOCRData
                        ocrDataExtended = extendedOcrDataMap(data)
                        result = resultMapFromOcr(data)
                    }
                    DocumentType.MEDICAL_DOC -> {
                        result = medicalDocMap(response as ResponseMedicalDoc)
                    }
                    else -> {
                        result = emptyMap()
                    }
                }
                ""
            }
            DocumentScanResultEntity(
                0L,
                documentScanId,
                responseSuccess.isSuccess,
                documentType,
                result,
                ocrDataExtended,
                errorType
            )
        } else {
            DocumentScanResultEntity(documentScanId, documentType, wrappedResponse.error?.message ?: "")
        }

        return database.documentScanResultDao().insertDocumentScanResult(scanResult)
            .flatMapCompletable { _: Long ->
                database.documentScanDao().getDocumentScanById(documentScanId)
                    .flatMapCompletable { scan: DocumentScanEntity ->
                        database.documentScanDao().updateDocumentScan(scan.copy(isResendHandled = false))
                    }
            }
    }

    private fun resultMapFromOcr(data: ResponseOCRData): Map<String, String> {
        val addressFields = data.addressFields
        val addressFieldsFromStatement = data.addressFieldsFromStatement
        return mapOf(
            decodeBlocks(intArrayOf(), 9 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0))).intern() to data.birthDate,
            decodeChars("", 32159 - Color.green(0)).intern() to data.fullName,
            decodeChars("", 51631 - ExpandableListView.getPackedPositionType(0L)).intern() to data.firstName,
            decodeBlocks(intArrayOf(), 10 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0))).intern() to data.middleName,
            decodeChars("", View.combineMeasuredStates(0, 0) + 19681).intern() to data.lastName,
            decodeChars("", SystemClock.currentThreadTimeMillis().compareTo(-1L) + 53238).intern() to data.address,
            decodeBlocks(intArrayOf(), View.resolveSize(0, 0) + 6).intern() to data.gender,
            decodeBlocks(intArrayOf(), AndroidCharacter.getMirror('0').code - 32).intern() to data.registrationDate.toString(),
            decodeChars("", TextUtils.indexOf("", '0') + 1544).intern() to data.issueDate.toString(),
            decodeChars("", 419 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() to data.expirationDate.toString(),
            decodeChars("", 48179 - (ViewConfiguration.getTapTimeout() shr 16)).intern() to data.claveDeElector,
            decodeChars("", 10499 - View.MeasureSpec.getMode(0)).intern() to data.curp,
            decodeChars("", 27091 - KeyEvent.getDeadChar(0, 0)).intern() to data.numeroEmisionCredencial,
            decodeChars("", (ViewConfiguration.getLongPressTimeout() shr 16) + 20857).intern() to data.cic,
            decodeChars("", ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 21788).intern() to data.ocr,
            decodeChars("", 56501 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() to data.notExtracted.toString(),
            decodeBlocks(intArrayOf(), 15 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).intern() to data.issuingCountry,
            // Address
            decodeChars("", TextUtils.indexOf("", "", 0) + 50261).intern() to addressFields.street,
            decodeChars("", 47278 - ExpandableListView.getPackedPositionChild(0L)).intern() to addressFields.locality,
            decodeChars("", 31219 - compareToZero(TypedValue.complexToFloat(0).toDouble())).intern() to addressFields.city,
            decodeChars("", 4813 - ExpandableListView.getPackedPositionGroup(0L)).intern() to addressFields.state,
            decodeBlocks(intArrayOf(), 5 - Color.red(0)).intern() to addressFields.postalCode,
            // AddressFromStatement
            decodeBlocks(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 19).intern() to addressFieldsFromStatement.street,
            decodeChars("", 26084 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern() to addressFieldsFromStatement.locality,
            decodeBlocks(intArrayOf(), 23 - (Process.myTid() shr 22)).intern() to addressFieldsFromStatement.city,
            decodeBlocks(intArrayOf(), 17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern() to addressFieldsFromStatement.state,
            decodeChars("", 24944 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern() to addressFieldsFromStatement.postalCode
        )
    }

    private fun medicalDocMap(doc: ResponseMedicalDoc): Map<String, String> = mapOf(
        decodeChars("", compareToZero(AudioTrack.getMinVolume().toDouble()) + 12539).intern() to doc.rawData,
        decodeBlocks(intArrayOf(), 6 - Color.red(0)).intern() to doc.member,
        decodeBlocks(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 8).intern() to doc.memberId,
        decodeChars("", TextUtils.indexOf("", '0', 0) + 37118).intern() to doc.provider,
        decodeBlocks(intArrayOf(), 7 - TextUtils.getCapsMode("", 0, 0)).intern() to doc.copayEr,
        decodeBlocks(intArrayOf(), 7 - Color.green(0)).intern() to doc.copayOv,
        decodeChars("", 3931 - View.MeasureSpec.getSize(0)).intern() to doc.rxBin,
        decodeBlocks(intArrayOf(), 4 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() to doc.rxPcn
    )

    private fun extendedOcrDataMap(data: ResponseOCRData): Map<String, String> =
        data.extendedOcrJsonData?.entries?.associate { (key, value) -> key to (value?.toString() ?: "") }
            ?: emptyMap()

    private fun dispatchModuleName(typeTableName: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(typeTableName).G()

    private fun setFlowModules(flow: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(flow)

    private companion object {
        private const val CHAR_KEY = 984812812670622726L
        private val BLOCK_KEYS = intArrayOf()
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Failures thrown by reflectively invoked decoder steps are rethrown as their cause.
        private inline fun <T> reflective(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun compareToZero(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Builds a reflected method name from METHOD_NAME_BYTES.
        private fun decodeMethodName(positionSeed: Int, lengthSeed: Int, start: Int): String {
            val length = 1 - lengthSeed * 4
            var position = 4 - positionSeed * 3
            val bytes = ByteArray(length)
            var value = start + 66
            var count = 0
            while (true) {
                bytes[count++] = value.toByte()
                if (count == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value -= METHOD_NAME_BYTES[position++]
            }
        }

        // Decodes a key stored as an encoded string, one character at a time.
        private fun decodeChars(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = CharDecoderState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = reflective {
                    var method = ReflectionCache.methods[480026441]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            41 - TextUtils.indexOf("", '0', 0),
                            TextUtils.indexOf("", "", 0) + 984
                        ) as Class<*>
                        method = decoderClass.getMethod(
                            decodeMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[480026441] = method
                    }
                    (method as Method).invoke(null, chars[index].code, state, state) as Long
                }
                decoded[index] = value xor (CHAR_KEY xor 0x41ddf13b7df3c3f3L)
                advanceCharState(state)
            }
            val result = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                advanceCharState(state)
            }
            return String(result)
        }

        private fun advanceCharState(state: CharDecoderState) {
            reflective {
                var method = ReflectionCache.methods[-1938132290]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        30 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        1999 - compareToZero(AudioTrack.getMaxVolume().toDouble())
                    ) as Class<*>
                    method = decoderClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1938132290] = method
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Decodes a key stored as pairs of ints, one 64-bit block at a time.
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            val state = BlockDecoderState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            val sizedKeys = IntArray(BLOCK_KEYS.size) { decodeKey(BLOCK_KEYS[it]) }
            val keys = IntArray(sizedKeys.size)
            System.arraycopy(IntArray(BLOCK_KEYS.size) { decodeKey(BLOCK_KEYS[it]) }, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockDecoderState.swapKeyOrder(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockDecoderState.roundFunction(state.left)
                    val next = blockStep(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockDecoderState.swapKeyOrder(keys)
                val outputIndex = state.index
                output[outputIndex * 2] = block[0]
                output[outputIndex * 2 + 1] = block[1]
                output[outputIndex * 2 + 2] = block[2]
                output[outputIndex * 2 + 3] = block[3]
                advanceBlockState(state)
            }
            return String(output, 0, length)
        }

        private fun decodeKey(value: Int): Int = reflective {
            var method = ReflectionCache.methods[367204428]
            if (method == null) {
                val decoderClass = ReflectionCache.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 60776).toChar(),
                    30 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    Process.getElapsedCpuTime().compareTo(0L) + 2585
                ) as Class<*>
                method = decoderClass.getMethod(decodeMethodName(0, 0, 55), Int::class.javaPrimitiveType)
                ReflectionCache.methods[367204428] = method
            }
            (method as Method).invoke(null, value) as Int
        }

        private fun blockStep(state: BlockDecoderState, mixed: Int): Int = reflective {
            var method = ReflectionCache.methods[-1929425715]
            if (method == null) {
                val decoderClass = ReflectionCache.loadClass(
                    (41735 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    compareToZero(ViewConfiguration.getScrollFriction().toDouble()) + 35,
                    TextUtils.indexOf("", "", 0, 0) + 779
                ) as Class<*>
                method = decoderClass.getMethod(
                    decodeMethodName(0, 0, 54),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods[-1929425715] = method
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
        }

        private fun advanceBlockState(state: BlockDecoderState) {
            reflective {
                var method = ReflectionCache.methods[-1154138890]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 37,
                        410 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    method = decoderClass.getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1154138890] = method
                }
                (method as Method).invoke(null, state, state)
            }
        }
    }
}
