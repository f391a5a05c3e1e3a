/*
 * Creates, completes and updates face match records and their verification snapshots for delayed
 * onboarding, using the DAOs of one injected database. Each public method starts with a DAO query
 * or insert and passes its result to a lambda class in this package, such as PendingRecordLookup,
 * FaceMatchLookup, RecordByIdLookup, RecordEntityStorer or TripleToRecordMapper, which returns the
 * next database read or write. Those classes reach the private database and insertRecord only
 * through the companion's getDatabase and invokeRepositoryInsert. The ids that move through a
 * chain switch meaning step by step, from record id to session id to flow module entity id, so
 * each step must receive the kind of id the next one expects.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import com.telrofen.camera.CameraUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.facematch.OnboardingSnapshot
import com.telrofen.welcome_sdk.data.remote.beans.ScanResult
import ez.q_2
import io.reactivex.internal.operators.maybe.g_2
import io.reactivex.internal.operators.single.f_2
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * Repository for the face match records of the delayed onboarding.
 */
class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * Returns the face match row with this id straight from faceMatchDao, with no step added
     * around it.
     */
    fun loadRecord(recordId: Long): Maybe<FaceMatchEntity> {
        return database.faceMatchDao().findById(recordId)
    }

    /**
     * Builds an OnboardingSnapshot from the scan result and inserts it. The insert is then passed
     * to e_2 together with a PendingRecordLookup bound to the same recordId, which reloads that
     * face match row and writes a copy of it back.
     */
    fun saveVerificationResult(result: ScanResult, recordId: Long): Completable {
        // With a response, the single matchResult score sets both isMatch and flowStatus against
        // the same 0.6 threshold: a score of 0.6 gives isMatch true and SUCCESS, while 0.59 gives
        // false and ERROR.
        val snapshot = if (result.response != null) {
            result.response.run {
                OnboardingSnapshot(
                    id = 0L,
                    recordId = recordId,
                    verificationScore = matchResult,
                    isMatch = matchResult >= 0.6f,
                    faceCapturedState = faceCaptured,
                    transactionIdValue = transactionId,
                    captchaPassedState = captchaPassed,
                    flowStatus = if (matchResult >= 0.6f) "SUCCESS" else "ERROR",
                    errorMessageValue = ""
                )
            }
        } else {
            // Without a response, the snapshot carries only the record id, ERROR and the error
            // message. The message is empty when error or its message is null, and every other
            // field takes its constructor default.
            OnboardingSnapshot(
                id = 0L,
                recordId = recordId,
                flowStatus = "ERROR",
                errorMessageValue = result.error?.message.orEmpty()
            )
        }
        return io.reactivex.internal.operators.single.e_2(
            database.snapshotDao().insert(snapshot),
            FunctionAdapter(PendingRecordLookup(this, recordId), 5)
        )
    }

    /**
     * Walks from a record id to its face match row and marks that row completed. findSessionId
     * gives the session id, FaceMatchLookup maps it to the FACE_MATCH flow module entity id,
     * RecordByIdLookup loads the face match row with that id, and RecordEntityStorer marks the row
     * completed and updates it.
     */
    fun processPendingRecord(recordId: Long): Completable {
        val sessionId: Single<Long> = database.onboardingDao().findSessionId(recordId)
        val faceMatchId = f_2(sessionId, FunctionAdapter(FaceMatchLookup(this), 1))
        val record = g_2(faceMatchId, FunctionAdapter(RecordByIdLookup(this), 2), 0)
        return io.reactivex.internal.operators.maybe.e_2(record, FunctionAdapter(RecordEntityStorer(this), 3))
    }

    /**
     * Inserts a new face match row that is neither completed nor uploaded, and registers it as a
     * flow module of the record's session. TripleToRecordMapper turns the zipped Triple and
     * matchScore into the FlowModulesEntity that gets inserted.
     */
    fun scheduleRecord(recordId: Long, matchScore: Int): Completable {
        // Zips the new face match row id, the module value and the session id into one Triple
        val zipped = Single.p(
            database.faceMatchDao().insert(FaceMatchEntity(id = 0L, completed = false, uploaded = false)),
            queryByKey(OnboardingStep.FACE_MATCH.key),
            database.onboardingDao().findSessionId(recordId)
        ) { first, second, third -> combineTriple(TripleFactory, first, second, third) }
        return io.reactivex.internal.operators.single.e_2(
            zipped,
            FunctionAdapter(TripleToRecordMapper(matchScore, this), 4)
        )
    }

    private fun insertRecord(entity: FlowModulesEntity): Completable =
        database.flowModulesDao().insert(entity)

    /**
     * Reads the flow config value stored under a key; in scheduleRecord it becomes the String in
     * the middle of the Triple.
     */
    private fun queryByKey(key: String): Single<String> =
        q_2(0, database.flowConfigDao().findByKey(key))

    /**
     * Static bridges for the lambda classes. getDatabase and invokeRepositoryInsert expose private
     * members, and each apply method hands an op and its input to CameraUtils.invokeFunction and
     * casts the result to CompletableSource or MaybeSource, so a result of any other type throws
     * ClassCastException.
     */
    companion object {
        @JvmStatic
        fun getDatabase(repository: DelayedOnboardingRepository): DelayedOnboardingDatabase =
            repository.database

        @JvmStatic
        fun invokeRepositoryInsert(repository: DelayedOnboardingRepository, entity: FlowModulesEntity): Completable =
            repository.insertRecord(entity)

        @JvmStatic
        fun applySingleOp(input: Any, op: Function1<Any, CompletableSource>): CompletableSource =
            invokeSingleAlt(op, input)

        @JvmStatic
        fun applySingleOpReverse(input: Any, op: Function1<Any, CompletableSource>): CompletableSource =
            invokeSingle(op, input)

        @JvmStatic
        fun applyMaybeOp(input: Any, op: Function1<Any, MaybeSource<*>>): MaybeSource<*> =
            invokeMaybeAlt(op, input)

        @JvmStatic
        fun applySingleOpAlt(input: Any, op: Function1<Any, CompletableSource>): CompletableSource =
            invokeSingleTwo(op, input)

        @JvmStatic
        fun applyMaybeOpAlt(input: Any, op: Function1<Any, MaybeSource<*>>): MaybeSource<*> =
            invokeMaybe(op, input)

        // Invokes the three-argument function and casts the result to Triple; with TripleFactory
        // this gives Triple(new row id, config value, session id).
        private fun combineTriple(
            function: Function3<Any?, Any?, Any?, Any?>,
            first: Any,
            second: Any,
            third: Any
        ): Triple<*, *, *> = function.invoke(first, second, third) as Triple<*, *, *>

        private fun invokeSingle(op: Function1<Any, CompletableSource>, input: Any): CompletableSource =
            CameraUtils.invokeFunction(op, "", input, "", input) as CompletableSource

        private fun invokeSingleAlt(op: Function1<Any, CompletableSource>, input: Any): CompletableSource =
            CameraUtils.invokeFunction(op, "", input, "", input) as CompletableSource

        private fun invokeSingleTwo(op: Function1<Any, CompletableSource>, input: Any): CompletableSource =
            CameraUtils.invokeFunction(op, "", input, "", input) as CompletableSource

        private fun invokeMaybe(op: Function1<Any, MaybeSource<*>>, input: Any): MaybeSource<*> =
            CameraUtils.invokeFunction(op, "", input, "", input) as MaybeSource<*>

        private fun invokeMaybeAlt(op: Function1<Any, MaybeSource<*>>, input: Any): MaybeSource<*> =
            CameraUtils.invokeFunction(op, "", input, "", input) as MaybeSource<*>
    }
}
