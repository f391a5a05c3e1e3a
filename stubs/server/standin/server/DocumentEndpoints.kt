package standin.server

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import net.jpountz.xxhash.XXHashFactory
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json

/**
 * Stand-in for the document storage service's upload endpoint (files/, part of [StandInServer]), which
 * speaks the tus resumable-upload protocol: a POST under a user's session announces a file's length
 * and metadata and gets the file's own link; PATCHes to that link append bytes at the offset that the
 * server holds (any other offset is refused); HEAD tells how far it got. A file whose bytes all came
 * is kept for its user, checked against the xxHash64 checksum (seed 0) that its metadata names.
 */
class DocumentEndpoints(private val server: StandInServer) {

    class Upload(val userId: Long, val length: Long, val metadata: Map<String, String>) {
        val bytes = java.io.ByteArrayOutputStream()
        val complete get() = bytes.size().toLong() == length

        /** Whether the stored bytes hash to the checksum that the uploader sent. */
        val checksumMatches get() = metadata["checksum"] == XXHashFactory.fastestJavaInstance().hash64()
            .hash(bytes.toByteArray(), 0, bytes.size(), 0).toString()
    }

    private val uploads = ConcurrentHashMap<Long, Upload>()
    /** The documents that the lender made for a user (a loan's sanction letter and KFS), by user and name. */
    private val issued = ConcurrentHashMap<Pair<Long, String>, ByteArray>()
    /** The documents that the lender is making for a user (true) or failed to make (false), until issued. */
    private val preparing = ConcurrentHashMap<Pair<Long, String>, Boolean>()
    private val ids = AtomicLong()

    init {
        server.route("POST", "files/") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val length = call.headers["upload-length"]?.toLongOrNull() ?: return@route fail(400, 400, null, "no upload length")
            val id = ids.incrementAndGet()
            uploads[id] = Upload(userId, length, metadata(call.headers["upload-metadata"]))
            StandInServer.Reply(201, json(), mapOf("Location" to "${server.url}files/$id", TUS))
        }

        server.route("PATCH", "files/{}") { call ->
            val upload = owned(call) ?: return@route noSession()
            val offset = call.headers["upload-offset"]?.toLongOrNull()
            if (offset != upload.bytes.size().toLong() || offset + call.bytes.size > upload.length) {
                return@route fail(409, 409, null, "offset does not match the upload")
            }
            upload.bytes.write(call.bytes)
            StandInServer.Reply(204, json(), mapOf("Upload-Offset" to upload.bytes.size().toString(), TUS))
        }

        // A user's document by its name (dss/names/NAME): one that the lender issued, or one that the user uploaded.
        server.route("GET", "dss/names/{}") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val name = call.params[0]
            val bytes = issued[userId to name] ?: documentsOf(userId)[name]?.bytes?.toByteArray()
                ?: return@route fail(404, 404, null, "no such document")
            StandInServer.Reply(200, json(), file = bytes)
        }

        server.route("HEAD", "files/{}") { call ->
            val upload = owned(call) ?: return@route noSession()
            StandInServer.Reply(204, json(), mapOf(
                "Upload-Offset" to upload.bytes.size().toString(), "Upload-Length" to upload.length.toString(), TUS,
            ))
        }
    }

    /** The files that [userId] uploaded completely, by the document name that their metadata gives. */
    fun documentsOf(userId: Long): Map<String?, Upload> =
        uploads.values.filter { it.userId == userId && it.complete }.associateBy { it.metadata["documentName"] }

    /** The lender issues [bytes] to [userId] as the document [name]. */
    fun issue(userId: Long, name: String, bytes: ByteArray) {
        issued[userId to name] = bytes
        preparing.remove(userId to name)
    }

    /** The lender starts making the document [name] for [userId] (it is issued later), or fails to ([failed]). */
    fun prepare(userId: Long, name: String, failed: Boolean = false) {
        preparing[userId to name] = !failed
    }

    /** Whether the lender is making [name] for [userId] (true), failed to (false), or neither (null). */
    fun preparing(userId: Long, name: String): Boolean? = preparing[userId to name]

    /** Whether the lender issued [userId] the document [name]. */
    fun isIssued(userId: Long, name: String): Boolean = issued.containsKey(userId to name)

    private fun owned(call: StandInServer.Call): Upload? =
        call.params[0].toLongOrNull()?.let { uploads[it] }
            ?.takeIf { it.userId == server.auth.sessionUser(call.headers["x-session-id"]) }

    /** tus metadata: comma-separated pairs of a key and its Base64 value. */
    private fun metadata(header: String?): Map<String, String> = header.orEmpty().split(',').filter { it.isNotBlank() }
        .associate { pair ->
            val (key, value) = pair.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            key to Base64.getDecoder().decode(value).decodeToString()
        }

    private fun noSession() = fail(401, null, 401, "no valid session")

    private companion object {
        val TUS = "Tus-Resumable" to "1.0.0"
    }
}
