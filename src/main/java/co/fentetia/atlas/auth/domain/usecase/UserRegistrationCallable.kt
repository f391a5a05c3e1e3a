/*
 * One Callable type serves two unrelated jobs. The constructor picks the job by setting kind, and
 * call() branches on that value, casting receiver and extra back to the types the chosen
 * constructor accepted.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.atlas.auth.data.datasource.SwitchingRxAdapter

import reactive.CompletableOperator

import work.ForegroundProcessor

import java.io.Serializable
import java.util.concurrent.Callable

/**
 * Depending on the constructor used, either builds the user registration call
 * or collects the tags of a work spec and returns that work spec.
 */
class UserRegistrationCallable : Callable<Any?> {
    /**
     * Set to 0 by the registration constructor and to 1 by the work constructor; call() runs the
     * work branch for any value other than 0.
     */
    private val kind: Int
    private val receiver: Any
    private val key: String
    /**
     * Holds the phone number String when kind is 0 and the tag list when kind is 1.
     */
    private val extra: Serializable

    constructor(receiver: RegisterUserUseCaseImpl, key: String, extra: String) {
        kind = 0
        this.receiver = receiver
        this.key = key
        this.extra = extra
    }

    constructor(receiver: ForegroundProcessor, extra: ArrayList<String>, key: String) {
        kind = 1
        this.receiver = receiver
        this.extra = extra
        this.key = key
    }

    override fun call(): Any? = when (kind) {
        0 -> {
            val useCase = receiver as RegisterUserUseCaseImpl
            val phoneNumber = extra as String
            // Requires the use case's authRepo to be an AuthDataSource; otherwise this cast throws
            // ClassCastException.
            val dataSource = useCase.authRepo as AuthDataSource
            val request = dataSource.registerUserRequestFactory.get(phoneNumber)
            val registration = dataSource.authApi.registerUser(key, request)
                .compose(SwitchingRxAdapter(0, dataSource))
                .compose(dataSource.onErrorResumeWithKnownError())
            CompletableOperator(1, registration)
        }
        else -> {
            val processor = receiver as ForegroundProcessor
            @Suppress("UNCHECKED_CAST")
            val tags = extra as ArrayList<String>
            val workDatabase = processor.workDatabase
            // Appends to the list the caller passed in, so the caller sees the tags after call()
            // returns; entries already in the list are kept.
            tags.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(key))
            workDatabase.workSpecDao().getWorkSpec(key)
        }
    }
}
