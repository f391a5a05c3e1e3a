package co.fentetia.m3.theme.elements

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The theme's icon vectors (composeResources/galbelio.compose_m3_theme.generated.resources/drawable),
 * one lazily built resource per icon of TalaIconResource, as the resource generator declares them.
 */
object TalaIconDrawables {
    val alertCircle: Lazy<DrawableResource> = lazy { icon("ic_alert_circle") }
    val alertCircleFilled: Lazy<DrawableResource> = lazy { icon("ic_alert_circle_filled") }
    val alertTriangle: Lazy<DrawableResource> = lazy { icon("ic_alert_triangle") }
    val alertTriangleFilled: Lazy<DrawableResource> = lazy { icon("ic_alert_triangle_filled") }
    val bell: Lazy<DrawableResource> = lazy { icon("ic_bell") }
    val billPay: Lazy<DrawableResource> = lazy { icon("ic_billpay") }
    val biometric: Lazy<DrawableResource> = lazy { icon("ic_biometric") }
    val biometricsSuccess: Lazy<DrawableResource> = lazy { icon("ic_biometrics_success") }
    val book: Lazy<DrawableResource> = lazy { icon("ic_book") }
    val bookmark: Lazy<DrawableResource> = lazy { icon("ic_bookmark") }
    val calendar: Lazy<DrawableResource> = lazy { icon("ic_calendar") }
    val camera: Lazy<DrawableResource> = lazy { icon("ic_camera") }
    val card: Lazy<DrawableResource> = lazy { icon("ic_card") }
    val check: Lazy<DrawableResource> = lazy { icon("ic_check") }
    val checkCircle: Lazy<DrawableResource> = lazy { icon("ic_check_circle") }
    val clock: Lazy<DrawableResource> = lazy { icon("ic_clock") }
    val clockFilled: Lazy<DrawableResource> = lazy { icon("ic_clock_filled") }
    val contacts: Lazy<DrawableResource> = lazy { icon("ic_contacts") }
    val copy: Lazy<DrawableResource> = lazy { icon("ic_copy") }
    val credit: Lazy<DrawableResource> = lazy { icon("ic_credit") }
    val creditFilled: Lazy<DrawableResource> = lazy { icon("ic_credit_filled") }
    val dotsCircle: Lazy<DrawableResource> = lazy { icon("ic_dots_circle") }
    val downArrow: Lazy<DrawableResource> = lazy { icon("ic_down_arrow") }
    val downCarrot: Lazy<DrawableResource> = lazy { icon("ic_down_carrot") }
    val download: Lazy<DrawableResource> = lazy { icon("ic_download") }
    val dropDown: Lazy<DrawableResource> = lazy { icon("ic_drop_down") }
    val expand: Lazy<DrawableResource> = lazy { icon("ic_expand") }
    val file: Lazy<DrawableResource> = lazy { icon("ic_file") }
    val gears: Lazy<DrawableResource> = lazy { icon("ic_gears") }
    val gift: Lazy<DrawableResource> = lazy { icon("ic_gift") }
    val giftFilled: Lazy<DrawableResource> = lazy { icon("ic_gift_filled") }
    val heart: Lazy<DrawableResource> = lazy { icon("ic_heart") }
    val heartOutline: Lazy<DrawableResource> = lazy { icon("ic_heart_outline") }
    val hide: Lazy<DrawableResource> = lazy { icon("ic_hide") }
    val home: Lazy<DrawableResource> = lazy { icon("ic_home") }
    val homeFilled: Lazy<DrawableResource> = lazy { icon("ic_home_filled") }
    val increase: Lazy<DrawableResource> = lazy { icon("ic_increase") }
    val increaseFilled: Lazy<DrawableResource> = lazy { icon("ic_increase_filled") }
    val infoCircle: Lazy<DrawableResource> = lazy { icon("ic_info_circle") }
    val infoCircleFilled: Lazy<DrawableResource> = lazy { icon("ic_info_circle_filled") }
    val interest: Lazy<DrawableResource> = lazy { icon("ic_interest") }
    val leftArrow: Lazy<DrawableResource> = lazy { icon("ic_left_arrow") }
    val leftArrowCircle: Lazy<DrawableResource> = lazy { icon("ic_left_arrow_circle") }
    val leftCarrot: Lazy<DrawableResource> = lazy { icon("ic_left_carrot") }
    val lock: Lazy<DrawableResource> = lazy { icon("ic_lock") }
    val mail: Lazy<DrawableResource> = lazy { icon("ic_mail") }
    val mic: Lazy<DrawableResource> = lazy { icon("ic_mic") }
    val minimize: Lazy<DrawableResource> = lazy { icon("ic_minimize") }
    val minusCircle: Lazy<DrawableResource> = lazy { icon("ic_minus_circle") }
    val minusLine: Lazy<DrawableResource> = lazy { icon("ic_minus_line") }
    val pencil1: Lazy<DrawableResource> = lazy { icon("ic_pencil1") }
    val pencil2: Lazy<DrawableResource> = lazy { icon("ic_pencil2") }
    val percent: Lazy<DrawableResource> = lazy { icon("ic_percent") }
    val person: Lazy<DrawableResource> = lazy { icon("ic_person") }
    val personFilled: Lazy<DrawableResource> = lazy { icon("ic_person_filled") }
    val phone: Lazy<DrawableResource> = lazy { icon("ic_phone") }
    val play: Lazy<DrawableResource> = lazy { icon("ic_play") }
    val plusCircle: Lazy<DrawableResource> = lazy { icon("ic_plus_circle") }
    val plusCircleFilled: Lazy<DrawableResource> = lazy { icon("ic_plus_circle_filled") }
    val plusLine: Lazy<DrawableResource> = lazy { icon("ic_plus_line") }
    val qr: Lazy<DrawableResource> = lazy { icon("ic_qr") }
    val questionCircle: Lazy<DrawableResource> = lazy { icon("ic_question_circle") }
    val questionCircleFilled: Lazy<DrawableResource> = lazy { icon("ic_question_circle_filled") }
    val rightArrow: Lazy<DrawableResource> = lazy { icon("ic_right_arrow") }
    val rightArrowCircle: Lazy<DrawableResource> = lazy { icon("ic_right_arrow_circle") }
    val rightCarrot: Lazy<DrawableResource> = lazy { icon("ic_right_carrot") }
    val risingStar: Lazy<DrawableResource> = lazy { icon("ic_rising_star") }
    val roundMessage: Lazy<DrawableResource> = lazy { icon("ic_message_round") }
    val squareMessage: Lazy<DrawableResource> = lazy { icon("ic_message_square") }
    val stepArrowUp: Lazy<DrawableResource> = lazy { icon("ic_step_arrow_up") }
    val stepArrowUpFilled: Lazy<DrawableResource> = lazy { icon("ic_step_arrow_up_filled") }
    val thumbsDown: Lazy<DrawableResource> = lazy { icon("ic_thumbs_down") }
    val thumbsUp: Lazy<DrawableResource> = lazy { icon("ic_thumbs_up") }
    val thunder: Lazy<DrawableResource> = lazy { icon("ic_thunder") }
    val transfer: Lazy<DrawableResource> = lazy { icon("ic_transfer") }
    val trash: Lazy<DrawableResource> = lazy { icon("ic_trash") }
    val trashFilled: Lazy<DrawableResource> = lazy { icon("ic_trash_filled") }
    val upArrow: Lazy<DrawableResource> = lazy { icon("ic_up_arrow") }
    val upCarrot: Lazy<DrawableResource> = lazy { icon("ic_up_carrot") }
    val upload: Lazy<DrawableResource> = lazy { icon("ic_upload") }
    val visible: Lazy<DrawableResource> = lazy { icon("ic_visible") }
    val wallet: Lazy<DrawableResource> = lazy { icon("ic_wallet") }
    val walletFilled: Lazy<DrawableResource> = lazy { icon("ic_wallet_filled") }
    val xCircle: Lazy<DrawableResource> = lazy { icon("ic_x_circle") }
    val xLine: Lazy<DrawableResource> = lazy { icon("ic_x_line") }
    val xLineWithPadding: Lazy<DrawableResource> = lazy { icon("ic_x_line_with_padding") }

    @OptIn(InternalResourceApi::class)
    private fun icon(name: String): DrawableResource = DrawableResource(
        "drawable:$name",
        setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/$name.xml", -1L, -1L)),
    )
}
