package androidx.databinding;

/**
 * Holds the binding adapters of the app's layouts, as the data-binding compiler generates it. The app
 * declares none, so it has no members.
 */
public interface DataBindingComponent {
}
