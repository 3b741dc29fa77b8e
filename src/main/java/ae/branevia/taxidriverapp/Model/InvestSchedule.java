/*
 * Serializable data holder for one scheduled investigation entry. It holds a transaction date,
 * number, type and int id, plus an investigation time, centre, status name and a certificate or
 * complaint id, all as text except the id. The accessors only move values in and out, and no field
 * is derived from another or checked.
 */
package ae.branevia.taxidriverapp.Model;

import java.io.Serializable;

/**
 * Serializable lets instances go through standard Java object serialization, and every field is a
 * String or an int, both of which serialize.
 */
public class InvestSchedule implements Serializable {
    private String TRANS_DATE;
    private String INVESTIGATION_TIME;

    private String INVESTIGATION_CENTRE;
    private String STATUS_NAME;
    private String CERT_COMPLAINT_ID;
    private String TRANS_NO;
    private String TRANS_TYPE;
    /**
     * This is a primitive id, so an instance built without setTRANS_ID reports 0.
     */
    private int TRANS_ID;

    public String getINVESTIGATION_TIME() {
        return INVESTIGATION_TIME;
    }

    public void setINVESTIGATION_TIME(String INVESTIGATION_TIME) {
        this.INVESTIGATION_TIME = INVESTIGATION_TIME;
    }

    public String getINVESTIGATION_CENTRE() {
        return INVESTIGATION_CENTRE;
    }

    public void setINVESTIGATION_CENTRE(String INVESTIGATION_CENTRE) {
        this.INVESTIGATION_CENTRE = INVESTIGATION_CENTRE;
    }

    public String getTRANS_NO() {
        return TRANS_NO;
    }

    public void setTRANS_NO(String TRANS_NO) {
        this.TRANS_NO = TRANS_NO;
    }

    public String getTRANS_TYPE() {
        return TRANS_TYPE;
    }

    public void setTRANS_TYPE(String TRANS_TYPE) {
        this.TRANS_TYPE = TRANS_TYPE;
    }

    public String getSTATUS_NAME() {
        return STATUS_NAME;
    }

    public void setSTATUS_NAME(String STATUS_NAME) {
        this.STATUS_NAME = STATUS_NAME;
    }

    public String getTRANS_DATE() {
        return TRANS_DATE;
    }

    public void setTRANS_DATE(String TRANS_DATE) {
        this.TRANS_DATE = TRANS_DATE;
    }

    public String getCERT_COMPLAINT_ID() {
        return CERT_COMPLAINT_ID;
    }

    public void setCERT_COMPLAINT_ID(String CERT_COMPLAINT_ID) {
        this.CERT_COMPLAINT_ID = CERT_COMPLAINT_ID;
    }

    public int getTRANS_ID() {
        return TRANS_ID;
    }

    public void setTRANS_ID(int TRANS_ID) {
        this.TRANS_ID = TRANS_ID;
    }
}
