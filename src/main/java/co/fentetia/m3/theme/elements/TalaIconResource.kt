/*
 * Maps a fixed, alphabetically ordered set of icon names to Compose Multiplatform drawable
 * resources, one singleton data object per icon, nested in an abstract base. Callers choose an
 * icon by naming its object, and the icon composables read its drawable, which returns the same
 * DrawableResource passed to the constructor. The only property the class declares is a read-only
 * val, so no icon carries mutable state. Each object's argument is evaluated once, when Kotlin
 * first initializes that object, and the result is kept for the life of the process. Touching one
 * icon does not initialize the others, because each nested object is initialized separately from
 * its siblings and from the base class.
 */
package co.fentetia.m3.theme.elements

import org.jetbrains.compose.resources.DrawableResource

/**
 * Base type for the named icons below. Each icon is a data object, so its type alone decides
 * equality, and iconResource is data carried along. The class is abstract rather than sealed, so
 * a `when` over TalaIconResource needs an else branch.
 */
abstract class TalaIconResource(val iconResource: DrawableResource) {

    /** The icon's vector, under the name that the icon composables read. */
    val drawable: DrawableResource get() = iconResource

    // Each icon takes its vector from TalaIconDrawables, built on first use.
    data object AlertCircle : TalaIconResource(TalaIconDrawables.alertCircle.value)

    /**
     * Filled variants are separate objects from their outline counterparts, so AlertCircle and
     * AlertCircleFilled compare unequal and must be chosen explicitly; nothing in this class maps
     * one to the other.
     */
    data object AlertCircleFilled : TalaIconResource(TalaIconDrawables.alertCircleFilled.value)

    data object AlertTriangle : TalaIconResource(TalaIconDrawables.alertTriangle.value)

    /**
     * The constructor argument reads .value from TalaIconDrawables during object initialization,
     * so if that read throws, this object fails to initialize and, on the JVM, later accesses fail
     * again with NoClassDefFoundError rather than retrying.
     */
    data object AlertTriangleFilled : TalaIconResource(TalaIconDrawables.alertTriangleFilled.value)

    data object Bell : TalaIconResource(TalaIconDrawables.bell.value)

    data object BillPay : TalaIconResource(TalaIconDrawables.billPay.value)

    data object Biometric : TalaIconResource(TalaIconDrawables.biometric.value)

    /**
     * As a data object, BiometricsSuccess has a toString that returns its own name, so logs and
     * test failures show "BiometricsSuccess" rather than anything about the drawable.
     */
    data object BiometricsSuccess : TalaIconResource(TalaIconDrawables.biometricsSuccess.value)

    data object Book : TalaIconResource(TalaIconDrawables.book.value)

    data object Bookmark : TalaIconResource(TalaIconDrawables.bookmark.value)

    data object Calendar : TalaIconResource(TalaIconDrawables.calendar.value)

    data object Camera : TalaIconResource(TalaIconDrawables.camera.value)

    data object Card : TalaIconResource(TalaIconDrawables.card.value)

    data object Check : TalaIconResource(TalaIconDrawables.check.value)

    data object CheckCircle : TalaIconResource(TalaIconDrawables.checkCircle.value)

    data object Clock : TalaIconResource(TalaIconDrawables.clock.value)

    data object ClockFilled : TalaIconResource(TalaIconDrawables.clockFilled.value)

    data object Contacts : TalaIconResource(TalaIconDrawables.contacts.value)

    data object Copy : TalaIconResource(TalaIconDrawables.copy.value)

    data object Credit : TalaIconResource(TalaIconDrawables.credit.value)

    data object CreditFilled : TalaIconResource(TalaIconDrawables.creditFilled.value)

    data object DotsCircle : TalaIconResource(TalaIconDrawables.dotsCircle.value)

    /**
     * The objects are declared in alphabetical order by name, which makes a missing or misplaced
     * icon easy to spot; Kotlin rejects two nested declarations with the same name at compile
     * time, so a duplicate cannot slip in.
     */
    data object DownArrow : TalaIconResource(TalaIconDrawables.downArrow.value)

    data object DownCarrot : TalaIconResource(TalaIconDrawables.downCarrot.value)

    data object Download : TalaIconResource(TalaIconDrawables.download.value)

    data object DropDown : TalaIconResource(TalaIconDrawables.dropDown.value)

    data object Expand : TalaIconResource(TalaIconDrawables.expand.value)

    data object File : TalaIconResource(TalaIconDrawables.file.value)

    data object Gears : TalaIconResource(TalaIconDrawables.gears.value)

    data object Gift : TalaIconResource(TalaIconDrawables.gift.value)

    data object GiftFilled : TalaIconResource(TalaIconDrawables.giftFilled.value)

    data object Heart : TalaIconResource(TalaIconDrawables.heart.value)

    data object HeartOutline : TalaIconResource(TalaIconDrawables.heartOutline.value)

    data object Hide : TalaIconResource(TalaIconDrawables.hide.value)

    data object Home : TalaIconResource(TalaIconDrawables.home.value)

    data object HomeFilled : TalaIconResource(TalaIconDrawables.homeFilled.value)

    data object Increase : TalaIconResource(TalaIconDrawables.increase.value)

