/*
 * Parcelable holder for a user's auth details: person id, MNO code, session id, phone number and
 * set-PIN flag. This lets them be passed in Bundles or Intents. The parcel constructor and
 * writeToParcel must handle the same five fields in the same order, and CREATOR is what the
 * platform uses to rebuild instances.
 */
package co.fentetia.atlas.auth.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAuthData implements Parcelable {
    /**
     * The platform finds this field by name when unparcelling, and newArray gives it typed arrays
     * of the requested size.
     */
    public static final Parcelable.Creator<UserAuthData> CREATOR = new Parcelable.Creator<UserAuthData>() {
        @Override
        public UserAuthData createFromParcel(Parcel in) {
            return new UserAuthData(in);
        }

        @Override
        public UserAuthData[] newArray(int size) {
            return new UserAuthData[size];
        }
    };
    final int personId;
    final String mnoCode;
    final String sessionId;
    final String phoneNumber;
    final boolean isSetPinStatus;

    public int getPersonId() {
        return personId;
    }

    public String getMnoCode() {
        return mnoCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isSetPinStatus() {
        return isSetPinStatus;
    }

    public UserAuthData(int personId, String mnoCode, String sessionId, String phoneNumber, boolean isSetPinStatus) {
        this.personId = personId;
        this.mnoCode = mnoCode;
        this.sessionId = sessionId;
        this.phoneNumber = phoneNumber;
        this.isSetPinStatus = isSetPinStatus;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
     * every later value.
     */
    public UserAuthData(Parcel in) {
        this.personId = in.readInt();
        this.mnoCode = in.readString();
        this.sessionId = in.readString();
        this.phoneNumber = in.readString();
        // The boolean comes back from one byte: any non-zero byte is true, which matches the 1 or
        // 0 written below.
        this.isSetPinStatus = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.personId);
        dest.writeString(this.mnoCode);
        dest.writeString(this.sessionId);
        dest.writeString(this.phoneNumber);
        dest.writeByte((byte) (this.isSetPinStatus ? 1 : 0));
    }
}
