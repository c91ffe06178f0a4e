/*
 * Rebuilds many unrelated Parcelable types from one Parcelable.Creator, choosing the class by the
 * type number fixed at construction. createFromParcel switches on that number to one of four read
 * styles: a raw primitive read, a constructor that takes the Parcel, one string handed to a
 * parsing factory, or a bounded object read field by field between readObjectHeader and
 * validateObjectEnd. newArray switches on the same numbers, so both methods must agree on which
 * class each number means. Any number outside 0 to 28 falls through to EmailFieldInput in both.
 */
package app.checkable

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.versionedparcelable.ParcelImpl
import app.ui.ParcelReader.checkSize
import app.ui.ParcelReader.readBoolean
import app.ui.ParcelReader.readByteArray
import app.ui.ParcelReader.readInt
import app.ui.ParcelReader.readLong
import app.ui.ParcelReader.readObjectHeader
import app.ui.ParcelReader.readParcelable
import app.ui.ParcelReader.readSize
import app.ui.ParcelReader.readString
import app.ui.ParcelReader.readTypedList
import app.ui.ParcelReader.skipField
import app.ui.ParcelReader.validateObjectEnd
import bytes.ByteString
import com.google.android.gms.fido.common.Transport
import com.google.firebase.perf.metrics.Trace
import model.ActionA
import model.ActionB
import model.ActionC
import model.ActionCError
import model.ActionD
import model.AuthViewModel
import model.ByteGroups
import model.ChatEvent
import model.ConnectionStatus
import model.EmailFieldInput
import model.Entry
import model.Extras
import model.Formatter
import model.ItemsUiState
import model.Media
import model.Metadata
import model.OfferItem
import model.Payload
import model.PermissionsSerializerImpl
import model.Preview
import model.Reference
import model.ReferenceException
import model.Selection
import model.SubscriptionViewModel
import model.Token
import model.TokenException
import model.UiState
import model.UiState2
import model.UploadException
import model.Visibility
import model.WindowMetricsException
import model.WindowMetricsHolder
import session.Session
import settings.Settings
import snapshot.Snapshot
import app.work.TimeStamp
import transport.TransportException

/**
 * type is a val, so one instance always builds the same class. The casts to T are unchecked under
 * erasure, so a caller whose T differs from the class for its number gets a ClassCastException
 * only where the result is used as T.
 */
