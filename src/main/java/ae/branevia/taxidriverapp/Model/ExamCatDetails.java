/*
 * Holds one exam category's outcome: the exam type and category names, the mark, the pass mark, a
 * weightage and a pass flag, each set and read with no checks. No total or weighted score is
 * computed here.
 */
package ae.branevia.taxidriverapp.Model;

public class ExamCatDetails {

    private String EXAM_TYPE_NAME;

    private String CATEGORY_NAME;

    private int MARK;

    private int PASS_MARK;

    private int WEIGHTAGE;

    /**
     * IS_PASS is stored exactly as set and is not derived from MARK and PASS_MARK, so MARK 40 with
     * PASS_MARK 50 can still carry IS_PASS 1 if a caller sets it.
     */
    private int IS_PASS;

    public String getEXAM_TYPE_NAME() {
        return EXAM_TYPE_NAME;
    }

    public void setEXAM_TYPE_NAME(String EXAM_TYPE_NAME) {
        this.EXAM_TYPE_NAME = EXAM_TYPE_NAME;
    }

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String CATEGORY_NAME) {
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    public int getMARK() {
        return MARK;
    }

    public void setMARK(int MARK) {
        this.MARK = MARK;
    }

    public int getPASS_MARK() {
        return PASS_MARK;
    }

    public void setPASS_MARK(int PASS_MARK) {
        this.PASS_MARK = PASS_MARK;
    }

    public int getWEIGHTAGE() {
        return WEIGHTAGE;
    }

    public void setWEIGHTAGE(int WEIGHTAGE) {
        this.WEIGHTAGE = WEIGHTAGE;
    }

    public int getIS_PASS() {
        return IS_PASS;
    }

    public void setIS_PASS(int IS_PASS) {
        this.IS_PASS = IS_PASS;
    }

}
