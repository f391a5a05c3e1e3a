package co.fentetia.m3.theme.elements

import icons.IconResource
import app.priratro.resources.ConfigKeys

/**
 * Base type for the named icons below. Each nested subclass stands for one icon, and its class
 * alone decides equality, so iconResource is data carried along and never part of identity. The
 * class is abstract rather than sealed, so a `when` over TalaIconResource needs an else branch,
 * and subclasses may be declared outside this file. The base does not override equals or hashCode,
 * so a subclass without its own overrides compares by reference.
 */
abstract class TalaIconResource(val iconResource: IconResource) {
    /**
     * Every icon below repeats this shape: a public constructor that takes any IconResource, a
     * shared `instance` built from ConfigKeys, and equals, hashCode and toString that depend only
     * on the class. A new icon must copy all three overrides, or it falls back to reference
     * equality and stops matching its own `instance`.
     */
    class AlertCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            /**
             * This is built the first time the companion is initialised, which happens on first
             * access to AlertCircle.instance. It reads the ConfigKeys value once at that moment,
             * and the same object is returned after that. The constructor stays public, so other
             * AlertCircle objects holding other resources can still exist next to this one.
             */
            val instance = AlertCircle(ConfigKeys.alertCircle.value)
        }

        /**
         * Equality depends on the type only. Two AlertCircle objects with different iconResource
         * values are equal. In a HashSet the later one is rejected as a duplicate, and as a
         * HashMap key the first key object is kept, along with its resource. Nested classes are
         * final by default, so `is` matches AlertCircle alone and the relation stays symmetric.
         * Null and every other icon type give false, even when the resources happen to be
         * identical.
         */
        override fun equals(other: Any?): Boolean = other is AlertCircle
        /**
         * A fixed constant keeps the hashCode contract because all equal objects share this class.
         * It must not be derived from iconResource, or two equal objects could hash differently
         * and be lost in hashed collections. Each class uses its own constant, which keeps
         * different icons in different hash buckets. A shared value would still be correct, only
         * slower to look up.
         */
        override fun hashCode(): Int = -533463237
        /**
         * This returns the type name only, without the resource. Two objects that print the same
         * may therefore carry different iconResource values, and a log line cannot tell them
         * apart.
         */
        override fun toString(): String = "AlertCircle"
    }

    class AlertCircleFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = AlertCircleFilled(ConfigKeys.alertCircleFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is AlertCircleFilled
        override fun hashCode(): Int = -1317666691
        override fun toString(): String = "AlertCircleFilled"
    }

    class AlertTriangle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = AlertTriangle(ConfigKeys.alertTriangle.value)
        }

        override fun equals(other: Any?): Boolean = other is AlertTriangle
        override fun hashCode(): Int = 1439063475
        override fun toString(): String = "AlertTriangle"
    }

    class AlertTriangleFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = AlertTriangleFilled(ConfigKeys.alertTriangleFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is AlertTriangleFilled
        override fun hashCode(): Int = -2026527499
        override fun toString(): String = "AlertTriangleFilled"
    }

    class Bell(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Bell(ConfigKeys.bell.value)
        }

        override fun equals(other: Any?): Boolean = other is Bell
        override fun hashCode(): Int = 656380404
        override fun toString(): String = "Bell"
    }

    class BillPay(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = BillPay(ConfigKeys.billPay.value)
        }

        override fun equals(other: Any?): Boolean = other is BillPay
        override fun hashCode(): Int = -642886512
        override fun toString(): String = "BillPay"
    }

    class Biometric(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Biometric(ConfigKeys.biometric.value)
        }

        override fun equals(other: Any?): Boolean = other is Biometric
        override fun hashCode(): Int = -922517913
        override fun toString(): String = "Biometric"
    }

    class BiometricsSuccess(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = BiometricsSuccess(ConfigKeys.biometricsSuccess.value)
        }

        override fun equals(other: Any?): Boolean = other is BiometricsSuccess
        override fun hashCode(): Int = 172173175
        override fun toString(): String = "BiometricsSuccess"
    }

    class Book(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Book(ConfigKeys.book.value)
        }

        override fun equals(other: Any?): Boolean = other is Book
        override fun hashCode(): Int = 656390106
        override fun toString(): String = "Book"
    }

    class Bookmark(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Bookmark(ConfigKeys.bookmark.value)
        }

        override fun equals(other: Any?): Boolean = other is Bookmark
        override fun hashCode(): Int = -1633730137
        override fun toString(): String = "Bookmark"
    }

    class Calendar(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Calendar(ConfigKeys.calendar.value)
        }

        override fun equals(other: Any?): Boolean = other is Calendar
        override fun hashCode(): Int = 477534127
        override fun toString(): String = "Calendar"
    }

    class Camera(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Camera(ConfigKeys.camera.value)
        }

        override fun equals(other: Any?): Boolean = other is Camera
        override fun hashCode(): Int = -553662506
        override fun toString(): String = "Camera"
    }

    class Card(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Card(ConfigKeys.card.value)
        }

        override fun equals(other: Any?): Boolean = other is Card
        override fun hashCode(): Int = 656406529
        override fun toString(): String = "Card"
    }

    class Check(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Check(ConfigKeys.check.value)
        }

        override fun equals(other: Any?): Boolean = other is Check
        override fun hashCode(): Int = -1126037961
        override fun toString(): String = "Check"
    }

    class CheckCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = CheckCircle(ConfigKeys.checkCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is CheckCircle
        override fun hashCode(): Int = 1183705575
        override fun toString(): String = "CheckCircle"
    }

    class Clock(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Clock(ConfigKeys.clock.value)
        }

        override fun equals(other: Any?): Boolean = other is Clock
        override fun hashCode(): Int = -1125909187
        override fun toString(): String = "Clock"
    }

    class ClockFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = ClockFilled(ConfigKeys.clockFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is ClockFilled
        override fun hashCode(): Int = -411306753
        override fun toString(): String = "ClockFilled"
    }

    class Contacts(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Contacts(ConfigKeys.contacts.value)
        }

        override fun equals(other: Any?): Boolean = other is Contacts
        override fun hashCode(): Int = 88407236
        override fun toString(): String = "Contacts"
    }

    class Copy(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Copy(ConfigKeys.copy.value)
        }

        override fun equals(other: Any?): Boolean = other is Copy
        override fun hashCode(): Int = 656419942
        override fun toString(): String = "Copy"
    }

    class Credit(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            /**
             * This takes the result of the call ConfigKeys.credit() instead of reading a `.value`
             * property. The call runs once, during companion initialisation, and whatever it
             * returns then stays in this instance.
             */
            val instance = Credit(ConfigKeys.credit())
        }

        override fun equals(other: Any?): Boolean = other is Credit
        override fun hashCode(): Int = -538202198
        override fun toString(): String = "Credit"
    }

    /**
     * CreditFilled is its own type. It never equals Credit, whatever resources the two hold.
     */
    class CreditFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = CreditFilled(ConfigKeys.creditFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is CreditFilled
        override fun hashCode(): Int = 75325868
        override fun toString(): String = "CreditFilled"
    }

    class DotsCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = DotsCircle(ConfigKeys.dotsCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is DotsCircle
        override fun hashCode(): Int = -1010486805
        override fun toString(): String = "DotsCircle"
    }

    class DownArrow(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = DownArrow(ConfigKeys.downArrow.value)
        }

        override fun equals(other: Any?): Boolean = other is DownArrow
        override fun hashCode(): Int = 129885750
        override fun toString(): String = "DownArrow"
    }

    class DownCarrot(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = DownCarrot(ConfigKeys.downCarrot.value)
        }

        override fun equals(other: Any?): Boolean = other is DownCarrot
        override fun hashCode(): Int = -226947850
        override fun toString(): String = "DownCarrot"
    }

    class Download(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Download(ConfigKeys.download.value)
        }

        override fun equals(other: Any?): Boolean = other is Download
        override fun hashCode(): Int = 2083677433
        override fun toString(): String = "Download"
    }

    class DropDown(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = DropDown(ConfigKeys.dropDown.value)
        }

        override fun equals(other: Any?): Boolean = other is DropDown
        override fun hashCode(): Int = 222844066
        override fun toString(): String = "DropDown"
    }

    class Expand(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Expand(ConfigKeys.expand.value)
        }

        override fun equals(other: Any?): Boolean = other is Expand
        override fun hashCode(): Int = -475077813
        override fun toString(): String = "Expand"
    }

    class File(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = File(ConfigKeys.file.value)
        }

        override fun equals(other: Any?): Boolean = other is File
        override fun hashCode(): Int = 656503405
        override fun toString(): String = "File"
    }

    class Gears(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Gears(ConfigKeys.gears.value)
        }

        override fun equals(other: Any?): Boolean = other is Gears
        override fun hashCode(): Int = -1122436621
        override fun toString(): String = "Gears"
    }

    class Gift(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Gift(ConfigKeys.gift.value)
        }

        override fun equals(other: Any?): Boolean = other is Gift
        override fun hashCode(): Int = 656533025
        override fun toString(): String = "Gift"
    }

    class GiftFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = GiftFilled(ConfigKeys.giftFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is GiftFilled
        override fun hashCode(): Int = -1296522525
        override fun toString(): String = "GiftFilled"
    }

    class Heart(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Heart(ConfigKeys.heart.value)
        }

        override fun equals(other: Any?): Boolean = other is Heart
        override fun hashCode(): Int = -1121513099
        override fun toString(): String = "Heart"
    }

    class HeartOutline(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            /**
             * This is also built from a call, ConfigKeys.heartOutline(), which runs once during
             * companion initialisation. Heart and HeartOutline are separate types that never
             * compare equal.
             */
            val instance = HeartOutline(ConfigKeys.heartOutline())
        }

        override fun equals(other: Any?): Boolean = other is HeartOutline
        override fun hashCode(): Int = 136704269
        override fun toString(): String = "HeartOutline"
    }

    class Hide(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Hide(ConfigKeys.hide.value)
        }

        override fun equals(other: Any?): Boolean = other is Hide
        override fun hashCode(): Int = 656562739
        override fun toString(): String = "Hide"
    }

    class Home(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Home(ConfigKeys.home.value)
        }

        override fun equals(other: Any?): Boolean = other is Home
        override fun hashCode(): Int = 656568784
        override fun toString(): String = "Home"
    }

    class HomeFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = HomeFilled(ConfigKeys.homeFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is HomeFilled
        override fun hashCode(): Int = -565743790
        override fun toString(): String = "HomeFilled"
    }

    class Increase(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            /**
             * This is built from the call ConfigKeys.increase(), which runs once when the
             * companion is first accessed. IncreaseFilled below reads a `.value` property instead.
             */
            val instance = Increase(ConfigKeys.increase())
        }

        override fun equals(other: Any?): Boolean = other is Increase
        override fun hashCode(): Int = 751180467
        override fun toString(): String = "Increase"
    }

    class IncreaseFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = IncreaseFilled(ConfigKeys.increaseFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is IncreaseFilled
        override fun hashCode(): Int = -592207371
        override fun toString(): String = "IncreaseFilled"
    }

    class InfoCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = InfoCircle(ConfigKeys.infoCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is InfoCircle
        override fun hashCode(): Int = 1929811791
        override fun toString(): String = "InfoCircle"
    }

    class InfoCircleFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = InfoCircleFilled(ConfigKeys.infoCircleFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is InfoCircleFilled
        override fun hashCode(): Int = 871578001
        override fun toString(): String = "InfoCircleFilled"
    }

    class Interest(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Interest(ConfigKeys.interest.value)
        }

        override fun equals(other: Any?): Boolean = other is Interest
        override fun hashCode(): Int = 1226261403
        override fun toString(): String = "Interest"
    }

    class LeftArrow(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = LeftArrow(ConfigKeys.leftArrow.value)
        }

        override fun equals(other: Any?): Boolean = other is LeftArrow
        override fun hashCode(): Int = 570999281
        override fun toString(): String = "LeftArrow"
    }

    class LeftArrowCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = LeftArrowCircle(ConfigKeys.leftArrowCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is LeftArrowCircle
        override fun hashCode(): Int = 1405317665
        override fun toString(): String = "LeftArrowCircle"
    }

    class LeftCarrot(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = LeftCarrot(ConfigKeys.leftCarrot.value)
        }

        override fun equals(other: Any?): Boolean = other is LeftCarrot
        override fun hashCode(): Int = 562669723
        override fun toString(): String = "LeftCarrot"
    }

    class Lock(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Lock(ConfigKeys.lock.value)
        }

        override fun equals(other: Any?): Boolean = other is Lock
        override fun hashCode(): Int = 656687644
        override fun toString(): String = "Lock"
    }

    class Mail(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Mail(ConfigKeys.mail.value)
        }

        override fun equals(other: Any?): Boolean = other is Mail
        override fun hashCode(): Int = 656704168
        override fun toString(): String = "Mail"
    }

    class Mic(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Mic(ConfigKeys.mic.value)
        }

        override fun equals(other: Any?): Boolean = other is Mic
        override fun hashCode(): Int = -2057025738
        override fun toString(): String = "Mic"
    }

    class Minimize(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Minimize(ConfigKeys.minimize.value)
        }

        override fun equals(other: Any?): Boolean = other is Minimize
        override fun hashCode(): Int = -703208689
        override fun toString(): String = "Minimize"
    }

    class MinusCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = MinusCircle(ConfigKeys.minusCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is MinusCircle
        override fun hashCode(): Int = 926236495
        override fun toString(): String = "MinusCircle"
    }

    class MinusLine(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = MinusLine(ConfigKeys.minusLine.value)
        }

        override fun equals(other: Any?): Boolean = other is MinusLine
        override fun hashCode(): Int = 23578163
        override fun toString(): String = "MinusLine"
    }

    class Pencil1(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Pencil1(ConfigKeys.pencil1.value)
        }

        override fun equals(other: Any?): Boolean = other is Pencil1
        override fun hashCode(): Int = -1215650253
        override fun toString(): String = "Pencil1"
    }

    /**
     * Pencil1 and Pencil2 are separate types with different hash constants. They never compare
     * equal, and the different constants keep them from sharing a bucket.
     */
    class Pencil2(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Pencil2(ConfigKeys.pencil2.value)
        }

        override fun equals(other: Any?): Boolean = other is Pencil2
        override fun hashCode(): Int = -1215650252
        override fun toString(): String = "Pencil2"
    }

    class Percent(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Percent(ConfigKeys.percent.value)
        }

        override fun equals(other: Any?): Boolean = other is Percent
        override fun hashCode(): Int = -1211959884
        override fun toString(): String = "Percent"
    }

    class Person(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Person(ConfigKeys.person.value)
        }

        override fun equals(other: Any?): Boolean = other is Person
        override fun hashCode(): Int = -177627130
        override fun toString(): String = "Person"
    }

    class PersonFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = PersonFilled(ConfigKeys.personFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is PersonFilled
        override fun hashCode(): Int = 579116296
        override fun toString(): String = "PersonFilled"
    }

    class Phone(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Phone(ConfigKeys.phone.value)
        }

        override fun equals(other: Any?): Boolean = other is Phone
        override fun hashCode(): Int = -1114022243
        override fun toString(): String = "Phone"
    }

    class Play(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Play(ConfigKeys.play.value)
        }

        override fun equals(other: Any?): Boolean = other is Play
        override fun hashCode(): Int = 656803877
        override fun toString(): String = "Play"
    }

    class PlusCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = PlusCircle(ConfigKeys.plusCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is PlusCircle
        override fun hashCode(): Int = -498442437
        override fun toString(): String = "PlusCircle"
    }

    class PlusCircleFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = PlusCircleFilled(ConfigKeys.plusCircleFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is PlusCircleFilled
        override fun hashCode(): Int = -1589354371
        override fun toString(): String = "PlusCircleFilled"
    }

    class PlusLine(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = PlusLine(ConfigKeys.plusLine.value)
        }

        override fun equals(other: Any?): Boolean = other is PlusLine
        override fun hashCode(): Int = -1193545441
        override fun toString(): String = "PlusLine"
    }

    /**
     * The type name is QR, but the ConfigKeys member it reads is `qr`. The class name decides
     * equality and toString, and the key only supplies the resource.
     */
    class QR(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = QR(ConfigKeys.qr.value)
        }

        override fun equals(other: Any?): Boolean = other is QR
        override fun hashCode(): Int = 1180570418
        override fun toString(): String = "QR"
    }

    class QuestionCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = QuestionCircle(ConfigKeys.questionCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is QuestionCircle
        override fun hashCode(): Int = 1063756807
        override fun toString(): String = "QuestionCircle"
    }

    class QuestionCircleFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = QuestionCircleFilled(ConfigKeys.questionCircleFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is QuestionCircleFilled
        override fun hashCode(): Int = 1138089033
        override fun toString(): String = "QuestionCircleFilled"
    }

    class RightArrow(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = RightArrow(ConfigKeys.rightArrow.value)
        }

        override fun equals(other: Any?): Boolean = other is RightArrow
        override fun hashCode(): Int = 1799681918
        override fun toString(): String = "RightArrow"
    }

    class RightArrowCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = RightArrowCircle(ConfigKeys.rightArrowCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is RightArrowCircle
        override fun hashCode(): Int = -1928164882
        override fun toString(): String = "RightArrowCircle"
    }

    class RightCarrot(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = RightCarrot(ConfigKeys.rightCarrot.value)
        }

        override fun equals(other: Any?): Boolean = other is RightCarrot
        override fun hashCode(): Int = -2874194
        override fun toString(): String = "RightCarrot"
    }

    class RisingStar(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = RisingStar(ConfigKeys.risingStar.value)
        }

        override fun equals(other: Any?): Boolean = other is RisingStar
        override fun hashCode(): Int = 1988469993
        override fun toString(): String = "RisingStar"
    }

    class RoundMessage(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = RoundMessage(ConfigKeys.roundMessage.value)
        }

        override fun equals(other: Any?): Boolean = other is RoundMessage
        override fun hashCode(): Int = -411523446
        override fun toString(): String = "RoundMessage"
    }

    class SquareMessage(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = SquareMessage(ConfigKeys.squareMessage.value)
        }

        override fun equals(other: Any?): Boolean = other is SquareMessage
        override fun hashCode(): Int = 1764800089
        override fun toString(): String = "SquareMessage"
    }

    class StepArrowUp(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = StepArrowUp(ConfigKeys.stepArrowUp.value)
        }

        override fun equals(other: Any?): Boolean = other is StepArrowUp
        override fun hashCode(): Int = -240814585
        override fun toString(): String = "StepArrowUp"
    }

    class StepArrowUpFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = StepArrowUpFilled(ConfigKeys.stepArrowUpFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is StepArrowUpFilled
        override fun hashCode(): Int = 1894657609
        override fun toString(): String = "StepArrowUpFilled"
    }

    class ThumbsDown(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = ThumbsDown(ConfigKeys.thumbsDown.value)
        }

        override fun equals(other: Any?): Boolean = other is ThumbsDown
        override fun hashCode(): Int = 1515679696
        override fun toString(): String = "ThumbsDown"
    }

    class ThumbsUp(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = ThumbsUp(ConfigKeys.thumbsUp.value)
        }

        override fun equals(other: Any?): Boolean = other is ThumbsUp
        override fun hashCode(): Int = -2072162999
        override fun toString(): String = "ThumbsUp"
    }

    class Thunder(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Thunder(ConfigKeys.thunder.value)
        }

        override fun equals(other: Any?): Boolean = other is Thunder
        override fun hashCode(): Int = -1867927981
        override fun toString(): String = "Thunder"
    }

    class Transfer(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Transfer(ConfigKeys.transfer.value)
        }

        override fun equals(other: Any?): Boolean = other is Transfer
        override fun hashCode(): Int = 1936741468
        override fun toString(): String = "Transfer"
    }

    class Trash(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Trash(ConfigKeys.trash.value)
        }

        override fun equals(other: Any?): Boolean = other is Trash
        override fun hashCode(): Int = -1110043545
        override fun toString(): String = "Trash"
    }

    class TrashFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = TrashFilled(ConfigKeys.trashFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is TrashFilled
        override fun hashCode(): Int = 1208386729
        override fun toString(): String = "TrashFilled"
    }

    class UpArrow(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = UpArrow(ConfigKeys.upArrow.value)
        }

        override fun equals(other: Any?): Boolean = other is UpArrow
        override fun hashCode(): Int = -799281251
        override fun toString(): String = "UpArrow"
    }

    class UpCarrot(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = UpCarrot(ConfigKeys.upCarrot.value)
        }

        override fun equals(other: Any?): Boolean = other is UpCarrot
        override fun hashCode(): Int = 1033646191
        override fun toString(): String = "UpCarrot"
    }

    class Upload(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Upload(ConfigKeys.upload.value)
        }

        override fun equals(other: Any?): Boolean = other is Upload
        override fun hashCode(): Int = -24505678
        override fun toString(): String = "Upload"
    }

    class Visible(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            /**
             * This is built from the call ConfigKeys.visible(), which runs once during companion
             * initialisation. Hide is a separate type, so the two are never equal.
             */
            val instance = Visible(ConfigKeys.visible())
        }

        override fun equals(other: Any?): Boolean = other is Visible
        override fun hashCode(): Int = -66289183
        override fun toString(): String = "Visible"
    }

    class Wallet(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = Wallet(ConfigKeys.wallet.value)
        }

        override fun equals(other: Any?): Boolean = other is Wallet
        override fun hashCode(): Int = 18897066
        override fun toString(): String = "Wallet"
    }

    class WalletFilled(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = WalletFilled(ConfigKeys.walletFilled.value)
        }

        override fun equals(other: Any?): Boolean = other is WalletFilled
        override fun hashCode(): Int = 1808747180
        override fun toString(): String = "WalletFilled"
    }

    class XCircle(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = XCircle(ConfigKeys.xCircle.value)
        }

        override fun equals(other: Any?): Boolean = other is XCircle
        override fun hashCode(): Int = 611844311
        override fun toString(): String = "XCircle"
    }

    class XLine(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = XLine(ConfigKeys.xLine.value)
        }

        override fun equals(other: Any?): Boolean = other is XLine
        override fun hashCode(): Int = -1107473989
        override fun toString(): String = "XLine"
    }

    /**
     * XLineWithPadding is distinct from XLine. They never compare equal, and they use different
     * hash constants, even if both resolve to the same resource.
     */
    class XLineWithPadding(iconResource: IconResource) : TalaIconResource(iconResource) {
        companion object {
            val instance = XLineWithPadding(ConfigKeys.xLineWithPadding.value)
        }

        override fun equals(other: Any?): Boolean = other is XLineWithPadding
        override fun hashCode(): Int = 978084784
        override fun toString(): String = "XLineWithPadding"
    }
}
