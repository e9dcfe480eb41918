package androidx.databinding;

/**
 * The application's binding component, which the data-binding compiler emits per app: it would
 * carry the instance binding adapters, and this app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
