/*
 * Holds the rows and the choice list for the piecework dialog. getDetailNames lists the titles in
 * the same order as details, so a spinner position maps straight back to the same index in details
 * for onDetailSelected. setQuantity writes the typed text into the row's piecework.
 */
package com.elvator.shiftshedule.ui.main.dialogs.piecework;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.models.PieceworkDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits the piecework entries of one shift slot in the piecework dialog: each row picks a detail
 * (kind of piece) and holds the quantity made; a row's plus button asks for a new blank row.
 */
public class PieceworkViewModel extends ViewModel {
    /**
     * Not final, so another list can be assigned in place of this one, unlike details.
     */
    public ArrayList<PieceworkDetail> pieceworkDetails = new ArrayList<>();
    public final ArrayList<Detail> details = new ArrayList<>();
    /** Carries the position of the row whose plus button was pressed. */
    public final SingleLiveEvent<Integer> detailsLiveData = new SingleLiveEvent<>();

    @Inject
    public PieceworkViewModel() {
    }

    public List<String> getDetailNames() {
        List<String> names = new ArrayList<>();
        for (Detail detail : details) {
            names.add(detail.title);
        }
        return names;
    }

    public void onDetailSelected(PieceworkDetail item, int position) {
        item.detail = details.get(position);
    }

    /**
     * Empty or unreadable text counts as no pieces.
     */
    public void setQuantity(PieceworkDetail item, String text) {
        // For example " 12 " becomes 12, while "", "abc" or "99999999999" (beyond int) throw
        // NumberFormatException and leave 0.
        try {
            item.piecework.quantity = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            item.piecework.quantity = 0;
        }
    }

    public void onClickAdd(int pos) {
        detailsLiveData.setValue(pos);
    }
}