    data object IncreaseFilled : TalaIconResource(TalaIconDrawables.increaseFilled.value)

    data object InfoCircle : TalaIconResource(TalaIconDrawables.infoCircle.value)

    data object InfoCircleFilled : TalaIconResource(TalaIconDrawables.infoCircleFilled.value)

    data object Interest : TalaIconResource(TalaIconDrawables.interest.value)

    data object LeftArrow : TalaIconResource(TalaIconDrawables.leftArrow.value)

    /**
     * Matching with `is LeftArrow` in a `when` and comparing with `== LeftArrow` behave the same
     * way here, because a data object has exactly one instance and its equality depends only on
     * its type.
     */
    data object LeftArrowCircle : TalaIconResource(TalaIconDrawables.leftArrowCircle.value)

    data object LeftCarrot : TalaIconResource(TalaIconDrawables.leftCarrot.value)

    data object Lock : TalaIconResource(TalaIconDrawables.lock.value)

    data object Mail : TalaIconResource(TalaIconDrawables.mail.value)

    data object Mic : TalaIconResource(TalaIconDrawables.mic.value)

    data object Minimize : TalaIconResource(TalaIconDrawables.minimize.value)

    data object MinusCircle : TalaIconResource(TalaIconDrawables.minusCircle.value)

    data object MinusLine : TalaIconResource(TalaIconDrawables.minusLine.value)

    /**
     * Pencil1 and Pencil2 are distinct types, so they never equal each other even if both read the
     * same resource; each reads its own TalaIconDrawables property, pencil1 or pencil2.
     */
    data object Pencil1 : TalaIconResource(TalaIconDrawables.pencil1.value)

    data object Pencil2 : TalaIconResource(TalaIconDrawables.pencil2.value)

    data object Percent : TalaIconResource(TalaIconDrawables.percent.value)

    data object Person : TalaIconResource(TalaIconDrawables.person.value)

    data object PersonFilled : TalaIconResource(TalaIconDrawables.personFilled.value)

    data object Phone : TalaIconResource(TalaIconDrawables.phone.value)

    data object Play : TalaIconResource(TalaIconDrawables.play.value)

    data object PlusCircle : TalaIconResource(TalaIconDrawables.plusCircle.value)

    data object PlusCircleFilled : TalaIconResource(TalaIconDrawables.plusCircleFilled.value)

    data object PlusLine : TalaIconResource(TalaIconDrawables.plusLine.value)

    /**
     * The object is named QR while the property it reads is qr, so a search for one spelling will
     * not find the other.
     */
    data object QR : TalaIconResource(TalaIconDrawables.qr.value)

    data object QuestionCircle : TalaIconResource(TalaIconDrawables.questionCircle.value)

    data object QuestionCircleFilled : TalaIconResource(TalaIconDrawables.questionCircleFilled.value)

    data object RightArrow : TalaIconResource(TalaIconDrawables.rightArrow.value)

    data object RightArrowCircle : TalaIconResource(TalaIconDrawables.rightArrowCircle.value)

    data object RightCarrot : TalaIconResource(TalaIconDrawables.rightCarrot.value)

    data object RisingStar : TalaIconResource(TalaIconDrawables.risingStar.value)

    data object RoundMessage : TalaIconResource(TalaIconDrawables.roundMessage.value)

    data object SquareMessage : TalaIconResource(TalaIconDrawables.squareMessage.value)

    data object StepArrowUp : TalaIconResource(TalaIconDrawables.stepArrowUp.value)

    data object StepArrowUpFilled : TalaIconResource(TalaIconDrawables.stepArrowUpFilled.value)

    data object ThumbsDown : TalaIconResource(TalaIconDrawables.thumbsDown.value)

    data object ThumbsUp : TalaIconResource(TalaIconDrawables.thumbsUp.value)

    data object Thunder : TalaIconResource(TalaIconDrawables.thunder.value)

    data object Transfer : TalaIconResource(TalaIconDrawables.transfer.value)

    data object Trash : TalaIconResource(TalaIconDrawables.trash.value)

    /**
     * Because drawable is a getter over iconResource, reading either one from TrashFilled yields
     * the same resource, and neither can be reassigned after the object is built.
     */
    data object TrashFilled : TalaIconResource(TalaIconDrawables.trashFilled.value)

    data object UpArrow : TalaIconResource(TalaIconDrawables.upArrow.value)

    data object UpCarrot : TalaIconResource(TalaIconDrawables.upCarrot.value)

    data object Upload : TalaIconResource(TalaIconDrawables.upload.value)

    data object Visible : TalaIconResource(TalaIconDrawables.visible.value)

    data object Wallet : TalaIconResource(TalaIconDrawables.wallet.value)

    data object WalletFilled : TalaIconResource(TalaIconDrawables.walletFilled.value)

    data object XCircle : TalaIconResource(TalaIconDrawables.xCircle.value)

    data object XLine : TalaIconResource(TalaIconDrawables.xLine.value)

    /**
     * This class gives XLineWithPadding no size or padding of its own, so whatever sets it apart
     * from XLine comes only from the xLineWithPadding drawable it reads.
     */
    data object XLineWithPadding : TalaIconResource(TalaIconDrawables.xLineWithPadding.value)
}
