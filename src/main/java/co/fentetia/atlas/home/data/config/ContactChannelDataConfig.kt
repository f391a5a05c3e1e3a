/*
 * Defines the contact channels a home screen configuration can offer, as a closed set of four
 * data-class variants. Each variant holds drawable and string resource ids, not resolved text.
 * Each variant's companion provides preset instances or factories, and the outer companion builds
 * fixed, read-only lists from them, one per prefix such as doContactChannels or keContactChannels.
 * No resources are resolved here, and each list keeps the order it is written in.
 */
package co.fentetia.atlas.home.data.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Sealed, so a when over these variants can be exhaustive without an else branch.
 */
sealed interface ContactChannelDataConfig {
  /**
   * Private constructor properties such as iconResId still count in the generated equals,
   * hashCode, copy and toString.
   */
  data class PhoneCall(
    @DrawableRes private val iconResId: Int = R.drawable.ic_ptp_contact_phone,
    @StringRes val titleResId: Int,
    @StringRes val phoneUrlResId: Int,
  ) : ContactChannelDataConfig {
    companion object {
      val defaultCall: PhoneCall =
        PhoneCall(
          titleResId = R.string.contact_channels_phone,
          phoneUrlResId = R.string.contact_channels_phone_link,
        )

      /**
       * Unlike defaultCall, this requires a link, while the title falls back to the same default,
       * so create(R.string.contact_channels_phone_link) equals defaultCall.
       */
      fun create(
        @StringRes phoneUrlResId: Int,
        @StringRes titleResId: Int = R.string.contact_channels_phone,
      ): PhoneCall {
        return PhoneCall(
          titleResId = titleResId,
          phoneUrlResId = phoneUrlResId,
        )
      }
    }
  }

  data class Email(
    @DrawableRes private val iconResId: Int = R.drawable.ic_email,
    @StringRes private val titleResId: Int = R.string.contact_channels_email,
    @StringRes val emailAddressResId: Int,
  ) : ContactChannelDataConfig

  /**
   * Every property is private and has a default, so defaultInstance equals Whatsapp().
   */
  data class Whatsapp(
    @DrawableRes private val iconResId: Int = R.drawable.ic_whatsapp,
    @StringRes private val titleResId: Int = R.string.contact_channels_whatsapp,
    @StringRes private val whatsAppUrlResId: Int = R.string.contact_channels_whatsapp_link,
  ) : ContactChannelDataConfig {
    companion object {
      val defaultInstance: Whatsapp = Whatsapp()
    }
  }

  data class InAppChat(
    @DrawableRes private val iconResId: Int = R.drawable.ic_message,
    @StringRes val titleResId: Int,
  ) : ContactChannelDataConfig {
    companion object {
      val defaultChat: InAppChat = InAppChat(titleResId = R.string.contact_channels_inapp_chat)

      /**
       * Differs from defaultChat only in its title resource, and each call returns a new but equal
       * instance.
       */
      fun createV2(): InAppChat {
        return InAppChat(titleResId = R.string.contact_channels_inapp_chat_v2)
      }
    }
  }

  companion object {
    /**
     * The do, gt, in and pa lists share one shape: a phone entry with the v2 title and a
     * prefix-specific link, then an email entry with a prefix-specific address, then the v2 chat.
     */
    val doContactChannels: List<ContactChannelDataConfig> =
      listOf(
        PhoneCall.create(
          phoneUrlResId = R.string.do_contact_channels_phone_link,
          titleResId = R.string.contact_channels_phone_v2,
        ),
        Email(emailAddressResId = R.string.payment_email_do),
        InAppChat.createV2(),
      )
    val gtContactChannels: List<ContactChannelDataConfig> =
      listOf(
        PhoneCall.create(
          phoneUrlResId = R.string.gt_contact_channels_phone_link,
          titleResId = R.string.contact_channels_phone_v2,
        ),
        Email(emailAddressResId = R.string.payment_email_gt),
        InAppChat.createV2(),
      )

    val inContactChannels: List<ContactChannelDataConfig> =
      listOf(
        PhoneCall.create(
          phoneUrlResId = R.string.in_contact_channels_phone_link,
          titleResId = R.string.contact_channels_phone_v2,
        ),
        Email(emailAddressResId = R.string.payment_email_in),
        InAppChat.createV2(),
      )

    /**
     * The ke and ph lists put chat first and keep the default phone title, and only their phone
     * links differ.
     */
    val keContactChannels: List<ContactChannelDataConfig> =
      listOf(
        InAppChat.defaultChat,
        PhoneCall.create(phoneUrlResId = R.string.ke_contact_channels_phone_link),
      )

    /**
     * Built only from shared presets, so it has no prefix-specific link or address.
     */
    val whatsappContactChannels: List<ContactChannelDataConfig> =
      listOf(
        Whatsapp.defaultInstance,
        PhoneCall.defaultCall,
        InAppChat.defaultChat,
      )

    val paContactChannels: List<ContactChannelDataConfig> =
      listOf(
        PhoneCall.create(
          phoneUrlResId = R.string.pa_contact_channels_phone_link,
          titleResId = R.string.contact_channels_phone_v2,
        ),
        Email(emailAddressResId = R.string.payment_email_pa),
        InAppChat.createV2(),
      )

    val phContactChannels: List<ContactChannelDataConfig>  =
      listOf(
        InAppChat.defaultChat,
        PhoneCall.create(phoneUrlResId = R.string.ph_contact_channels_phone_link),
      )

    val inAppChatOnlyContactChannels: List<ContactChannelDataConfig> = listOf(
      InAppChat.defaultChat,
    )
  }
}
