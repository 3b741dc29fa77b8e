/*
 * Holds one grievance submission: remarks, violation, profile and request type identifiers, up to
 * two attached documents each with remarks, an extension and raw bytes, and an install GUID
 * string. It implements Serializable, and because no serialVersionUID is declared, Java derives
 * one from the class structure, so adding, removing or renaming a field makes earlier serialized
 * forms fail to load. The accessors only read and assign.
 */
package ae.branevia.taxidriverapp.Model;

import java.io.Serializable;

public class GrievanceSubmit implements Serializable {
    private String Remarks;
    /**
     * The identifiers are boxed Integers, so an unset value is null rather than 0, and unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer ViolationId;
    private Integer ProfileID;
    private Integer RequestType;
    private String Doc_1_Remarks;
    private String Doc_1_Ext;
    private String Doc_2_Remarks;
    private String Doc_2_Ext;
    /**
     * The document fields are grouped only by their _1 and _2 suffixes; nothing links an image to
     * its extension or remarks, or requires either document to be present.
     */
    private byte[] Doc_1_Image;
    private byte[] Doc_2_Image;
    private String AppInstallGUID;

    public String getDoc_1_Remarks() {
        return Doc_1_Remarks;
    }

    public void setDoc_1_Remarks(String Doc_1_Remarks) {
        this.Doc_1_Remarks = Doc_1_Remarks;
    }

    public String getDoc_1_Ext() {
        return Doc_1_Ext;
    }

    public void setDoc_1_Ext(String Doc_1_Ext) {
        this.Doc_1_Ext = Doc_1_Ext;
    }

    public String getDoc_2_Remarks() {
        return Doc_2_Remarks;
    }

    public void setDoc_2_Remarks(String Doc_2_Remarks) {
        this.Doc_2_Remarks = Doc_2_Remarks;
    }

    public String getDoc_2_Ext() {
        return Doc_2_Ext;
    }

    public void setDoc_2_Ext(String Doc_2_Ext) {
        this.Doc_2_Ext = Doc_2_Ext;
    }


    public String getAppInstallGUID() {
        return AppInstallGUID;
    }

    public void setAppInstallGUID(String AppInstallGUID) {
        this.AppInstallGUID = AppInstallGUID;
    }
    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public Integer getViolationId() {
        return ViolationId;
    }

    public void setViolationId(Integer ViolationId) {
        this.ViolationId = ViolationId;
    }

    public Integer getProfileID() {
        return ProfileID;
    }

    public void setProfileID(Integer ProfileID) {
        this.ProfileID = ProfileID;
    }

    public Integer getRequestType() {
        return RequestType;
    }

    public void setRequestType(Integer RequestType) {
        this.RequestType = RequestType;
    }

    public byte[] getDoc_1_Image() {
        return Doc_1_Image;
    }

    /**
     * Stores the caller's array reference itself, so later writes to that array show through
     * getDoc_1_Image; the same holds for Doc_2_Image.
     */
    public void setDoc_1_Image(byte[] Doc_1_Image) {
        this.Doc_1_Image = Doc_1_Image;
    }

    public byte[] getDoc_2_Image() {
        return Doc_2_Image;
    }

    public void setDoc_2_Image(byte[] Doc_2_Image) {
        this.Doc_2_Image = Doc_2_Image;
    }
}
