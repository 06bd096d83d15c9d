/*
 * Holds the salary-statistics settings of one chosen graph as observable fields that a layout can
 * bind to. setGraphList indexes the graphs by id and selects the graph saved under
 * pref_graph_choose. setIdGraph then reloads every flag and number from preference keys ending
 * with that graph id, and fires calcStatEvent so the statistics are recomputed. The plain getters
 * return current values for calculations, while the Observable getters return the live objects for
 * binding.
 */
package com.elvator.shiftshedule.ui.statistics;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Graph;

import java.util.List;

import javax.inject.Inject;

public class StatisticsViewModel extends ViewModel {

    private ObservableInt currencyUtil=new ObservableInt();
    private ObservableInt rate=new ObservableInt();
    private ObservableBoolean
            checkNormOfTime=new ObservableBoolean(),
            checkCalcOvertime=new ObservableBoolean(),
            checkOverwork=new ObservableBoolean(),
            checkOverworkPrem=new ObservableBoolean(),
            checkNightDopl=new ObservableBoolean();
    private ObservableBoolean checkEveningPrem=new ObservableBoolean();
    private ObservableBoolean checkNightPrem=new ObservableBoolean();
    private ObservableBoolean checkPrepayment=new ObservableBoolean();
    private ObservableBoolean checkBonus=new ObservableBoolean();
    private ObservableInt bonusTypeVal=new ObservableInt();
    private ObservableBoolean checkBonusPrevious=new ObservableBoolean();
    private ObservableBoolean checkTax=new ObservableBoolean();
    private ObservableInt taxTypeVal=new ObservableInt();

    /**
     * ArrayMap keeps entries sorted by key hash, and an Integer's hash is its value, so position i
     * holds the i-th smallest graph id.
     */
    private ObservableArrayMap<Integer,Graph> graphsMap=new ObservableArrayMap<>();
    /**
     * Id of the graph whose settings are currently loaded; only setIdGraph changes it.
     */
    private int idGraph;

    /**
     * Payload-free events: openStatisticsSalaryFragment fires the first, and every setIdGraph call
     * fires the second.
     */
    private SingleLiveEvent<Void> salarySettingsOpenEvent=new SingleLiveEvent<>();
    private SingleLiveEvent<Void> calcStatEvent=new SingleLiveEvent<>();

    private Preferences sp;

    @Inject
    public StatisticsViewModel(Preferences sp) {
        this.sp = sp;
    }

    /**
     * The map is cleared before refilling, so graphs absent from the new list disappear; for a
     * repeated id, the last graph with that id is kept. Selecting the saved graph at the end
     * (default id 1) also reloads settings and fires calcStatEvent.
     */
    public void setGraphList(List<Graph> graphList){
        graphsMap.clear();
        for(Graph graph:graphList){
            graphsMap.put(graph.getGraphId(),graph);
        }
        setIdGraph(sp.getInt("pref_graph_choose",1));
    }

    /**
     * Converts a list position to a graph id; i must be between 0 and the map size minus one.
     */
    public int getIdGraphByPos(int i) {
        return graphsMap.keyAt(i);
    }

    public ObservableArrayMap<Integer, Graph> getGraphsMap() {
        return graphsMap;
    }

    SingleLiveEvent<Void> getSalarySettingsOpenEvent() {
        return salarySettingsOpenEvent;
    }

    public void openStatisticsSalaryFragment() {
        salarySettingsOpenEvent.call();
    }

    public int getIdGraph() {
        return idGraph;
    }

