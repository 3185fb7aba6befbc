// Stand-in for the Android data-binding runtime (not served from Maven): DataBindingComponent.
// The app declares no instance adapters, so the component carries no members; bindings only pass
// it along.
package android.databinding;

public interface DataBindingComponent {
}
