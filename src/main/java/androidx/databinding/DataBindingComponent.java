package androidx.databinding;

/**
 * The app's binding component (compiler output, written by hand): the app has no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
