package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.CopyOnWriteArrayList
import com.google.gson.JsonObject
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's financial coaching hub (v1/android/fincoach/hub, part of [StandInServer]), which the older
 * platform's hub screen asks for with the app's info: the coach's messages (title, text, avatar, a call to action,
 * whether it folds and starts folded) and the articles that it recommends (page, title, category, thumbnail), in the
 * order published. The hub starts with its seed: two messages and two of the blog's articles.
 */
class FinCoachHubEndpoints(private val server: StandInServer) {

    private val messages = CopyOnWriteArrayList<JsonObject>()
    private val articles = CopyOnWriteArrayList<JsonObject>()

    /** Publishes a message; one with [collapsible] folds, starting folded when [collapsedByDefault]. */
    fun publishMessage(title: String, message: String, ctaText: String, ctaUri: String?, collapsible: Boolean, collapsedByDefault: Boolean) {
        messages += json(
            "title" to title, "message" to message, "avatar" to null, "cta_text" to ctaText, "cta_uri" to ctaUri,
            "collapsible" to collapsible, "collapsed_by_default" to collapsedByDefault,
        )
    }

    /** Recommends the blog's article [slug] under [title] in [category]. */
    fun publishArticle(slug: Int, title: String, category: String) {
        articles += json(
            "page_url" to "${server.url}blog/$slug/", "title" to title, "category" to category,
            "thumb_url" to "${server.url}blog/media/$slug.png",
        )
    }

    /** Clears what the hub publishes (a test's own hub then starts empty). */
    fun clear() {
        messages.clear()
        articles.clear()
    }

    init {
        publishMessage(
            "Paga a tiempo", "Pagar antes de tu fecha de vencimiento te ayuda a subir tu límite.",
            "Leer más", "${server.url}blog/1/", collapsible = false, collapsedByDefault = false,
        )
        publishMessage(
            "Arma tu presupuesto", "Anota tus ingresos y tus gastos de la semana para saber cuánto puedes ahorrar.",
            "Leer más", "${server.url}blog/4/", collapsible = true, collapsedByDefault = true,
        )
        publishArticle(4, "Cómo armar tu presupuesto", "General")
        publishArticle(2, "Cinco hábitos para ahorrar cada mes", "Ahorro")
        server.route("POST", "v1/android/fincoach/hub") { _ ->
            ok(json("messages" to JsonArray().apply { messages.forEach(::add) }, "articles" to JsonArray().apply { articles.forEach(::add) }))
        }
    }
}
