/*
 * Declares an empty class in the API task package.
 */
package ae.branevia.taxidriverapp.APITask;

public class APITask_BookExam {

}
