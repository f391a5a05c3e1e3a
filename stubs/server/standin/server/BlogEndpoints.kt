package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import standin.server.StandInServer.Companion.json

/**
 * Stand-in for the blog's WordPress REST API (wp-json/wp/v2/..., part of [StandInServer]), which the
 * learn tab reads: the categories and posts published here, answered as WordPress answers them (bare
 * JSON arrays). Categories are filtered by `include`, posts by `categories` (any of the ids), newest
 * first, at most `per_page` of them; `_fields` keeps only the named fields (a dotted name keeps a
 * nested one). The blog starts with its seed, a category for each of the app's topics and a few posts.
 */
class BlogEndpoints(private val server: StandInServer) {

    private val categories = CopyOnWriteArrayList<JsonObject>()
    private val posts = CopyOnWriteArrayList<JsonObject>()

    /** Publishes category [id] under [name], linked under the server's blog/ path; it replaces a category of that id. */
    fun publishCategory(id: Int, name: String) {
        val category = json("id" to id, "name" to name, "link" to "${server.url}blog/category/$id/")
        val at = categories.indexOfFirst { it["id"].asInt == id }
        if (at < 0) categories += category else categories[at] = category
    }

    /** Publishes a post with the HTML title [title] in [categoryIds]; the newest is listed first. */
    fun publishPost(title: String, categoryIds: List<Int>) {
        val slug = posts.size + 1
        posts.add(0, json(
            "title" to json("rendered" to title),
            "link" to "${server.url}blog/$slug/",
            "jetpack_featured_media_url" to "${server.url}blog/media/$slug.png",
            "categories" to JsonArray().apply { categoryIds.forEach(::add) },
        ))
    }

    init {
        // The seed: the app's four topics (loans, savings, business, general) and a post in each.
        publishCategory(84, "Préstamos")
        publishCategory(87, "Ahorro")
        publishCategory(88, "Negocios")
        publishCategory(108, "General")
        publishPost("Qué es una línea de crédito", listOf(84))
        publishPost("Cinco hábitos para ahorrar cada mes", listOf(87))
        publishPost("Ideas para hacer crecer tu negocio", listOf(88))
        publishPost("Cómo armar tu presupuesto", listOf(108, 87))
        server.route("GET", "wp-json/wp/v2/categories") { call ->
            val include = ids(call.query["include"])
            reply(categories.filter { include == null || it["id"].asInt in include }, call.query["_fields"])
        }
        server.route("GET", "wp-json/wp/v2/posts") { call ->
            val wanted = ids(call.query["categories"])
            val perPage = call.query["per_page"]?.toIntOrNull() ?: 10
            val matching = posts.filter { post -> wanted == null || post["categories"].asJsonArray.any { it.asInt in wanted } }
            reply(matching.take(perPage), call.query["_fields"])
        }
    }

    private fun ids(list: String?) = list?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet()

    private fun reply(items: List<JsonObject>, fields: String?) =
        StandInServer.Reply(200, JsonArray().apply { items.forEach { add(fields?.let { f -> only(it, f.split(',')) } ?: it) } })

    private fun only(item: JsonObject, fields: List<String>): JsonObject = JsonObject().apply {
        fields.groupBy({ it.substringBefore('.') }, { it.substringAfter('.', "") }).forEach { (name, nested) ->
            val value = item[name] ?: return@forEach
            add(name, if (value.isJsonObject && nested.all { it.isNotEmpty() }) only(value.asJsonObject, nested) else value)
        }
    }
}
