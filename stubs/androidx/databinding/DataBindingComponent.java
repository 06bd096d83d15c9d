// Replacement for the data binding class the build normally generates in the app (the data binding
// runtime is unserved). The app's binding adapters are all static, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
