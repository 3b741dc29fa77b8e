/*
 * One training: course and chapter names in English and Arabic plus the chapter code, with getters
 * only. AdapterTraining picks the _EN or _AR pair by the session language.
 */
package ae.branevia.taxidriverapp.Model;

public class Training {
    private String COURSE_NAME_EN;
    private String COURSE_NAME_AR;
    private String CHAPTER_CODE;
    private String CHAPTER_NAME_EN;
    private String CHAPTER_NAME_AR;

    public String getCOURSE_NAME_EN() {
        return COURSE_NAME_EN;
    }

    public String getCOURSE_NAME_AR() {
        return COURSE_NAME_AR;
    }

    public String getCHAPTER_CODE() {
        return CHAPTER_CODE;
    }

    public String getCHAPTER_NAME_EN() {
        return CHAPTER_NAME_EN;
    }

    public String getCHAPTER_NAME_AR() {
        return CHAPTER_NAME_AR;
    }
}
