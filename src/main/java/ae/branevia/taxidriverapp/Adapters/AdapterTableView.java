/*
 * Declares an empty AdapterTableView class with no fields or methods.
 */
package ae.branevia.taxidriverapp.Adapters;

public class AdapterTableView {
}
