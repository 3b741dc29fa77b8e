/*
 * Holds one traffic fine record and implements Parcelable so it can be flattened into an Android
 * Parcel and rebuilt from one. writeToParcel writes the eight String fields and then the seven int
 * fields, and the private Parcel constructor reads them back in that same order, so every field
 * makes the round trip. The static CREATOR is what the platform calls to rebuild single instances
 * or allocate arrays, and getCREATOR exposes the same object. The getters and setters only read
 * and assign, with no checks.
 */
package ae.branevia.taxidriverapp.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class Fine implements Parcelable{

    private int DRIVER_BLACK_POINTS;

    private int DRIVER_FINE_AMOUNT;

    private String STATUS_NAME;

    private String LOCATION_NAME;

    private String FINE_NO;

    private String ARTICLE_NAME;

    private int FINE_ID;

    private int VIOLATION_ID;

    private int IS_POSSIBLE_FOR_GREVIENCE;

    private String ARTICLE_CODE;

    private String GPS_COORDINATES;

    private int FINE_SOURCE;

    private int TRANS_ID;

    private String REV_REQ_FROM_MOBILE;

    private String FINE_DATE;

    public String getREV_REQ_FROM_MOBILE() {
        return REV_REQ_FROM_MOBILE;
    }

    public String getFINE_DATE() {
        return FINE_DATE;
    }

    public void setFINE_DATE(String FINE_DATE) {
        this.FINE_DATE = FINE_DATE;
    }

    public void setREV_REQ_FROM_MOBILE(String REV_REQ_FROM_MOBILE) {
        this.REV_REQ_FROM_MOBILE = REV_REQ_FROM_MOBILE;
    }

    public int getFINE_SOURCE() {
        return FINE_SOURCE;
    }

    public void setFINE_SOURCE(int FINE_SOURCE) {
        this.FINE_SOURCE = FINE_SOURCE;
    }

    public int getTRANS_ID() {
        return TRANS_ID;
    }

    public void setTRANS_ID(int TRANS_ID) {
        this.TRANS_ID = TRANS_ID;
    }

    public String getGPS_COORDINATES() {
        return GPS_COORDINATES;
    }

    public void setGPS_COORDINATES(String GPS_COORDINATES) {
        this.GPS_COORDINATES = GPS_COORDINATES;
    }

    /**
     * Returns the same static CREATOR instance declared below; static initialisation has already
     * run by the time this is called.
     */
    public static Creator<Fine> getCREATOR() {
        return CREATOR;
    }

    public String getSTATUS_NAME() {
        return STATUS_NAME;
    }

    public void setSTATUS_NAME(String STATUS_NAME) {
        this.STATUS_NAME = STATUS_NAME;
    }

    public String getARTICLE_CODE() {
        return ARTICLE_CODE;
    }

    public void setARTICLE_CODE(String ARTICLE_CODE) {
        this.ARTICLE_CODE = ARTICLE_CODE;
    }

    public int getVIOLATION_ID() {
        return VIOLATION_ID;
    }

    public void setVIOLATION_ID(int VIOLATION_ID) {
        this.VIOLATION_ID = VIOLATION_ID;
    }

    public String getLOCATION_NAME() {
        return LOCATION_NAME;
    }

    public void setLOCATION_NAME(String LOCATION_NAME) {
        this.LOCATION_NAME = LOCATION_NAME;
    }

    public String getFINE_NO() {
        return FINE_NO;
    }

    public void setFINE_NO(String FINE_NO) {
        this.FINE_NO = FINE_NO;
    }

    public String getARTICLE_NAME() {
        return ARTICLE_NAME;
    }

    public void setARTICLE_NAME(String ARTICLE_NAME) {
        this.ARTICLE_NAME = ARTICLE_NAME;
    }


    public int getFINE_ID() {
        return FINE_ID;
    }

    public void setFINE_ID(int FINE_ID) {
        this.FINE_ID = FINE_ID;
    }

    public int getIS_POSSIBLE_FOR_GREVIENCE() {
        return IS_POSSIBLE_FOR_GREVIENCE;
    }

    public void setIS_POSSIBLE_FOR_GREVIENCE(int IS_POSSIBLE_FOR_GREVIENCE) {
        this.IS_POSSIBLE_FOR_GREVIENCE = IS_POSSIBLE_FOR_GREVIENCE;
    }

    public int getDRIVER_FINE_AMOUNT() {
        return DRIVER_FINE_AMOUNT;
    }

    public void setDRIVER_FINE_AMOUNT(int DRIVER_FINE_AMOUNT) {
        this.DRIVER_FINE_AMOUNT = DRIVER_FINE_AMOUNT;
    }

    public int getDRIVER_BLACK_POINTS() {
        return DRIVER_BLACK_POINTS;
    }

    public void setDRIVER_BLACK_POINTS(int DRIVER_BLACK_POINTS) {
        this.DRIVER_BLACK_POINTS = DRIVER_BLACK_POINTS;
    }


    /**
     * This is the only constructor and it is private, so outside this class a Fine is built
     * through CREATOR.createFromParcel. The reads rely purely on position: the first readString
     * lands in STATUS_NAME, whatever was written first. A String written as null comes back as
     * null, while the ints never can be null.
     */
    private  Fine(Parcel read){
        STATUS_NAME = read.readString();
        LOCATION_NAME = read.readString();
        FINE_NO = read.readString();
        ARTICLE_NAME = read.readString();
        ARTICLE_CODE =read.readString();
        GPS_COORDINATES=read.readString();
        REV_REQ_FROM_MOBILE = read.readString();
        FINE_DATE = read.readString();
        FINE_SOURCE = read.readInt();
        TRANS_ID =read.readInt();
        FINE_ID= read.readInt();
        VIOLATION_ID = read.readInt();
        IS_POSSIBLE_FOR_GREVIENCE = read.readInt();
        DRIVER_FINE_AMOUNT =read.readInt();
        DRIVER_BLACK_POINTS=read.readInt();
    }

    /**
     * createFromParcel delegates to the private constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<Fine> CREATOR = new Parcelable.Creator<Fine>() {

        @Override
        public Fine createFromParcel(Parcel source) {
            return new Fine(source);
        }

        @Override
        public Fine[] newArray(int size) {
            return new Fine[size];
        }
    };
    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go out through the getters while the constructor assigns fields directly, so if a
     * getter ever transforms its value, the rebuilt object holds the transformed value rather than
     * the original.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(getSTATUS_NAME());
        dest.writeString(getLOCATION_NAME());
        dest.writeString(getFINE_NO());
        dest.writeString(getARTICLE_NAME());
        dest.writeString(getARTICLE_CODE());
        dest.writeString(getGPS_COORDINATES());
        dest.writeString(getREV_REQ_FROM_MOBILE());
        dest.writeString(getFINE_DATE());
        // A swap here shifts fields without any error. For example, writing FINE_ID 7 before
        // TRANS_ID 12 would make the reader, which takes TRANS_ID first, end up with TRANS_ID 7
        // and FINE_ID 12.
        dest.writeInt(getFINE_SOURCE());
        dest.writeInt(getTRANS_ID());
        dest.writeInt(getFINE_ID());
        dest.writeInt(getVIOLATION_ID());
        dest.writeInt(getIS_POSSIBLE_FOR_GREVIENCE());
        // Order must match the Parcel constructor's reads
        dest.writeInt(getDRIVER_FINE_AMOUNT());
        dest.writeInt(getDRIVER_BLACK_POINTS());
    }
}
