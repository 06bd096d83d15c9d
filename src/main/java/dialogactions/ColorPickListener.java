/*
 * Returns a dialog's entered value to the fragment that opened it, through the dialog's parent
 * fragment manager. The tag decides how owner and value are read, and any tag other than 0 does
 * nothing.
 */
package dialogactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * OK listener of an input dialog. Tag 0 (TextDialogFragment): the typed text goes back under
 * "textRequestKey" as "textKey".
 */
public final class ColorPickListener implements DialogInterface.OnClickListener {
    private final Object owner;
    private final Object value;
    private final int tag;

    public ColorPickListener(Object owner, Object value, int tag) {
        this.owner = owner;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (tag) {
            case 0:
                Bundle bundle = new Bundle();
                // For tag 0, value must be the dialog's EditText and owner a Fragment; the text is
                // read when the button is pressed.
                bundle.putString("textKey", ((EditText) value).getText().toString());
                ((Fragment) owner).getParentFragmentManager().setFragmentResult("textRequestKey", bundle);
                break;
        }
    }
}