    public void setIdGraph(int idGraph) {
        // -1 means the graph with the smallest id, at position 0, so the map must hold at least
        // one graph for this case.
        if (idGraph == -1) {
            idGraph = graphsMap.keyAt(0);
        }
        this.idGraph = idGraph;
        // Each key is a base name plus the graph id; for example, id 3 reads pref_rate3. The
        // second argument is the value used when nothing is stored.
        currencyUtil.set(sp.getInt("pref_currency"+idGraph,0));
        rate.set(sp.getInt("pref_rate"+idGraph,0));
        checkNormOfTime.set(sp.getBoolean("pref_set_time_norm"+idGraph,false));
        checkCalcOvertime.set(sp.getBoolean("pref_set_recycling"+idGraph,false));
        checkOverwork.set(sp.getBoolean("pref_set_overwork"+idGraph,false));
        checkNightDopl.set(sp.getBoolean("pref_cons_night_hour"+idGraph,false));
        checkOverworkPrem.set(sp.getBoolean("pref_overwork_prem"+idGraph,false));
        checkEveningPrem.set(sp.getBoolean("pref_evening_prem"+idGraph,false));
        checkNightPrem.set(sp.getBoolean("pref_night_prem"+idGraph,false));
        checkPrepayment.set(sp.getBoolean("pref_cons_prepay"+idGraph,false));
        checkBonus.set(sp.getBoolean("pref_cons_premium"+idGraph,false));
        bonusTypeVal.set(sp.getInt("pref_premium_unit"+idGraph,0));
        checkBonusPrevious.set(sp.getBoolean("pref_prem_is_prev"+idGraph,false));
        checkTax.set(sp.getBoolean("pref_cons_tax"+idGraph,false));
        taxTypeVal.set(sp.getInt("pref_tax_unit"+idGraph,0));
        // Fired only after every field is refreshed, so observers that recompute statistics see
        // the new graph's values.
        calcStatEvent.call();
    }

    public SingleLiveEvent<Void> getCalcStatEvent() {
        return calcStatEvent;
    }

    /**
     * Setters change only the in-memory value and write nothing to preferences, so the next
     * setIdGraph overwrites them.
     */
    public void setCurrencyUtil(int currencyUtil) {
        this.currencyUtil.set(currencyUtil);
    }

    public ObservableInt getCurrencyUtil() {
        return currencyUtil;
    }

    public int getCurrencyUtilVal() {
        return currencyUtil.get();
    }

    public void setRate(int rate) {
        this.rate.set(rate);
    }

    public ObservableInt getRate() {
        return rate;
    }

    public int getRateVal() {
        return rate.get();
    }

    public ObservableBoolean getCheckNormOfTime() {
        return checkNormOfTime;
    }

    public boolean showNormOfTime() {
        return checkNormOfTime.get();
    }

    public ObservableBoolean getCheckCalcOvertime() {
        return checkCalcOvertime;
    }

    public boolean showOvertime() {
        return checkCalcOvertime.get();
    }

    public ObservableBoolean getCheckOverwork() {
        return checkOverwork;
    }

    public boolean showOverwork() {
        return checkOverwork.get();
    }

    public ObservableBoolean getCheckOverworkPrem() {
        return checkOverworkPrem;
    }

    public boolean getOverworkPrem() {
        return checkOverworkPrem.get();
    }

    public ObservableBoolean getCheckNightDopl() {
        return checkNightDopl;
    }

    public boolean showNightDopl() {
        return checkNightDopl.get();
    }

    public ObservableBoolean getCheckEveningPrem() {
        return checkEveningPrem;
    }

    public boolean getEveningPrem() {
        return checkEveningPrem.get();
    }

    public ObservableBoolean getCheckNightPrem() {
        return checkNightPrem;
    }

    public boolean getNightPrem() {
        return checkNightPrem.get();
    }

    public ObservableBoolean getCheckPrepayment() {
        return checkPrepayment;
    }

    public boolean showPrepayment() {
        return checkPrepayment.get();
    }

    public ObservableBoolean getCheckBonus() {
        return checkBonus;
    }

    public boolean showBonus() {
        return checkBonus.get();
    }

    public ObservableInt getBonusTypeVal() {
        return bonusTypeVal;
    }

    public int getBonusType() {
        return bonusTypeVal.get();
    }

    public ObservableBoolean getCheckBonusPrevious() {
        return checkBonusPrevious;
    }

    public boolean getBonusPrevious() {
        return checkBonusPrevious.get();
    }

    public ObservableBoolean getCheckTax() {
        return checkTax;
    }

    public boolean calcTax() {
        return checkTax.get();
    }

    public ObservableInt getTaxTypeVal() {
        return taxTypeVal;
    }

    public int getTaxType() {
        return taxTypeVal.get();
    }
}
