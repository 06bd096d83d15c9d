// Replacement for the unserved data binding runtime (androidx.databinding:databinding-adapters):
// the colour-to-drawable conversion used for background bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
