package android.databinding;

/**
 * The component that hands instance binding adapters to the bindings. No binding here uses an
 * instance adapter (all adapters are static), so it has no getters.
 */
public interface DataBindingComponent {
}
