// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): not the real library.
package androidx.databinding;

/**
 * Holds the binding adapters of a layout. The app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
