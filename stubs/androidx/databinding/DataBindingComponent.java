// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (the runtime is not served).
package androidx.databinding;

/**
 * Marker handed to bindings; this app defines no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
