// Stand-in for the support library's Toolbar (android.support.v7, served by no reachable registry):
// the apps only name it as a field type.
package android.support.v7.widget;

/**
 * Empty, unlike the support library's Toolbar, which is a ViewGroup.
 */
public class Toolbar {
}
