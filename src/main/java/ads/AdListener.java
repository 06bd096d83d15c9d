/*
 * Logs banner load outcomes at debug level, with the owning activity's simple class name as the
 * log tag and the banner number in the message, so entries from different screens can be told
 * apart.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

/**
 * The banner listener of the screens that show ads; tag tells the screen (0 alarms, 1 export,
 * 2 main, 3 schedule, 4 settings, 5 statistics). Load results are only logged.
 */
public class AdListener extends com.google.android.gms.ads.AdListener {

    private final Activity owner;
    private final int tag;

    public AdListener(Activity owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onAdLoaded() {
        Log.d(owner.getClass().getSimpleName(), "onAdLoaded: banner " + tag);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The LoadAdError message is appended, and the failed load is not retried.
        Log.d(owner.getClass().getSimpleName(), "onAdFailedToLoad: banner " + tag + " " + error.getMessage());
    }
}
