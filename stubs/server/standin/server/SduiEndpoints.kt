package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * The server-driven UI endpoints: the layout published for each component (GET
 * sdui/component/{name}: {"root": node tree}; POST for a component that sends what it is drawn for, as the payment
 * instructions' details send their channel) and the components listed for each screen (GET
 * sdui/screen/{name}: {"components", "title"}). What is served is what was published through
 * [publish] and [publishScreen], as an operator publishes layouts; a name with nothing published
 * answers 404.
 */
class SduiEndpoints(server: StandInServer) {

    private val layouts = mutableMapOf<String, JsonObject>()
    private val screens = mutableMapOf<String, JsonObject>()

    /** Publishes [root] (a node tree, each node with its "type") as the layout of [component]. */
    fun publish(component: String, root: JsonObject) {
        layouts[component] = root.deepCopy()
    }

    /** Publishes the screen [screen] under [title], listing [components] in order. */
    fun publishScreen(screen: String, title: String, components: List<String>) {
        screens[screen] = json("components" to JsonArray().apply { components.forEach(::add) }, "title" to title)
    }

    init {
        for (method in listOf("GET", "POST")) server.route(method, "sdui/component/{}") { call ->
            layouts[call.params[0]]?.let { ok(json("root" to it.deepCopy())) }
                ?: fail(404, 404, null, "no layout published for component ${call.params[0]}")
        }
        server.route("GET", "sdui/screen/{}") { call ->
            screens[call.params[0]]?.let { ok(it.deepCopy()) }
                ?: fail(404, 404, null, "no screen published as ${call.params[0]}")
        }
    }
}
