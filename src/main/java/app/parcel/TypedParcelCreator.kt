/*
 * Rebuilds objects of thirty kinds from an Android Parcel, and the integer given at construction
 * fixes which kind an instance reads and which array type it allocates. Most kinds are stored as
 * numbered fields up to an end position taken from ParcelReader.readHeader. Each field id is
 * matched on its low 16 bits, read by a typed ParcelReader call and kept in a local until the loop
 * ends, and only then is the object built from those locals. Kind 2 reads values in a fixed order,
 * while kinds 3, 26, 27 and 28 hand the parcel to the target class's own constructor. newArray
 * uses the same numbering, and any number outside 0 to 28 maps to CredentialResult in both
 * methods.
 */
package app.parcel

import android.app.PendingIntent
import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import app.push.ParcelReader
import com.google.android.gms.identitycredentials.GetCredentialRequest
import app.ui.connection.ConnectionBannerSavedState
import app.ui.connection.ConnectionStatus2
import app.pairs.ParcelSource
import ol.Barcode
import ol.ButtonsDatePickerLambda
import ol.CalendarEvent
import ol.ContactInfo
import ol.DateTime2
import ol.DriverLicense
import ol.Email2
import ol.GeoPoint
import ol.PersonName
import ol.Phone2
import ol.PostalAddress
import ol.Sms
import ol.WifiInfo2
import tl.ParcelableTokenData
import navigation.ParcelableStream
import uj.ParcelableRecord
import xj.CredentialExtras
import xj.CredentialField
import xj.CredentialHeader
import xj.CredentialMetadata
import xj.CredentialResult
import java.util.Collections

