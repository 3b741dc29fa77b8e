/*
 * Holds up to two documents for a submission, each as raw image bytes plus remarks and a file
 * extension string. One constructor takes all six values, and the no-argument one leaves every
 * field null for later setters. The byte arrays are stored and returned as the same references the
 * caller passed, with no copy, so later changes to those arrays show through.
 */
package ae.branevia.taxidriverapp.Model;

import java.util.Arrays;

public class SubmitGreivienceServerModel {
    private byte[] Doc_1_Image;
    private byte[] Doc_2_Image;
    /**
     * Each Doc_N_Ext belongs with its Doc_N_Image, and nothing here checks that both members of a
     * pair are set together.
     */
    private String Doc_1_Remarks, Doc_1_Ext, Doc_2_Remarks, Doc_2_Ext;

    public SubmitGreivienceServerModel() {
    }

    public SubmitGreivienceServerModel(String doc_1_Remarks, String doc_1_Ext, String doc_2_Remarks, String doc_2_Ext, byte[] doc_1_Image, byte[] doc_2_Image) {
        Doc_1_Remarks = doc_1_Remarks;
        Doc_1_Ext = doc_1_Ext;
        Doc_2_Remarks = doc_2_Remarks;
        Doc_2_Ext = doc_2_Ext;
        Doc_1_Image = doc_1_Image;
        Doc_2_Image = doc_2_Image;
    }

    public byte[] getDoc_1_Image() {
        return Doc_1_Image;
    }

    public void setDoc_1_Image(byte[] doc_1_Image) {
        Doc_1_Image = doc_1_Image;
    }

    public byte[] getDoc_2_Image() {
        return Doc_2_Image;
    }

    public void setDoc_2_Image(byte[] doc_2_Image) {
        Doc_2_Image = doc_2_Image;
    }

    public String getDoc_1_Remarks() {
        return Doc_1_Remarks;
    }

    public void setDoc_1_Remarks(String doc_1_Remarks) {
        Doc_1_Remarks = doc_1_Remarks;
    }

    public String getDoc_1_Ext() {
        return Doc_1_Ext;
    }

    public void setDoc_1_Ext(String doc_1_Ext) {
        Doc_1_Ext = doc_1_Ext;
    }

    public String getDoc_2_Remarks() {
        return Doc_2_Remarks;
    }

    public void setDoc_2_Remarks(String doc_2_Remarks) {
        Doc_2_Remarks = doc_2_Remarks;
    }

    public String getDoc_2_Ext() {
        return Doc_2_Ext;
    }

    public void setDoc_2_Ext(String doc_2_Ext) {
        Doc_2_Ext = doc_2_Ext;
    }

    /**
     * Arrays.toString writes every byte as a number, so a 1000-byte image adds 1000
     * comma-separated values to the text, and a null array prints as null.
     */
    @Override
    public String toString() {
        return "SubmitGreivienceServerModel{" +
                "Doc_1_Remarks='" + Doc_1_Remarks + '\'' +
                ", Doc_1_Ext='" + Doc_1_Ext + '\'' +
                ", Doc_2_Remarks='" + Doc_2_Remarks + '\'' +
                ", Doc_2_Ext='" + Doc_2_Ext + '\'' +
                ", Doc_1_Image=" + Arrays.toString(Doc_1_Image) +
                ", Doc_2_Image=" + Arrays.toString(Doc_2_Image) +
                '}';
    }
}
