package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's app configuration (config/..., part of [StandInServer]): the service
 * interruptions that are in force (none until one is declared with [interrupt]), and the users' reports
 * that they met one.
 */
class ConfigEndpoints(server: StandInServer) {

    private class Interruption(val id: Int, val category: String, val subCategory: String, val message: String)

    private val interruptions = CopyOnWriteArrayList<Interruption>()
    private val ids = AtomicInteger(0)

    /** How many reports each interruption has had. */
    val reports = ConcurrentHashMap<Int, Int>()

    /** Declares an interruption of a service category and sub-category; returns its id. */
    fun interrupt(category: String, subCategory: String, message: String): Int =
        ids.incrementAndGet().also { interruptions += Interruption(it, category, subCategory, message) }

    init {
        server.route("GET", "config/configuration") {
            ok(json("serviceInterruptions" to JsonArray().apply {
                interruptions.forEach {
                    add(json("serviceInterruptionId" to it.id, "category" to it.category, "subCategory" to it.subCategory, "message" to it.message))
                }
            }))
        }

        server.route("POST", "config/service-interruptions/{}/report") { call ->
            val id = call.params[0].toIntOrNull()?.takeIf { id -> interruptions.any { it.id == id } }
                ?: return@route fail(404, 404, null, "no such interruption")
            reports.merge(id, 1, Int::plus)
            ok(json())
        }
    }
}
