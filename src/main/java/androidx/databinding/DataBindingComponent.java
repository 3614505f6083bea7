package androidx.databinding;

/**
 * The app's binding component, which a data-binding build makes for each app. The app's layouts
 * use only static binding adapters, so it asks for none.
 */
public interface DataBindingComponent {
}
