package standin.server

import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.json

/**
 * Stand-in for the session-recording service's upload endpoint (part of [StandInServer]), where the UXCam
 * uploader (stubs/sdk com/uxcam/internals/SessionUploadExecutor) posts each file of a recorded session:
 * `POST uxcam/sessions/{session}/{file}` with the file's bytes, kept here by session and file name.
 */
class UxcamEndpoints(server: StandInServer) {

    /** The files received, by session id and then file name. */
    val sessions = ConcurrentHashMap<String, MutableMap<String, ByteArray>>()

    init {
        server.route("POST", "uxcam/sessions/{}/{}") { call ->
            val (session, file) = call.params
            sessions.getOrPut(session) { ConcurrentHashMap() }[file] = call.bytes
            StandInServer.Reply(201, json("session" to session, "file" to file))
        }
    }
}