// Shared creator; `type` selects which parcelable class is read or allocated.
class TypedParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object starting at the parcel's current position, and the class read depends only
     * on type. Android's typed-array reading calls newArray and then this method for each element,
     * so the number-to-class mapping here must match newArray below.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            // Kinds 0 and 1 keep no fields. Every id up to the end position is skipped and a fresh
            // object is returned, so its contents come only from its constructor.
            0 -> {
                // The result of readHeader is used as an end position, because the loop below
                // compares it with dataPosition to decide where this object's fields stop.
                val header = ParcelReader.readHeader(parcel)
                // The loop runs until the position reaches that end value. Each pass must consume
                // exactly the field it matched, or the next readInt would land inside that field's
                // data and read it as an id.
                while (parcel.dataPosition() < header) {
                    // Each field starts with an int id. The full value is passed on to the
                    // ParcelReader call, while the when blocks in the typed branches match only
                    // its low 16 bits through toChar.
                    val id = parcel.readInt()
                    // This kind has no known fields, so every id goes to skipUnknownField and data
                    // written under any field number is passed over rather than kept.
                    ParcelReader.skipUnknownField(id, parcel)
                }
                // The end value from readHeader is handed back after the loop together with the
                // same parcel. Every header-based branch below pairs one readHeader with one
                // finishReading in this way.
                ParcelReader.finishReading(header, parcel)
                FunctionWrapper()
            }
            1 -> {
                val header = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    ParcelReader.skipUnknownField(id, parcel)
                }
                ParcelReader.finishReading(header, parcel)
                LambdaAdapter()
            }
            // Kind 2 has no header or field ids and reads four values in a fixed order. The writer
            // must emit them in exactly this order and with these types, since a missing or
            // reordered value shifts every later read.
            2 -> {
                // The nested super state is read with the class loader of
                // ConnectionBannerSavedState, so the stored parcelable's class must be loadable
                // through that loader.
                val superState = parcel.readParcelable<Parcelable>(ConnectionBannerSavedState::class.java.classLoader)
                // The visibility int is passed through unchanged, with no range check here.
                val buttonsVisibility = parcel.readInt()
                // The boolean is stored as an int, and any nonzero value means true: 1 and 2 both
                // give true, and only 0 gives false.
                val retryButtonVisible = parcel.readInt() != 0
                // Matching is exact and case sensitive, and a null string goes to the else branch
                // like any unlisted text. For example, a stored lower-case "reconnecting" gives
                // connected, not reconnecting.
                val connectionStatus = when (parcel.readString() ?: "") {
                    "Disconnected" -> ConnectionStatus2.disconnected
                    "Reconnecting" -> ConnectionStatus2.reconnecting
                    "Reconnected" -> ConnectionStatus2.reconnected
                    else -> ConnectionStatus2.connected
                }
                ConnectionBannerSavedState(
                    superState,
                    buttonsVisibility,
                    retryButtonVisible,
                    connectionStatus,
                )
            }
            // Kinds 3, 26, 27 and 28 pass the whole parcel to the class's own Parcel constructor,
            // so the layout for those kinds is defined by that constructor and not by this file.
            3 -> ParcelSource(parcel)
            4 -> {
                val header = ParcelReader.readHeader(parcel)
                // A field that never appears keeps its initial value, so type stays 0 and
                // addressLines stays null. A field written twice keeps the later value, because
                // each match overwrites the local.
                var _type: Int = 0
                var _addressLines: Array<String>? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    // toChar keeps only the low 16 bits of the id. An id of 0x00040003 therefore
                    // matches 3.toChar() and is read as addressLines, and the full id is still
                    // handed to the reader.
                    when (id.toChar()) {
                        2.toChar() -> _type = ParcelReader.readIntField(id, parcel)
                        3.toChar() -> _addressLines = ParcelReader.readStringArrayField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                // The object is built only after the loop, so fields may arrive in any order.
                // PostalAddress is created empty and then filled through its properties.
                val obj = PostalAddress()
                obj.type = _type
                obj.addressLines = _addressLines
                obj
            }
            // Kind 5 reads up to fourteen fields with ids 2 through 15. Ids 7 to 15 each hold a
            // nested object read through that class's own CREATOR, so the nested layout comes from
            // that class.
            5 -> {
                val header = ParcelReader.readHeader(parcel)
                var _format: Int = 0
                var _rawValue: String? = null
                var _displayValue: String? = null
                var _valueFormat: Int = 0
                var _cornerPoints: Array<Point>? = null
                var _email: Email2? = null
                var _phone: Phone2? = null
                var _sms: Sms? = null
                var _wifi: WifiInfo2? = null
                var _url: ButtonsDatePickerLambda? = null
                var _geoPoint: GeoPoint? = null
                var _calendarEvent: CalendarEvent? = null
                var _contactInfo: ContactInfo? = null
                var _driverLicense: DriverLicense? = null
                // This is the same field loop as kind 4 with more branches. Adding a field needs a
                // new local, a new branch and a copy onto the object after finishReading.
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _format = ParcelReader.readIntField(id, parcel)
                        3.toChar() -> _rawValue = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _displayValue = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _valueFormat = ParcelReader.readIntField(id, parcel)
                        // Corner points are read as a typed array through Android's Point.CREATOR,
                        // so each element is a new Point. When id 6 is missing the array stays
                        // null rather than empty.
                        6.toChar() -> _cornerPoints = ParcelReader.readTypedArrayField<Point>(parcel, id, Point.CREATOR)
                        7.toChar() -> _email = ParcelReader.readParcelableField<Email2>(parcel, id, Email2.CREATOR)
                        8.toChar() -> _phone = ParcelReader.readParcelableField<Phone2>(parcel, id, Phone2.CREATOR)
                        9.toChar() -> _sms = ParcelReader.readParcelableField<Sms>(parcel, id, Sms.CREATOR)
                        10.toChar() -> _wifi = ParcelReader.readParcelableField<WifiInfo2>(parcel, id, WifiInfo2.CREATOR)
                        // The url field has the type ButtonsDatePickerLambda, the same class that
                        // kind 15 builds from a title and a url.
                        11.toChar() -> _url = ParcelReader.readParcelableField<ButtonsDatePickerLambda>(parcel, id, ButtonsDatePickerLambda.CREATOR)
                        12.toChar() -> _geoPoint = ParcelReader.readParcelableField<GeoPoint>(parcel, id, GeoPoint.CREATOR)
                        13.toChar() -> _calendarEvent = ParcelReader.readParcelableField<CalendarEvent>(parcel, id, CalendarEvent.CREATOR)
                        14.toChar() -> _contactInfo = ParcelReader.readParcelableField<ContactInfo>(parcel, id, ContactInfo.CREATOR)
                        15.toChar() -> _driverLicense = ParcelReader.readParcelableField<DriverLicense>(parcel, id, DriverLicense.CREATOR)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                // Barcode is created empty and every local is copied in, so any absent nested
                // field stays null on the result.
                val obj = Barcode()
                obj.format = _format
                obj.rawValue = _rawValue
                obj.displayValue = _displayValue
                obj.valueFormat = _valueFormat
                obj.cornerPoints = _cornerPoints
                obj.email = _email
                obj.phone = _phone
                obj.sms = _sms
                obj.wifi = _wifi
                obj.url = _url
                obj.geoPoint = _geoPoint
                obj.calendarEvent = _calendarEvent
                obj.contactInfo = _contactInfo
                obj.driverLicense = _driverLicense
                obj
            }
            // Kind 6 keeps date and time parts as separate ints with no range checks. A parcel
            // holding only ids 2 and 3 sets year and month and leaves day, hours, minutes and
            // seconds at 0.
            6 -> {
                val header = ParcelReader.readHeader(parcel)
                var _year: Int = 0
                var _month: Int = 0
                var _day: Int = 0
                var _hours: Int = 0
                var _minutes: Int = 0
                var _seconds: Int = 0
                var _isUtc: Boolean = false
                var _rawValue: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _year = ParcelReader.readIntField(id, parcel)
                        3.toChar() -> _month = ParcelReader.readIntField(id, parcel)
                        4.toChar() -> _day = ParcelReader.readIntField(id, parcel)
                        5.toChar() -> _hours = ParcelReader.readIntField(id, parcel)
                        6.toChar() -> _minutes = ParcelReader.readIntField(id, parcel)
                        7.toChar() -> _seconds = ParcelReader.readIntField(id, parcel)
                        // isUtc is read with readBooleanField and stays false when id 8 is absent.
                        8.toChar() -> _isUtc = ParcelReader.readBooleanField(id, parcel)
                        9.toChar() -> _rawValue = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                // DateTime2 built here is the same class that kind 7 reads for its start and end
                // fields.
                val obj = DateTime2()
                obj.year = _year
                obj.month = _month
                obj.day = _day
                obj.hours = _hours
                obj.minutes = _minutes
                obj.seconds = _seconds
                obj.isUtc = _isUtc
                obj.rawValue = _rawValue
                obj
            }
            // Kind 7 nests two DateTime2 values read through DateTime2.CREATOR. Start and end have
            // separate ids, so either one can be null without the other.
            7 -> {
                val header = ParcelReader.readHeader(parcel)
                var _summary: String? = null
                var _description: String? = null
                var _location: String? = null
                var _organizer: String? = null
                var _status: String? = null
                var _start: DateTime2? = null
                var _end: DateTime2? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _summary = ParcelReader.readStringField(id, parcel)
                        3.toChar() -> _description = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _location = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _organizer = ParcelReader.readStringField(id, parcel)
                        6.toChar() -> _status = ParcelReader.readStringField(id, parcel)
                        7.toChar() -> _start = ParcelReader.readParcelableField<DateTime2>(parcel, id, DateTime2.CREATOR)
                        8.toChar() -> _end = ParcelReader.readParcelableField<DateTime2>(parcel, id, DateTime2.CREATOR)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = CalendarEvent()
                obj.summary = _summary
                obj.description = _description
                obj.location = _location
                obj.organizer = _organizer
                obj.status = _status
                obj.start = _start
                obj.end = _end
                obj
            }
            // Kind 8 mixes one nested PersonName, two strings, a plain string array and typed
            // arrays of Phone2, Email2 and PostalAddress. Each element of a typed array is read by
            // its own class's CREATOR.
            8 -> {
                val header = ParcelReader.readHeader(parcel)
                var _name: PersonName? = null
                var _organization: String? = null
                var _title: String? = null
                var _phones: Array<Phone2>? = null
                var _emails: Array<Email2>? = null
                var _urls: Array<String>? = null
                var _addresses: Array<PostalAddress>? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        // PersonName is the class that kind 12 builds, and here it is read through
                        // PersonName.CREATOR.
                        2.toChar() -> _name = ParcelReader.readParcelableField<PersonName>(parcel, id, PersonName.CREATOR)
                        3.toChar() -> _organization = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _title = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _phones = ParcelReader.readTypedArrayField<Phone2>(parcel, id, Phone2.CREATOR)
                        6.toChar() -> _emails = ParcelReader.readTypedArrayField<Email2>(parcel, id, Email2.CREATOR)
                        // URLs come as a plain string array, unlike the typed arrays around them,
                        // so no CREATOR is involved.
                        7.toChar() -> _urls = ParcelReader.readStringArrayField(id, parcel)
                        // Addresses are elements of PostalAddress, the class that kind 4 builds,
                        // read through PostalAddress.CREATOR.
                        8.toChar() -> _addresses = ParcelReader.readTypedArrayField<PostalAddress>(parcel, id, PostalAddress.CREATOR)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = ContactInfo()
                obj.name = _name
                obj.organization = _organization
                obj.title = _title
                obj.phones = _phones
                obj.emails = _emails
                obj.urls = _urls
                obj.addresses = _addresses
                obj
            }
            // Kind 9 holds fourteen string fields with ids 2 through 15. Dates are kept as
            // strings, and nothing here parses or checks them.
            9 -> {
                val header = ParcelReader.readHeader(parcel)
                var _documentType: String? = null
                var _firstName: String? = null
                var _middleName: String? = null
                var _lastName: String? = null
                var _gender: String? = null
                var _addressStreet: String? = null
                var _addressCity: String? = null
                var _addressState: String? = null
                var _addressZip: String? = null
                var _licenseNumber: String? = null
                var _issueDate: String? = null
                var _expiryDate: String? = null
                var _birthDate: String? = null
                var _issuingCountry: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _documentType = ParcelReader.readStringField(id, parcel)
                        3.toChar() -> _firstName = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _middleName = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _lastName = ParcelReader.readStringField(id, parcel)
                        6.toChar() -> _gender = ParcelReader.readStringField(id, parcel)
                        7.toChar() -> _addressStreet = ParcelReader.readStringField(id, parcel)
                        8.toChar() -> _addressCity = ParcelReader.readStringField(id, parcel)
                        9.toChar() -> _addressState = ParcelReader.readStringField(id, parcel)
                        10.toChar() -> _addressZip = ParcelReader.readStringField(id, parcel)
                        11.toChar() -> _licenseNumber = ParcelReader.readStringField(id, parcel)
                        12.toChar() -> _issueDate = ParcelReader.readStringField(id, parcel)
                        13.toChar() -> _expiryDate = ParcelReader.readStringField(id, parcel)
                        14.toChar() -> _birthDate = ParcelReader.readStringField(id, parcel)
                        15.toChar() -> _issuingCountry = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = DriverLicense()
                obj.documentType = _documentType
                obj.firstName = _firstName
                obj.middleName = _middleName
                obj.lastName = _lastName
                obj.gender = _gender
                obj.addressStreet = _addressStreet
                obj.addressCity = _addressCity
                obj.addressState = _addressState
                obj.addressZip = _addressZip
                obj.licenseNumber = _licenseNumber
                obj.issueDate = _issueDate
                obj.expiryDate = _expiryDate
                obj.birthDate = _birthDate
                obj.issuingCountry = _issuingCountry
                obj
            }
            // Kind 10 reads an int type plus three strings. Unmatched ids, including 1 and
            // anything above 5, go to skipUnknownField.
            10 -> {
                val header = ParcelReader.readHeader(parcel)
                var _type: Int = 0
                var _address: String? = null
                var _subject: String? = null
                var _body: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _type = ParcelReader.readIntField(id, parcel)
                        3.toChar() -> _address = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _subject = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _body = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = Email2()
                obj.type = _type
                obj.address = _address
                obj.subject = _subject
                obj.body = _body
                obj
            }
            // Kind 11 reads doubles directly from the parcel instead of through a read helper.
            // Each field is therefore first passed to assertFieldSize with 8, the byte size of a
            // double.
            11 -> {
                val header = ParcelReader.readHeader(parcel)
                var _lat: Double = 0.0
                var _lng: Double = 0.0
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> {
                            ParcelReader.assertFieldSize(parcel, id, 8)
                            // readDouble consumes 8 bytes, which keeps the position in step with
                            // the size just checked.
                            _lat = parcel.readDouble()
                        }
                        // Longitude follows the same check-then-read pattern. A parcel with only
                        // id 3 leaves lat at 0.0 and sets lng.
                        3.toChar() -> {
                            ParcelReader.assertFieldSize(parcel, id, 8)
                            _lng = parcel.readDouble()
                        }
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = GeoPoint()
                obj.lat = _lat
                obj.lng = _lng
                obj
            }
            // Kind 12 is seven string fields with ids 2 through 8, and each stays null unless it
            // is present.
            12 -> {
                val header = ParcelReader.readHeader(parcel)
                var _formattedName: String? = null
                var _pronunciation: String? = null
                var _prefix: String? = null
                var _first: String? = null
                var _middle: String? = null
                var _last: String? = null
                var _suffix: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _formattedName = ParcelReader.readStringField(id, parcel)
                        3.toChar() -> _pronunciation = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _prefix = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _first = ParcelReader.readStringField(id, parcel)
                        6.toChar() -> _middle = ParcelReader.readStringField(id, parcel)
                        7.toChar() -> _last = ParcelReader.readStringField(id, parcel)
                        8.toChar() -> _suffix = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = PersonName()
                obj.formattedName = _formattedName
                obj.pronunciation = _pronunciation
                obj.prefix = _prefix
                obj.first = _first
                obj.middle = _middle
                obj.last = _last
                obj.suffix = _suffix
                obj
            }
            // Kind 13 pairs an int type, which is 0 when id 2 is absent, with a number string.
            13 -> {
                val header = ParcelReader.readHeader(parcel)
                var _type: Int = 0
                var _number: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _type = ParcelReader.readIntField(id, parcel)
                        3.toChar() -> _number = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = Phone2()
                obj.type = _type
                obj.number = _number
                obj
            }
            // Message is id 2 and phoneNumber is id 3. Both are strings, so a writer that swapped
            // the ids would swap the values without any error here.
            14 -> {
                val header = ParcelReader.readHeader(parcel)
                var _message: String? = null
                var _phoneNumber: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _message = ParcelReader.readStringField(id, parcel)
                        3.toChar() -> _phoneNumber = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = Sms()
                obj.message = _message
                obj.phoneNumber = _phoneNumber
                obj
            }
            // Kind 15 reads a title at id 2 and a url at id 3, and both stay null when absent.
            15 -> {
                val header = ParcelReader.readHeader(parcel)
                var _title: String? = null
                var _url: String? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _title = ParcelReader.readStringField(id, parcel)
                        3.toChar() -> _url = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = ButtonsDatePickerLambda()
                obj.title = _title
                obj.url = _url
                obj
            }
            // Kind 16 reads ssid and password as string fields. The encryption type is an int that
            // stays 0 when id 4 is missing.
            16 -> {
                val header = ParcelReader.readHeader(parcel)
                var _ssid: String? = null
                var _password: String? = null
                var _encryptionType: Int = 0
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        2.toChar() -> _ssid = ParcelReader.readStringField(id, parcel)
                        3.toChar() -> _password = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _encryptionType = ParcelReader.readIntField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                val obj = WifiInfo2()
                obj.ssid = _ssid
                obj.password = _password
                obj.encryptionType = _encryptionType
                obj
            }
            // Kinds 17, 23 and 25 use the skip-all shape of kind 0 and return objects built with
            // no arguments.
            17 -> {
                val header = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    ParcelReader.skipUnknownField(id, parcel)
                }
                ParcelReader.finishReading(header, parcel)
                qk.EmptyParams()
            }
            // From kind 18 on, field numbering starts at 1 instead of 2. Id 1 is a real field
            // here, while in kinds 4 to 16 the same id would be skipped.
            18 -> {
                val header = ParcelReader.readHeader(parcel)
                var _value: Boolean = false
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        // Only id 1 is kept, so an absent field leaves the constructor argument
                        // false.
                        1.toChar() -> _value = ParcelReader.readBooleanField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                qk.BooleanParams(
                    _value,
                )
            }
            // Kind 19 passes values to a constructor instead of setting properties. The three
            // String locals are non-null with initial values, so a missing id 1, 5 or 6 leaves
            // that initial value rather than null.
            19 -> {
                val header = ParcelReader.readHeader(parcel)
                var _type: String = ""
                var _candidateQueryData: Bundle? = null
                var _credentialRetrievalData: Bundle? = null
                var _session: String? = null
                var _requestMatcher: String = ""
                var _requestType: String = ""
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        1.toChar() -> _type = ParcelReader.readStringField(id, parcel)
                        // Both bundle fields, ids 2 and 3, come through readBundleField and stay
                        // null when absent.
                        2.toChar() -> _candidateQueryData = ParcelReader.readBundleField(id, parcel)
                        3.toChar() -> _credentialRetrievalData = ParcelReader.readBundleField(id, parcel)
                        4.toChar() -> _session = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _requestMatcher = ParcelReader.readStringField(id, parcel)
                        6.toChar() -> _requestType = ParcelReader.readStringField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                // The locals are passed by position in field-id order, 1 through 6.
                qk.CredentialOption(
                    _type,
                    _candidateQueryData,
                    _credentialRetrievalData,
                    _session,
                    _requestMatcher,
                    _requestType,
                )
            }
            // Kind 20 reads a list of CredentialOption, a bundle, a calling package string and a
            // ResultReceiver, then passes all four to the GetCredentialRequest constructor.
            20 -> {
                val header = ParcelReader.readHeader(parcel)
                var _credentialOptions: java.util.ArrayList<qk.CredentialOption>? = null
                var _data: Bundle? = null
                var _callingPackage: String? = null
                var _clientCallback: ResultReceiver? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        // readTypedListField yields the java.util.ArrayList the local is declared
                        // with, and each element is read through CredentialOption.CREATOR. The
                        // local stays null if id 1 never appears.
                        1.toChar() -> _credentialOptions = ParcelReader.readTypedListField<qk.CredentialOption>(parcel, id, qk.CredentialOption.CREATOR)
                        2.toChar() -> _data = ParcelReader.readBundleField(id, parcel)
                        3.toChar() -> _callingPackage = ParcelReader.readStringField(id, parcel)
                        // Android's own ResultReceiver.CREATOR rebuilds the receiver from the
                        // parcel.
                        4.toChar() -> _clientCallback = ParcelReader.readParcelableField<ResultReceiver>(parcel, id, ResultReceiver.CREATOR)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                GetCredentialRequest(
                    _credentialOptions,
                    _data,
                    _callingPackage,
                    _clientCallback,
                )
            }
            // Kinds 21 and 22 each read a single PendingIntent at id 1 through
            // PendingIntent.CREATOR. They pass it to the constructor, or null when it is absent.
            21 -> {
                val header = ParcelReader.readHeader(parcel)
                var _closeAccountPendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        1.toChar() -> _closeAccountPendingIntent = ParcelReader.readParcelableField<PendingIntent>(parcel, id, PendingIntent.CREATOR)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                qk.CreateCredentialResponse(
                    _closeAccountPendingIntent,
                )
            }
            22 -> {
                val header = ParcelReader.readHeader(parcel)
                var _showReviewActivityPendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        1.toChar() -> _showReviewActivityPendingIntent = ParcelReader.readParcelableField<PendingIntent>(parcel, id, PendingIntent.CREATOR)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                qk.DigitalCredentialResponse(
                    _showReviewActivityPendingIntent,
                )
            }
            23 -> {
                val header = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    ParcelReader.skipUnknownField(id, parcel)
                }
                ParcelReader.finishReading(header, parcel)
                qk.EmptyResponse()
            }
            // Kind 24 reads two byte arrays, two strings and a string list.
            24 -> {
                val header = ParcelReader.readHeader(parcel)
                var _credentialId: ByteArray? = null
                var _credentialType: ByteArray? = null
                var _iconUrl: String = ""
                var _name: String = ""
                // origins starts as an empty immutable list, so a parcel without id 5 yields an
                // empty list rather than null. A present field takes whatever readStringListField
                // returns.
                var _origins: List<String?>? = Collections.emptyList()
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        // The byte arrays stay null when id 1 or id 2 is missing, and nothing here
                        // checks their length.
                        1.toChar() -> _credentialId = ParcelReader.readByteArrayField(id, parcel)
                        2.toChar() -> _credentialType = ParcelReader.readByteArrayField(id, parcel)
                        3.toChar() -> _iconUrl = ParcelReader.readStringField(id, parcel)
                        4.toChar() -> _name = ParcelReader.readStringField(id, parcel)
                        5.toChar() -> _origins = ParcelReader.readStringListField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                qk.CredentialBlob(
                    _credentialId,
                    _credentialType,
                    _iconUrl,
                    _name,
                    _origins,
                )
            }
            25 -> {
                val header = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    ParcelReader.skipUnknownField(id, parcel)
                }
                ParcelReader.finishReading(header, parcel)
                qk.EmptyBlob()
            }
            // This uses the same delegation as kind 3, so each of these constructors decides how
            // much of the parcel it reads.
            26 -> ParcelableTokenData(parcel)
            27 -> ParcelableStream(parcel)
            28 -> ParcelableRecord(parcel)
            else -> {
                // Every type outside 0 to 28, negatives included, ends here and reads a
                // CredentialResult. A creator built with a mistyped number therefore reads this
                // layout instead of failing.
                val header = ParcelReader.readHeader(parcel)
                var _header: CredentialHeader? = null
                var _hero: CredentialField? = null
                var _id: String? = null
                var _enableAccountSelection: Boolean = false
                var _displayNameMaxLines: Int = 0
                var _extras: CredentialExtras? = null
                var _metadata: CredentialMetadata? = null
                var _autoSelectEnabled: Boolean = false
                while (parcel.dataPosition() < header) {
                    val id = parcel.readInt()
                    when (id.toChar()) {
                        // Header, hero, extras and metadata are nested objects read through their
                        // own CREATORs, and each is left null when its id is absent.
                        1.toChar() -> _header = ParcelReader.readParcelableField<CredentialHeader>(parcel, id, CredentialHeader.CREATOR)
                        2.toChar() -> _hero = ParcelReader.readParcelableField<CredentialField>(parcel, id, CredentialField.CREATOR)
                        3.toChar() -> _id = ParcelReader.readStringField(id, parcel)
                        // The two boolean fields at ids 4 and 8 default to false, and the int at
                        // id 5 defaults to 0.
                        4.toChar() -> _enableAccountSelection = ParcelReader.readBooleanField(id, parcel)
                        5.toChar() -> _displayNameMaxLines = ParcelReader.readIntField(id, parcel)
                        6.toChar() -> _extras = ParcelReader.readParcelableField<CredentialExtras>(parcel, id, CredentialExtras.CREATOR)
                        7.toChar() -> _metadata = ParcelReader.readParcelableField<CredentialMetadata>(parcel, id, CredentialMetadata.CREATOR)
                        8.toChar() -> _autoSelectEnabled = ParcelReader.readBooleanField(id, parcel)
                        else -> ParcelReader.skipUnknownField(id, parcel)
                    }
                }
                ParcelReader.finishReading(header, parcel)
                // Constructor arguments follow field-id order 1 through 8. A new field added to
                // the loop also needs its place in this call.
                CredentialResult(
                    _header,
                    _hero,
                    _id,
                    _enableAccountSelection,
                    _displayNameMaxLines,
                    _extras,
                    _metadata,
                    _autoSelectEnabled,
                )
            }
        }
    }

    /**
     * The cast from a specific array type to Array<Any?> is unchecked. It works because JVM arrays
     * are covariant, and the runtime array keeps its own element class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each branch builds an array whose runtime element type is the class createFromParcel
        // returns for the same number. For type 13 and size 3 the result is a Phone2 array of
        // three nulls, and storing a non-Phone2 object in it would throw ArrayStoreException.
        return when (type) {
            0 -> arrayOfNulls<FunctionWrapper>(size)
            1 -> arrayOfNulls<LambdaAdapter>(size)
            2 -> arrayOfNulls<ConnectionBannerSavedState>(size)
            3 -> arrayOfNulls<ParcelSource>(size)
            4 -> arrayOfNulls<PostalAddress>(size)
            5 -> arrayOfNulls<Barcode>(size)
            6 -> arrayOfNulls<DateTime2>(size)
            7 -> arrayOfNulls<CalendarEvent>(size)
            8 -> arrayOfNulls<ContactInfo>(size)
            9 -> arrayOfNulls<DriverLicense>(size)
            10 -> arrayOfNulls<Email2>(size)
            11 -> arrayOfNulls<GeoPoint>(size)
            12 -> arrayOfNulls<PersonName>(size)
            13 -> arrayOfNulls<Phone2>(size)
            14 -> arrayOfNulls<Sms>(size)
            15 -> arrayOfNulls<ButtonsDatePickerLambda>(size)
            16 -> arrayOfNulls<WifiInfo2>(size)
            17 -> arrayOfNulls<qk.EmptyParams>(size)
            18 -> arrayOfNulls<qk.BooleanParams>(size)
            19 -> arrayOfNulls<qk.CredentialOption>(size)
            20 -> arrayOfNulls<GetCredentialRequest>(size)
            21 -> arrayOfNulls<qk.CreateCredentialResponse>(size)
            22 -> arrayOfNulls<qk.DigitalCredentialResponse>(size)
            23 -> arrayOfNulls<qk.EmptyResponse>(size)
            24 -> arrayOfNulls<qk.CredentialBlob>(size)
            25 -> arrayOfNulls<qk.EmptyBlob>(size)
            26 -> arrayOfNulls<ParcelableTokenData>(size)
            27 -> arrayOfNulls<ParcelableStream>(size)
            // As in createFromParcel, any number past 28 falls to the else branch, which makes a
            // CredentialResult array.
            28 -> arrayOfNulls<ParcelableRecord>(size)
            else -> arrayOfNulls<CredentialResult>(size)
        } as Array<Any?>
    }
}
