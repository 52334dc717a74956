package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler generates for each app. This app's
 * binding adapters are all static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
