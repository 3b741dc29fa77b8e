/*
 * Holds a single package-private msg string with no accessors; until it is assigned, it reads
 * null.
 */
package ae.branevia.taxidriverapp.Model;

public class SubmitResponse {

    String msg;
}
