/*
 * Shows one check box per graph id listed in shared preferences and records which ids the user
 * ticks, in the order they were ticked. On OK, setGraphsCompare turns that selection into a
 * display mode. It stores the mode and the compared ids back in preferences, retitles the host
 * activity and notifies it through UpdateFragmentListener. onAttach must supply the context before
 * onCreateDialog, which inflates the view and then calls assignElements followed by fillChecks,
 * because both depend on the view, preferences and id list being ready. The host activity must
 * implement UpdateFragmentListener, since it is cast to that type.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;

public class CompareDialog extends DialogFragment {

    private Context context;
    private View view;
    private SharedPreferences sp;
    /**
     * Mode written to pref_graph_choose: a graph id for a single graph, -2 for a pair, -1 for
     * three or more.
     */
    private int graph;
    private String[] graphList;
    /**
     * Ids of the checked boxes, in the order they were checked.
     */
    private ArrayList<Integer> chooseGraph;
    private LinearLayout content;


    private void assignElements(){
        chooseGraph = new ArrayList<>();
        content = (LinearLayout) view.findViewById(R.id.content);

        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        graph = sp.getInt("pref_graph_choose", 1);
        String graphs = sp.getString("pref_graph_id_list","1,2,3,4,5");

        // For example, the default "1,2,3,4,5" yields five entries, and each is later parsed as an
        // int.
        graphList = graphs.split(",");
    }
    private void fillChecks(){
        for (String aGraphList : graphList) {
            CheckBox check;
            // Below Lollipop the box comes from the R.layout.check_box layout; otherwise a plain
            // CheckBox is created.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                check = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.check_box, null);
            } else {
                check = new CheckBox(getActivity());
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // LinearLayout margins are in pixels, so this is a 30 pixel gap above each box, not a
            // density-scaled value.
            params.setMargins(0, 30, 0, 0);

            check.setLayoutParams(params);
            check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int id = Integer.parseInt(aGraphList);
            // The label is the saved name at key "pref_graph" + (id - 1), so id 3 reads
            // pref_graph2. It falls back to the choose_graph string followed by a space and the
            // id.
            check.setText(sp.getString("pref_graph" + (id - 1),
                    getString(R.string.choose_graph) + " " + id));
            final int item = Integer.parseInt(aGraphList);
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chooseGraph.add(item);
                    } else {
                        // indexOf boxes item and searches by value; remove(int) then drops that
                        // position, so the id itself is never used as an index.
                        chooseGraph.remove(chooseGraph.indexOf(item));
                    }
                }
            });
            content.addView(check);
        }
    }
    private void setGraphsCompare(){
        String strGraphs;
        // Zero ticks fall back to graph 1, and one tick shows that graph alone. Two ticks store
        // the pair, for example "4,2" in tick order, and set mode -2 with a combined "name/name"
        // title.
        if (chooseGraph.size() < 3) {
            switch (chooseGraph.size()){
                case 0:
                    graph = 1;
                    getActivity().setTitle(sp.getString("pref_graph" + (graph - 1),
                            getString(R.string.choose_graph) + graph));
                    break;
                case 1:
                    graph = chooseGraph.get(0);
                    getActivity().setTitle(sp.getString("pref_graph" + (graph - 1),
                            getString(R.string.choose_graph) + graph));
                    break;
                case 2:
                    graph = -2;
                    strGraphs = String.valueOf(chooseGraph.get(0)) + "," +
                            String.valueOf(chooseGraph.get(1));
                    sp.edit().putString("pref_compare_graphs", strGraphs).apply();
                    getActivity().setTitle(sp.getString("pref_graph" +
                            (chooseGraph.get(0) - 1), getString(R.string.choose_graph) +
                            String.valueOf(chooseGraph.get(0))) + "/" +
                            sp.getString("pref_graph" + (chooseGraph.get(1) - 1),
                                    getString(R.string.choose_graph) +
                                            String.valueOf(chooseGraph.get(1)))
                    );
                    break;
            }
            // The switch leaves graph set for every size below three, so one write covers all
            // three cases.
            sp.edit().putInt("pref_graph_choose", graph).apply();
        } else {
            // Three or more ids are stored with a trailing comma, so ticks 1, 3 and 5 save
            // "1,3,5,".
            StringBuilder stringBuilder = new StringBuilder();
            for(int i = 0; i < chooseGraph.size(); i++){
                stringBuilder.append(chooseGraph.get(i));
                stringBuilder.append(",");
            }
            strGraphs = stringBuilder.toString();
            sp.edit().putString("pref_compare_graphs", strGraphs).apply();

            graph = -1;
            sp.edit().putInt("pref_graph_choose", graph).apply();
            getActivity().setTitle(getResources().getString(R.string.compare_graphs));
        }

        // The activity is always told 1, whatever was selected, after the preferences above have
        // been written.
        UpdateFragmentListener listener = (UpdateFragmentListener) getActivity();
        listener.onFinishEditDialog(1);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        view = getActivity().getLayoutInflater().inflate(R.layout.compare_dialog, null);
        builder.setView(view);
        builder.setTitle(R.string.choose_graphs);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setGraphsCompare();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);

        assignElements();
        fillChecks();

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ensures the list exists if the dialog is resumed without onCreateDialog having built it.
        if (chooseGraph == null){
            chooseGraph = new ArrayList<>();
        }
    }

    /**
     * Implemented by the host activity to refresh after the selection is saved.
     */
    public interface UpdateFragmentListener {
        void onFinishEditDialog(int graph);
    }
}
