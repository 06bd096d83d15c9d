// Replacement for the unserved data binding runtime (androidx.databinding:databinding-runtime):
// the common base of ObservableField and the primitive observable fields.
package androidx.databinding;

/**
 * Has only the no-argument constructor; the library's class also takes Observable dependencies and
 * calls notifyChange when any of them changes.
 */
abstract class BaseObservableField extends BaseObservable {
    public BaseObservableField() {
    }
}
