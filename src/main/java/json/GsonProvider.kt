package json

import com.google.gson.Gson

/** The one Gson that the older platform's code parses its server answers and stored JSON with. */
object GsonProvider {

    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
