/*
 * Delivers an Rx single's list to a view model chosen by tag. Only tag 7, the day dialog's view
 * model, is handled, and other tags ignore both success and error.
 */
package callback;

import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Receives loaded lists for a view model; tag 7: the piecework details of the day dialog's graph,
 * after which the day's stored piecework is loaded.
 */
public class DetailsObserver extends DisposableSingleObserver<List<Detail>> {

    private final Object owner;
    private final int tag;

    public DetailsObserver(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onSuccess(List<Detail> details) {
        // The owner must be a DayDialogViewModel whenever the tag is 7, or the cast throws
        // ClassCastException.
        switch (tag) {
            case 7:
                ((DayDialogViewModel) owner).setDetails(details);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // On a load error the day dialog's save state is set to null, and no details are passed
        // on.
        switch (tag) {
            case 7:
                ((DayDialogViewModel) owner).getSaveState().setValue(null);
                break;
        }
    }
}
