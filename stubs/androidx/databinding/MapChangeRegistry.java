// Replacement for the unserved data binding runtime (androidx.databinding:databinding-runtime):
// the callback registry behind ObservableArrayMap.
package androidx.databinding;

/**
 * Unlike the library's class, it has no notifyChange(sender, key) helper.
 */
public class MapChangeRegistry extends
        CallbackRegistry<ObservableMap.OnMapChangedCallback, ObservableMap, Object> {

    private static final CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(ObservableMap.OnMapChangedCallback callback, ObservableMap sender,
                        int arg, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    public MapChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
