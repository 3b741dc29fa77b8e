/*
 * Declares an empty AdapterNavigationMenu class with no members.
 */
package ae.branevia.taxidriverapp.Adapters;

public class AdapterNavigationMenu {
}
