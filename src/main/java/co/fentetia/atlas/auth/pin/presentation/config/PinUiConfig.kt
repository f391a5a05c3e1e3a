/*
 * Holds a forgot-PIN help link for each market as ready-made PinUiConfig values in the companion
 * object. Three configs carry full support-form URLs built by concatenating string literals. The
 * five numbered configs all carry the same empty string.
 */
package co.fentetia.atlas.auth.pin.presentation.config

data class PinUiConfig(
    val forgotPinHelpUrl: String,
) {
    companion object {
        /**
         * Because PinUiConfig is a data class, the five numbered configs all compare equal to each
         * other, so equality checks cannot tell them apart.
         */
        val firstNoHelpUrlConfig = PinUiConfig(
            forgotPinHelpUrl = "",
        )

        val secondNoHelpUrlConfig = PinUiConfig(
            forgotPinHelpUrl = "",
        )

        val thirdNoHelpUrlConfig = PinUiConfig(
            forgotPinHelpUrl = "",
        )

        /**
         * The pieces are joined with no separator, so each break must fall where the URL itself
         * continues. The query selects a form, prefills a field and sets a percent-encoded
         * subject.
         */
        val usConfig = PinUiConfig(
            forgotPinHelpUrl = "https://support-us.example/hc/en-us/" +
                "requests/new?ticket_form_id=16250702127380&fields=" +
                "request_custom_fields_16242182542228," +
                "i_need_help_with_my_tala_app__i_am_having_a_pin_issue&" +
                "subject=I%20cant%20log%20in",
        )

        /**
         * Here the field pairs are separated by a literal pipe character, while the Philippines
         * URL uses its percent-encoded form %7C.
         */
        val mexicoConfig = PinUiConfig(
            forgotPinHelpUrl = "https://support-mx.example/hc/" +
                "es-mx/requests/new?ticket_form_id=30344544549140&" +
                "fields=request_custom_fields_30211619982740,mx-app_acceso|" +
                "request_custom_fields_30345073434644,falla_nip|" +
                "request_custom_fields_30345110604052,estado_no_funciona&" +
                "subject=No%20recuero%20mi%20NIP",
        )

        val fourthNoHelpUrlConfig = PinUiConfig(
            forgotPinHelpUrl = "",
        )

        val philippinesConfig = PinUiConfig(
            forgotPinHelpUrl = "https://support-ph.example/hc/" +
                "en-us/requests/new?ticket_form_id=30343703737748&fields=" +
                "request_custom_fields_30279234282004,ph-app_login%7C" +
                "request_custom_fields_30343484211732,failuretype_pin%7C" +
                "request_custom_fields_30343516283284,pinstatus_notworking" +
                "&subject=Hindi%20ako%20maka-log%20in",
        )

        val fifthNoHelpUrlConfig = PinUiConfig(
            forgotPinHelpUrl = "",
        )
    }
}
