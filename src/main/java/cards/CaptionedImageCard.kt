package cards

import app.core2.CardActionHandler
import app.core2.CardStorage
import com.braze.enums.CardType
import json.JsonFormatter
import org.json.JSONException
import org.json.JSONObject
import tracking.CardViewTracker

/**
 * Keys i, tt and ds are read with getString, so a missing one makes construction throw
 * JSONException; image_alt, u and dm are read as optional.
 */
public class CaptionedImageCard @Throws(JSONException::class) internal constructor(
  jsonObject: JSONObject,
  cardActionHandler: CardActionHandler,
  cardViewTracker: CardViewTracker,
  cardStorage: CardStorage
) : CardModel(jsonObject, cardActionHandler, cardViewTracker, cardStorage) {
  // The URL of the image to be displayed.
  public val imageUrl: String = jsonObject.getString(IMAGE)

  /**
   * Alternative text of the image.
   */
  public val imageAlt: String? = JsonFormatter.getOptionalString(IMAGE_ALT, jsonObject)

  /**
   * This method returns the title of the Captioned Image Card.
   *
   * @return Returns the title of the Captioned Image Card.
   */
  public val title: String = jsonObject.getString(TITLE)

  /**
   * This method returns the description of the Captioned Image Card.
   *
   * @return Returns the description of the Captioned Image Card.
   */
  public val description: String= jsonObject.getString(DESCRIPTION)

  /**
   * This method returns the url the Captioned Image Card.
   *
   * @return Returns the url the Captioned Image Card.
   */
  private val url: String? = JsonFormatter.getOptionalString(URL, jsonObject)

  /**
   * This method returns the domain of the Captioned Image Card.
   *
   * @return Returns the domain of the Captioned Image Card.
   */
  public val domain: String? = JsonFormatter.getOptionalString(DOMAIN, jsonObject)

  /**
   * This method returns the aspect ratio of the image present in the Captioned Image Card.
   *
   * @return Returns the aspect ratio of the image present in the Captioned Image Card.
   */
  public val aspectRatio: Float = jsonObject.optDouble(ASPECT_RATIO, 0.0).toFloat()

  override public val cardType: CardType
    get() {
      return CardType.CAPTIONED_IMAGE
    }

  /**
   * Exposes the private url read from key u.
   */
  override public fun getUrl(): String? {
    return url
  }

  override public fun toString(): String {
    // trimIndent removes the blank first and last lines and the shared eight-space indent, leaving
    // one field per line, provided super.toString() adds no less-indented lines.
    return (
      "\n        CaptionedImageCard{" +
        "imageUrl='" +
        imageUrl +
        "'\n        title='" +
        title +
        "'\n        description='" +
        description +
        "'\n        url='" +
        url +
        "'\n        domain='" +
        domain +
        "'\n        aspectRatio=" +
        aspectRatio +
        "\n        " +
        super.toString() +
        "}\n\n        "
      ).trimIndent()
  }

  /**
   * JSON keys of the card payload; only image_alt uses a full name.
   */
  private companion object {
    private const val IMAGE: String = "i"

    private const val IMAGE_ALT: String = "image_alt"

    private const val TITLE: String = "tt"

    private const val DESCRIPTION: String = "ds"

    private const val URL: String = "u"

    private const val DOMAIN: String = "dm"

    /**
     * When ar is absent the aspect ratio falls back to 0.0.
     */
    private const val ASPECT_RATIO: String = "ar"
  }
}
