package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import tuple.ValueTriple

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.room.Transaction

import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.DecodeTask
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.Completable
import io.reactivex.Single

import java.lang.reflect.Method

import javax.inject.Inject

class FaceMatchModuleRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {

    @Transaction
    fun createEmptyFaceMatchEntry(sessionModuleId: Long, threshold: Int): Completable =
        Single.zip(
            database.faceMatchDao().insertFaceMatch(FaceMatchEntity()),
            decodeText(ModuleTypeTables.FACE_MATCH.typeName()),
            database.flowConfigDao().getFlowConfigId(sessionModuleId)
        ) { faceMatchId: Long, moduleTypeName: String, flowConfigId: Long ->
            ValueTriple(faceMatchId, moduleTypeName, flowConfigId)
        }
            .flatMapCompletable { triple ->
                persistFlowModules(
                    FlowModulesEntity(0L, triple.third, triple.second, triple.first, threshold)
                )
            }

    private fun persistFlowModules(entity: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(entity)

    fun saveFaceMatchResults(processResponse: WrappedResponseProcessFace, faceMatchId: Long): Completable {
        val response = processResponse.response
        val resultEntity = if (response != null) {
            FaceMatchResultEntity(
                0L,
                faceMatchId,
                response.confidence,
                response.confidence >= 0.60f,
                response.isRecognized,
                response.recognizedId,
                response.isVerified,
                if (response.confidence >= 0.60f) {
                    decodeString("", 45817 - Color.green(0)).intern()
                } else {
                    decodeString("", 47492 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern()
                },
                ""
            )
        } else {
            val errorMessage = processResponse.error?.message ?: ""
            FaceMatchResultEntity(
                faceMatchId,
                null,
                failureReason = decodeString("", TextUtils.getOffsetAfter("", 0) + 47491).intern(),
                errorMessage = errorMessage
            )
        }
        return database.faceMatchResultDao().insertFaceMatchResult(resultEntity)
            .flatMapCompletable { _: Long ->
                database.faceMatchDao().getFaceMatchById(faceMatchId)
                    .flatMapCompletable { faceMatch ->
                        database.faceMatchDao().updateFaceMatch(FaceMatchEntity.withResult(faceMatch))
                    }
            }
    }

    fun faceMatchById(faceMatchId: Long) = database.faceMatchDao().getFaceMatchById(faceMatchId)

    @Transaction
    fun markFaceMatchCompleted(sessionModuleId: Long): Completable =
        database.flowConfigDao().getFlowConfigId(sessionModuleId).flatMapMaybe { flowConfigId: Long ->
            database.flowModulesDao()
                .getModuleIdByConfigId(flowConfigId, ModuleTypeTables.FACE_MATCH.typeName())
        }
            .flatMap { moduleId: Long ->
                database.faceMatchDao().getFaceMatchById(moduleId)
            }
            .flatMapCompletable { faceMatch: FaceMatchEntity ->
                faceMatch.markCompleted()
                database.faceMatchDao().updateFaceMatch(faceMatch)
            }

    private fun decodeText(moduleType: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(moduleType).toSingle()

    private companion object {
        // Mixed into every decoded character value
        const val DECODE_KEY = -1490625427997755406L

        // Source of the names of the reflectively resolved decode steps
        val methodNameTable: ByteArray? = byteArrayOf()

        /**
         * Decodes [encoded] character by character through methods looked up by reflection
         * and cached in [ReflectionCache.methodCache].
         */
        @Suppress("UNCHECKED_CAST")
        fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val task = DecodeTask()
            task.key = key
            val length = chars.size
            val values = LongArray(length)
            try {
                val methodCache = ReflectionCache.methodCache as MutableMap<Any, Any?>
                task.index = 0
                while (task.index < chars.size) {
                    val index = task.index
                    val transformArgs = arrayOf<Any?>(chars[index].code, task, task)
                    var transform = methodCache[480026441]
                    if (transform == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val holder = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            43 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 984
                        ) as Class<*>
                        transform = holder.getMethod(
                            methodName(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[480026441] = transform
                    }
                    val value = (transform as Method).invoke(null, *transformArgs) as Long
                    values[index] = value xor (DECODE_KEY xor 0x41ddf13b7df3c3f3L)

                    var advance = methodCache[-1938132290]
                    if (advance == null) {
                        val holder = ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 30,
                            1998 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        advance = holder.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        methodCache[-1938132290] = advance
                    }
                    (advance as Method).invoke(null, task, task)
                }

                val decoded = CharArray(length)
                task.index = 0
                while (task.index < chars.size) {
                    val index = task.index
                    decoded[index] = values[index].toInt().toChar()
                    var advance = methodCache[-1938132290]
                    if (advance == null) {
                        val holder = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            (Process.myTid() shr 22) + 30,
                            TextUtils.indexOf("", '0', 0) + 1999
                        ) as Class<*>
                        advance = holder.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        methodCache[-1938132290] = advance
                    }
                    (advance as Method).invoke(null, task, task)
                }
                return String(decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        fun methodName(base: Int, lengthSeed: Int, offsetSeed: Int): String {
            val table = methodNameTable
            var current = base + 66
            val scaledLength = lengthSeed * 3
            var position = offsetSeed * 4 + 4
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var i: Int
            if (table == null) {
                val start = position
                i = 0
                position++
                current = start + -last
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = current.toByte()
                if (i == last) {
                    // every byte becomes one char, as with a zero high byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                current += -table!![position]
                position++
            }
        }
    }
}