class TypedParcelCreator<T>(@JvmField val type: Int) :
    Parcelable.Creator<T> {
    /**
     * Each case reads forward from the parcel's current position, so the caller must leave the
     * position at the start of this object's data.
     */
    override fun createFromParcel(parcel: Parcel): T {
        when (type) {
            // Cases 0 and 1 read one int, and any nonzero value counts as true. For example, a
            // written 2 still gives a selected style, and only 0 gives false.
            0 -> return SmallToggleStyle(parcel.readInt() != 0) as T
            1 -> return LargeToggleStyle(parcel.readInt() != 0) as T
            // Cases 2, 3, 4 and 8 pass the parcel itself to a constructor, so the layout that is
            // read is decided by that class.
            2 -> return Snapshot(parcel) as T
            3 -> return Trace(parcel, false) as T
            4 -> return Session(parcel) as T
            // Kotlin evaluates arguments left to right, so the first long in the parcel becomes
            // the first constructor argument.
            5 -> return TimeStamp(parcel.readLong(), parcel.readLong()) as T
            // mode is read only after the Settings constructor returns, so its int must follow
            // whatever that constructor consumes from the same parcel.
            6 -> return Settings(parcel).apply {
                mode = parcel.readInt()
            } as T
            // Cases 7, 9, 22, 24, 26 and 28 read one string and parse it. The parser's own
            // exception is wrapped in RuntimeException, so a bad string surfaces as an unchecked
            // failure from createFromParcel. Apart from case 24, a null string is passed on as is.
            7 -> {
                val string = parcel.readString()
                try {
                    return Transport.a(string) as T
                } catch (e: TransportException) {
                    throw RuntimeException(e)
                }
            }
            8 -> return ParcelImpl(parcel) as T
            9 -> {
                val string = parcel.readString()
                try {
                    return Token.fromString(string) as T
                } catch (e: TokenException) {
                    throw RuntimeException(e)
                }
            }
            10 -> {
                // readObjectHeader returns the position where this object's data ends, and the
                // loop below reads field headers until the position reaches it.
                val end = readObjectHeader(parcel)
                var isActive = false
                // A field absent from the parcel leaves its default, here false. A repeated id
                // overwrites the earlier value, and any id without a branch is handed to
                // skipField.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // the low 16 bits of a field header hold the field id
                    when (header and 0xFFFF) {
                        1 -> isActive = readBoolean(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                // validateObjectEnd receives the same end that readObjectHeader returned. Every
                // bounded case in this method makes this same pair of calls around its loop.
                validateObjectEnd(parcel, end)
                return UiState(isActive) as T
            }
            // Same bounded layout with one field, id 1, read as a long. The date stays 0 if that
            // field never appears.
            11 -> {
                val end = readObjectHeader(parcel)
                var date: Long = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> date = readLong(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return ChatEvent(date) as T
            }
            // Same single-boolean layout as case 10, built into Visibility instead of UiState.
            12 -> {
                val end = readObjectHeader(parcel)
                var isActive = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> isActive = readBoolean(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return Visibility(isActive) as T
            }
            // Same single-boolean layout again, built into Formatter.
            13 -> {
                val end = readObjectHeader(parcel)
                var isActive = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> isActive = readBoolean(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return Formatter(isActive) as T
            }
            // One string field, id 1. The status stays null when the field is missing.
            14 -> {
                val end = readObjectHeader(parcel)
                var status: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> status = readString(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return ConnectionStatus(status) as T
            }
            // Ids 1 to 3 are byte arrays and id 4 is an int, and ip stays 0 if id 4 never appears.
            15 -> {
                val end = readObjectHeader(parcel)
                var userName: ByteArray? = null
                var password: ByteArray? = null
                var sessionId: ByteArray? = null
                var ip = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> userName = readByteArray(parcel, header)
                        2 -> password = readByteArray(parcel, header)
                        3 -> sessionId = readByteArray(parcel, header)
                        4 -> ip = readInt(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                // Each present array is wrapped by ByteString.fromBytes with its full length; a
                // 16-byte array, for example, gives fromBytes(16, array). An absent array stays
                // null rather than becoming an empty ByteString.
                return PermissionsSerializerImpl(
                    if (userName != null) ByteString.fromBytes(
                        userName.size,
                        userName
                    ) else null,
                    if (password != null) ByteString.fromBytes(
                        password.size,
                        password
                    ) else null,
                    if (sessionId != null) ByteString.fromBytes(
                        sessionId.size,
                        sessionId
                    ) else null,
                    ip
                ) as T
            }
            // Field 1 is parsed by hand rather than through a reader helper, as a count followed
            // by that many byte arrays.
            16 -> {
                val end = readObjectHeader(parcel)
                var permissions: Array<ByteArray?>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> {
                            // size is the field's declared byte length and dataPosition marks
                            // where its content starts. Both are needed to jump to the field's end
                            // once the content has been read.
                            val size = readSize(parcel, header)
                            val dataPosition = parcel.dataPosition()
                            // an empty field clears what was read before
                            if (size == 0) {
                                permissions = null
                                // No seek is needed here: with size 0 the field ends exactly where
                                // its content would start.
                                continue
                            }
                            // The first int is the array count. A negative count makes
                            // arrayOfNulls throw NegativeArraySizeException, and each slot is then
                            // filled in order by createByteArray.
                            val readInt = parcel.readInt()
                            val byteArrays = arrayOfNulls<ByteArray>(readInt)
                            for (i in 0 until readInt) {
                                byteArrays[i] = parcel.createByteArray()
                            }
                            permissions = byteArrays
                            // Seeking to start plus size puts the cursor at the field's end
                            // whatever the inner reads consumed. For example, content starting at
                            // 100 with size 40 resumes at 140 for the next header.
                            parcel.setDataPosition(dataPosition + size)
                        }
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return ByteGroups(permissions) as T
            }
            // AuthViewModel uses ids 2 to 14. Id 1 has no branch, so it goes to skipField like any
            // unknown id. The fields are passed to the constructor in id order.
            17 -> {
                val end = readObjectHeader(parcel)
                var state: UiState2? = null
                var action: ActionD? = null
                var bytes: ByteArray? = null
                var offers: List<OfferItem>? = null
                var decimal: Double? = null
                var uploads: List<UploadException>? = null
                var selection: Selection? = null
                var number: Int? = null
                var entry: Entry? = null
                var text: String? = null
                var extras: Extras? = null
                var secondText: String? = null
                var receiver: ResultReceiver? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // Nested objects are read with the target class's own CREATOR, and list
                        // fields with the element CREATOR through readTypedList.
                        2 -> state = readParcelable(parcel, header, UiState2.CREATOR)
                        3 -> action = readParcelable(parcel, header, ActionD.CREATOR)
                        4 -> bytes = readByteArray(parcel, header)
                        5 -> offers = readTypedList(parcel, header, OfferItem.CREATOR)
                        6 -> {
                            // For a nullable Double, a zero-size field yields null. Otherwise
                            // checkSize is given the size and 8, the byte width of a double,
                            // before readDouble. A missing id 6 also leaves null, so an empty
                            // field and an absent one look the same to the constructor.
                            val size = readSize(parcel, header)
                            decimal = if (size == 0) null else {
                                checkSize(parcel, size, 8)
                                parcel.readDouble()
                            }
                        }
                        7 -> uploads = readTypedList(parcel, header, UploadException.CREATOR)
                        8 -> selection = readParcelable(parcel, header, Selection.CREATOR)
                        9 -> {
                            val size = readSize(parcel, header)
                            // Same zero-size-means-null pattern for an Int, checked against 4
                            // bytes before readInt.
                            number = if (size == 0) null else {
                                checkSize(parcel, size, 4)
                                parcel.readInt()
                            }
                        }
                        10 -> entry = readParcelable(parcel, header, Entry.CREATOR)
                        11 -> text = readString(parcel, header)
                        12 -> extras = readParcelable(parcel, header, Extras.CREATOR)
                        13 -> secondText = readString(parcel, header)
                        14 -> receiver = readParcelable(parcel, header, ResultReceiver.CREATOR)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return AuthViewModel(
                    state,
                    action,
                    bytes,
                    offers,
                    decimal,
                    uploads,
                    selection,
                    number,
                    entry,
                    text,
                    extras,
                    secondText,
                    receiver
                ) as T
            }
            // Ids 1 to 8 feed the constructor arguments in that same order.
            18 -> {
                val end = readObjectHeader(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var bytes: ByteArray? = null
                var payload: Payload? = null
                var media: Media? = null
                var preview: Preview? = null
                var metadata: Metadata? = null
                var extraText: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> firstText = readString(parcel, header)
                        2 -> secondText = readString(parcel, header)
                        3 -> bytes = readByteArray(parcel, header)
                        4 -> payload = readParcelable(parcel, header, Payload.CREATOR)
                        5 -> media = readParcelable(parcel, header, Media.CREATOR)
                        6 -> preview = readParcelable(parcel, header, Preview.CREATOR)
                        7 -> metadata = readParcelable(parcel, header, Metadata.CREATOR)
                        8 -> extraText = readString(parcel, header)
                        9 -> {
                            readString(parcel, header)
                        }
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return SubscriptionViewModel(firstText, secondText, bytes, payload, media, preview, metadata, extraText) as T
            }
            // Ids start at 2, and the list is read with Transport.CREATOR, so its elements are
            // Transport values.
            19 -> {
                val end = readObjectHeader(parcel)
                var messagesMessage: String? = null
                var messagesBytes: ByteArray? = null
                var messagesUri: List<Transport>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> messagesMessage = readString(parcel, header)
                        3 -> messagesBytes = readByteArray(parcel, header)
                        4 -> messagesUri =
                            readTypedList(parcel, header, Transport.CREATOR)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return UploadException(messagesMessage, messagesBytes, messagesUri) as T
            }
            // baseType uses the same zero-size-means-null Int pattern as id 9 in case 17.
            20 -> {
                val end = readObjectHeader(parcel)
                var tempPasteItem: String? = null
                var baseType: Int? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> tempPasteItem = readString(parcel, header)
                        3 -> {
                            val size = readSize(parcel, header)
                            baseType = if (size == 0) null else {
                                checkSize(parcel, size, 4)
                                parcel.readInt()
                            }
                        }
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return OfferItem(tempPasteItem, baseType) as T
            }
            // Three string fields, ids 2 to 4, passed to UiState2 in that order.
            21 -> {
                val end = readObjectHeader(parcel)
                var infoTitle: String? = null
                var infoClardInfo: String? = null
                var infoMoreInfoUri: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> infoTitle = readString(parcel, header)
                        3 -> infoClardInfo = readString(parcel, header)
                        4 -> infoMoreInfoUri = readString(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return UiState2(infoTitle, infoClardInfo, infoMoreInfoUri) as T
            }
            22 -> {
                val string = parcel.readString()
                try {
                    return ActionC.fromString(string) as T
                } catch (e: ActionCError) {
                    throw RuntimeException(e)
                }
            }
            23 -> {
                val end = readObjectHeader(parcel)
                var requestKey: ByteArray? = null
                var playerNonce: String? = null
                var requestSoftwareNonce: String? = null
                var requestSoftwareData: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> requestKey = readByteArray(parcel, header)
                        3 -> playerNonce = readString(parcel, header)
                        4 -> requestSoftwareNonce = readString(parcel, header)
                        5 -> requestSoftwareData = readString(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                // The order differs from the field ids here: requestKey is field 2 but the last
                // constructor argument, so field order and argument order are not the same.
                return ActionD(
                    playerNonce,
                    requestSoftwareNonce,
                    requestSoftwareData,
                    requestKey
                ) as T
            }
            24 -> {
                val string = parcel.readString()
                try {
                    // Unlike the other string cases, a null read is replaced by an empty string
                    // before ActionB.fromString, and the exception caught is ActionA.
                    return ActionB.fromString(string?:"") as T
                } catch (e: ActionA) {
                    throw RuntimeException(e)
                }
            }
            // One string field, id 1, and the value stays null if it is missing.
            25 -> {
                val end = readObjectHeader(parcel)
                var items: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> items = readString(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return ItemsUiState(items) as T
            }
            26 -> {
                val string = parcel.readString()
                try {
                    return WindowMetricsHolder.fromString(string) as T
                } catch (e: WindowMetricsException) {
                    throw RuntimeException(e)
                }
            }
            // Email and password come from ids 2 and 3, and either one stays null when its field
            // is absent.
            27 -> {
                val end = readObjectHeader(parcel)
                var email_1: String? = null
                var password_1: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> email_1 = readString(parcel, header)
                        3 -> password_1 = readString(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return Entry(email_1, password_1) as T
            }
            28 -> {
                val string = parcel.readString()
                try {
                    return Reference.fromString(string) as T
                } catch (e: ReferenceException) {
                    throw RuntimeException(e)
                }
            }
            else -> {
                // Every type not matched above, including negative numbers and numbers past 28
                // (30, for example), reads one boolean field with id 1 into EmailFieldInput.
                val end = readObjectHeader(parcel)
                var required = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> required = readBoolean(parcel, header)
                        else -> skipField(parcel, header)
                    }
                }
                validateObjectEnd(parcel, end)
                return EmailFieldInput(required) as T
            }
        }
    }

    /**
     * Returns an all-null array of the class that createFromParcel builds for the same number; 17,
     * for example, gives an array of AuthViewModel. The array's runtime element class is that
     * concrete class, so storing an object of another type in it throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<T?> {
        when (type) {
            // Cases 0 and 1 create arrays of the toggle style classes, mirroring createFromParcel.
            // A new type number has to be added to both switches with the same value.
            0 -> return arrayOfNulls<SmallToggleStyle>(size) as Array<T?>
            1 -> return arrayOfNulls<LargeToggleStyle>(size) as Array<T?>
            2 -> return arrayOfNulls<Snapshot>(size) as Array<T?>
            3 -> return arrayOfNulls<Trace>(size) as Array<T?>
            4 -> return arrayOfNulls<Session>(size) as Array<T?>
            5 -> return arrayOfNulls<TimeStamp>(size) as Array<T?>
            6 -> return arrayOfNulls<Settings>(size) as Array<T?>
            7 -> return arrayOfNulls<Transport>(size) as Array<T?>
            8 -> return arrayOfNulls<ParcelImpl>(size) as Array<T?>
            9 -> return arrayOfNulls<Token>(size) as Array<T?>
            10 -> return arrayOfNulls<UiState>(size) as Array<T?>
            11 -> return arrayOfNulls<ChatEvent>(size) as Array<T?>
            12 -> return arrayOfNulls<Visibility>(size) as Array<T?>
            13 -> return arrayOfNulls<Formatter>(size) as Array<T?>
            14 -> return arrayOfNulls<ConnectionStatus>(size) as Array<T?>
            15 -> return arrayOfNulls<PermissionsSerializerImpl>(size) as Array<T?>
            16 -> return arrayOfNulls<ByteGroups>(size) as Array<T?>
            17 -> return arrayOfNulls<AuthViewModel>(size) as Array<T?>
            18 -> return arrayOfNulls<SubscriptionViewModel>(size) as Array<T?>
            19 -> return arrayOfNulls<UploadException>(size) as Array<T?>
            20 -> return arrayOfNulls<OfferItem>(size) as Array<T?>
            21 -> return arrayOfNulls<UiState2>(size) as Array<T?>
            22 -> return arrayOfNulls<ActionC>(size) as Array<T?>
            23 -> return arrayOfNulls<ActionD>(size) as Array<T?>
            24 -> return arrayOfNulls<ActionB>(size) as Array<T?>
            25 -> return arrayOfNulls<ItemsUiState>(size) as Array<T?>
            26 -> return arrayOfNulls<WindowMetricsHolder>(size) as Array<T?>
            27 -> return arrayOfNulls<Entry>(size) as Array<T?>
            28 -> return arrayOfNulls<Reference>(size) as Array<T?>
            else -> return arrayOfNulls<EmailFieldInput>(size) as Array<T?>
        }
    }
}
