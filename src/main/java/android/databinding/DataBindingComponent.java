package android.databinding;

/**
 * The component handed to every binding. The layouts bind only through static binding adapters,
 * so there is no instance adapter to get from it.
 */
public interface DataBindingComponent {
}
