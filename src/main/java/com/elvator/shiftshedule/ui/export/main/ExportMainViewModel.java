/*
 * Drives the export screen by turning the chosen graphs, pay period and checkboxes into an .xls
 * workbook, calendar entries, a PDF file, a printed PDF or a PNG file. Each export is a chain of
 * asynchronous steps. loadData or exportDocument fixes the period and the graph ids and starts a
 * load through graphData or salaryData. The results come back through setDaysData,
 * setPrevMonthSumList and setTotalInfo, which read the shared start, end, idGraphs, days and
 * exportType set at the start. saveXls draws the workbook, writeDocument hands the other formats
 * to ExportDocuments, and most outcomes end as a short toastEvent string.
 */
package com.elvator.shiftshedule.ui.export.main;

import android.app.Application;
import android.os.Environment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.util.Converter;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class ExportMainViewModel extends ViewModel {

    @Inject
    Application app;
    @Inject
    Preferences sp;
    @Inject
    GraphData graphData;
    @Inject
    SalaryData salaryData;
    /**
     * Shifts keyed by their id in arrival order; a repeated id replaces the earlier shift but
     * keeps its first position.
     */
    private LinkedHashMap<Integer, Shift> shiftsMap = new LinkedHashMap<>();
    /**
     * Inclusive bounds of the chosen pay period, set by loadData or exportDocument and read by
     * every later callback, so one of those must run first.
     */
    private LocalDate start, end;
    private List<Graph> graphs;
    /**
     * Merged days of all chosen graphs, one block of a period's length per graph in idGraphs
     * order, kept from setDaysData until setTotalInfo; null when shift info is not exported.
     */
    private List<Day> days;
    /**
     * Graph ids in selectedList's iteration order, rebuilt at the start of each export; a position
     * here also picks the day block in days, the entry in prevSums and the entry in the statistics
     * list.
     */
    private List<Integer> idGraphs = new ArrayList<>();
    /**
     * Zero-based month index, so 0 is the first month; loadData adds one for LocalDate.
     */
    private ObservableInt currentMonth = new ObservableInt();
    /**
     * Index into years, not a year itself.
     */
    private ObservableInt currentYearPos = new ObservableInt();
    /**
     * Section switches: shift info draws the per-day grid, total info the statistics blocks; at
     * least one must be on for an export.
     */
    private ObservableBoolean checkShiftsInfo = new ObservableBoolean(false);
    /**
     * The four per-day rows stacked under each graph: shift name, hours, overwork and day sum.
     */
    private ObservableBoolean checkShiftName = new ObservableBoolean(false);
    private ObservableBoolean checkMinutes = new ObservableBoolean(false);
    private ObservableBoolean checkOverworkMin = new ObservableBoolean(false);
    private ObservableBoolean checkSalary = new ObservableBoolean(false);
    /**
     * Section switch for the totals; the checkboxes that follow pick the lines of each graph's
     * totals block.
     */
    private ObservableBoolean checkTotalInfo = new ObservableBoolean(false);
    private ObservableBoolean checkWorkDayCount = new ObservableBoolean(false);
    private ObservableBoolean checkFreeDayCount = new ObservableBoolean(false);
    private ObservableBoolean checkShiftCount = new ObservableBoolean(false);
    private ObservableBoolean checkNormOfTime = new ObservableBoolean(false);
    private ObservableBoolean checkFactTime = new ObservableBoolean(false);
    private ObservableBoolean checkEveningTime = new ObservableBoolean(false);
    private ObservableBoolean checkNightTime = new ObservableBoolean(false);
    private ObservableBoolean checkOverworkTime = new ObservableBoolean(false);
    private ObservableBoolean checkPrepay = new ObservableBoolean(false);
    private ObservableBoolean checkTotalSalary = new ObservableBoolean(false);
    private ObservableBoolean checkSalaryWithDeduct = new ObservableBoolean(false);
    /**
     * Carries no value and is fired only by onExportClick once checkInfoChose passes.
     */
    private SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    /**
     * Set to true by onOverviewClick and to false after a file is written.
     */
    private SingleLiveEvent<Boolean> overviewOpenEvent = new SingleLiveEvent<>();
    /**
     * Results of the graphData and salaryData loads; their values reach setDaysData,
     * setPrevMonthSumList and setTotalInfo.
     */
    private SingleLiveEvent<Resource<List<Day>>> daysData = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Long>> prevMonthSumData = new SingleLiveEvent<>();
    /**
     * Carries only the strings "no data", "success" and "fail".
     */
    private SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Statistics>> statisticsData = new SingleLiveEvent<>();
    /**
     * Keys are positions in graphs, not graph ids; a true value marks the graph as chosen.
     */
    private LinkedHashMap<Integer, Boolean> selectedList = new LinkedHashMap<>();
    // What the loaded days are for: 0 the .xls file, 1 the calendar after deleting the earlier
    // entries, 2 the calendar keeping them, 3 a PDF file, 4 a printed PDF, 5 a PNG file.
    private int exportType;
    public SingleLiveEvent<Void> calendarEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> calendarWithoutDeleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> savePdfEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<byte[]> printPdfEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> savePngEvent = new SingleLiveEvent<>();

    public String[] years;

    /**
     * The injected fields are filled by Dagger after this constructor returns, so it touches only
     * its own observables. Years run from 2016 to the year after the current one. Four years after
     * 2016, yearCount is 4 + 2 = 6, the labels are 2016 through 2021, and the position starts at
     * 4, the current year.
     */
    @Inject
    public ExportMainViewModel() {
        YearMonth date = YearMonth.now();
        currentMonth.set(date.getMonthValue() - 1);

        int yearCount = date.getYear() - 2016 + 2;
        currentYearPos.set(yearCount - 2);
        years = new String[yearCount];
        for (int i = 0; i < years.length; i++)
            years[i] = String.valueOf((i + 2016));
    }

    /**
     * Keeps the map as given; later changes by the caller show up in the next export.
     */
    public void setGraphSelectedList(LinkedHashMap<Integer, Boolean> data) {
        selectedList = data;
    }

    public void setGraphList(List<Graph> data) {
        graphs = data;
    }

    /**
     * Rebuilds shiftsMap from scratch and passes the same shifts to graphData and salaryData, so
     * both see the list last set here.
     */
    public void setShiftList(List<Shift> data) {
        shiftsMap.clear();
        for (Shift shift : data)
            shiftsMap.put(shift.getIdShift(), shift);

        graphData.setShiftsMapStatistics(shiftsMap);
        salaryData.setData(data, false);
    }

    public void onItemSelectedMonth(int pos) {
        currentMonth.set(pos);
    }

    public void onItemSelectedYear(int pos) {
        currentYearPos.set(pos);
    }

    /**
     * The check also refreshes idGraphs as a side effect.
     */
    public void onExportClick() {
        if (checkInfoChose())
            saveEvent.call();
        else
            toastEvent.setValue("no data");
    }

    /**
     * Needs graphs and selectedList to be set, since every selected position is looked up in
     * graphs.
     */
    private boolean checkInfoChose() {
        idGraphs.clear();
        for (Map.Entry<Integer, Boolean> pair : selectedList.entrySet())
            if (pair.getValue())
                idGraphs.add(graphs.get(pair.getKey()).getGraphId());


        // The non-short-circuit operators evaluate every part, with the same result as && and ||.
        // For example, two chosen graphs with only total info checked gives true, while no chosen
        // graph gives false whatever the checkboxes say.
        return idGraphs.size() != 0 & (checkShiftsInfo.get() | checkTotalInfo.get());
    }

    public void onOverviewClick() {
        overviewOpenEvent.setValue(true);
    }

    /**
     * Starts the .xls export. exportType 0 tells setDaysData to continue to saveXls instead of
     * writeDocument.
     */
    public void loadData() {
        exportType = 0;
        idGraphs.clear();
        for (Map.Entry<Integer, Boolean> pair : selectedList.entrySet())
            if (pair.getValue())
                idGraphs.add(graphs.get(pair.getKey()).getGraphId());

        // The pay period begins on a stored day of the month, kept as a string and parsed here; it
        // defaults to 1.
        int selectedDayMonth = Integer.parseInt(sp.getString("pref_first_day_month", "1"));
        // With first day 15 and month index 2, start is day 15 of the third month and end is day
        // 14 of the fourth. A first day past the month's length makes LocalDate.of throw.
        start = LocalDate.of(Integer.parseInt(years[currentYearPos.get()]), currentMonth.get() + 1, selectedDayMonth);
        end = start.plusMonths(1).minusDays(1);

        // Shift info takes precedence; if totals are also checked, they are loaded later from
        // setDaysData once the days have arrived.
        if (checkShiftsInfo.get())
            loadGraphsDays();
        else if (checkTotalInfo.get()) {
            days = null;
            loadTotalInfo();
        }
    }

    /**
     * If none of the four per-day rows is checked, the grid is skipped. It falls back to totals,
     * or to saveXls with no data, which only shows "no data".
     */
    private void loadGraphsDays() {
        if (checkShiftName.get() | checkMinutes.get() | checkOverworkMin.get() | checkSalary.get()) {
            List<Single<List<Day>>> daysList = new ArrayList<>();
            for (int graphId : idGraphs)
                if (checkSalary.get()) {
                    // With salary on, each graph's days are combined with its shift sums for the
                    // month of start so that every day carries a sum list; otherwise only the days
                    // are loaded.
                    daysList.add(salaryData.loadDaysWithSum(salaryData.loadShiftsSum(YearMonth.from(start), graphId),
                            graphData.getDaysOneGraph(start, end, graphId, false), graphId));
                } else
                    daysList.add(graphData.getDaysOneGraph(start, end, graphId, false));


            // One Single per graph, merged in idGraphs order; the merged list returns through
            // daysData.
            graphData.subscribeDays(graphData.getMergedDays(daysList), daysData);
        } else if (checkTotalInfo.get()) {
            days = null;
            loadTotalInfo();
        } else
            saveXls(null, null);
    }

    /**
     * If no totals line is checked, it writes just the days already held, or reports "no data"
     * when there are none.
     */
    private void loadTotalInfo() {
        if (checkWorkDayCount.get() | checkFreeDayCount.get() | checkShiftCount.get() |
                checkNormOfTime.get() | checkFactTime.get() | checkEveningTime.get() |
                checkNightTime.get() | checkOverworkTime.get() | checkPrepay.get() |
                checkTotalSalary.get() | checkSalaryWithDeduct.get()) {
            List<Single<Long>> sumSingle = new ArrayList<>();
            for (int id : idGraphs) {
                Single<List<Day>> prevMonthDaysSingle;
                // The period just before the chosen one: for a start of day 15 of the third month,
                // it covers day 15 of the second month through day 14 of the third.
                prevMonthDaysSingle = graphData.getDaysOneGraph(start.minusMonths(1), start.minusDays(1), id, true);

                // One Long per graph, worked out from that earlier period's days and shift sums,
                // in idGraphs order; setPrevMonthSumList reads them by the same positions.
                Single<Long> res = salaryData.setPrevMonthSumExport(id, prevMonthDaysSingle, YearMonth.from(start.minusMonths(1)),
                        salaryData.loadShiftsSum(YearMonth.from(start.minusMonths(1)), id));
                sumSingle.add(res);
            }
            salaryData.subscribePrevMonthSumExport(prevMonthSumData, sumSingle);
        } else
            saveXls(days, null);
    }

    /**
     * Either list may be null; only the matching section is drawn. The grid starts at row 0, and
     * the totals go two rows below it or at row 0 when there is no grid.
     */
    private void saveXls(List<Day> days, List<Statistics> statsData) {
        if (days != null || statsData != null) {
            try {

                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy_HH-mm");
                LocalDateTime dateTime = LocalDateTime.now();

                // The name has minute precision, so two exports in the same minute get the same
                // name.
                String fileName = "file_" + dateTime.format(formatter) + ".xls";
                File file;
                String appName = "/ShiftSchedule";

                File externalStorage = Environment.getExternalStorageDirectory();
                String directory = externalStorage.getAbsolutePath() + appName + "/file";
                file = new File(directory);
                file = new File(file.getAbsolutePath());
                // Reuses the folder if it exists; if it is missing and can't be created, the
                // export ends with "fail".
                boolean isSuccess = file.exists() || file.mkdirs();
                if (isSuccess) {
                    file = new File(file, fileName);

                    WorkbookSettings wbSettings = new WorkbookSettings();
                    wbSettings.setLocale(Locale.getDefault());
                    WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
                    WritableSheet sheet = workbook.createSheet(app.getString(R.string.app_name), 0);

                    // Five cell styles: a centred month title with a medium frame, plain
                    // thin-framed cells, a bold graph name, and two centred day styles.
                    WritableCellFormat cellFormatNameMonth = new WritableCellFormat();
                    cellFormatNameMonth.setAlignment(Alignment.CENTRE);
                    cellFormatNameMonth.setBorder(Border.ALL, BorderLineStyle.MEDIUM);

                    WritableCellFormat cellFormatBorder = new WritableCellFormat();
                    cellFormatBorder.setBorder(Border.ALL, BorderLineStyle.THIN);

                    WritableCellFormat cellFormatGraphName = new WritableCellFormat();
                    cellFormatGraphName.setFont(new WritableFont(WritableFont.createFont(cellFormatGraphName.getFont().getName()), cellFormatGraphName.getFont().getPointSize(), WritableFont.BOLD));
                    cellFormatGraphName.setBorder(Border.ALL, BorderLineStyle.THIN);

                    // Left and right lines only, used for every row of a day's stack except the
                    // last, so the stacked rows read as one framed cell.
                    WritableCellFormat cellFormatAllBorder = new WritableCellFormat();
                    cellFormatAllBorder.setBorder(Border.LEFT, BorderLineStyle.THIN);
                    cellFormatAllBorder.setBorder(Border.RIGHT, BorderLineStyle.THIN);
                    cellFormatAllBorder.setAlignment(Alignment.CENTRE);

                    // Adds the bottom line; used for the last row of each day's stack.
                    WritableCellFormat cellFormatDownAndAllBorders = new WritableCellFormat();
                    cellFormatDownAndAllBorders.setBorder(Border.BOTTOM, BorderLineStyle.THIN);
                    cellFormatDownAndAllBorders.setBorder(Border.LEFT, BorderLineStyle.THIN);
                    cellFormatDownAndAllBorders.setBorder(Border.RIGHT, BorderLineStyle.THIN);
                    cellFormatDownAndAllBorders.setAlignment(Alignment.CENTRE);

                    int x = 0, y = 0, row = 0, dayIndex = 0;
                    // Days in the period, both ends included: when start is day 1 of a 31-day
                    // month, between gives 30 and a is 31.
                    int a = (int) ChronoUnit.DAYS.between(start, end) + 1;
                    if (checkShiftsInfo.get() && days != null) {
                        // The title spans column 0, which holds graph names, plus the a day
                        // columns.
                        sheet.mergeCells(0, 0, a, 0);

                        String[] monthList = app.getResources().getStringArray(R.array.months_name);
                        String monthName = monthList[currentMonth.get()];

                        sheet.addCell(new Label(0, 0, monthName, cellFormatNameMonth));

                        // Headers count positions in the period from 1, not days of the month:
                        // with a period starting on day 15, column 1 reads 1.
                        for (int i = 0; i < a; i++) {
                            String l = String.valueOf(i + 1);
                            sheet.addCell(new Label(i + 1, 1, l, cellFormatBorder));
                        }

                        row = 2;
                        // Days holds a consecutive days for each graph in idGraphs order; dayIndex
                        // walks those blocks, so every block must have exactly a days.
                        for (int gr = 0; gr < idGraphs.size(); gr++) {
                            int idGraph = idGraphs.get(gr);
                            String name = "";
                            for (Graph graph : graphs)
                                if (graph.getGraphId() == idGraph) {
                                    name = graph.getName();
                                    break;
                                }

                            x = 0;
                            // A name that matches no graph stays empty. x counts the day columns
                            // from 0 and is written one column to the right, past the name column.
                            for (int i = dayIndex; i < dayIndex + a; i++) {
                                Day day = days.get(i);

                                int max = 0;
                                String shiftStr = "", hoursStr = "", overworkStr = "", sumStr = "";
                                // A rest day shows sick leave when its tag is 0 and rest
                                // otherwise. Its sum is prepared even when the salary row is off,
                                // but it is only written when that row is on.
                                if (day.getRest() != null) {
                                    if (day.getRest().getTag() == 0)
                                        shiftStr = app.getString(R.string.sick_leave);
                                    else
                                        shiftStr = app.getString(R.string.rest);

                                    // Sums are stored in hundredths; 150000 becomes the text
                                    // "1500.0".
                                    double sum = day.getRest().getSumInOneDay();
                                    double res = sum / 100;
                                    sumStr = String.valueOf(res);
                                } else if (day.getShifts().size() != 0) {
                                    // A null first shift leaves the strings empty, and a second
                                    // shift then starts them with "/".
                                    if (day.getShifts().get(0) != null) {

                                        shiftStr = day.getShifts().get(0).getName();
                                        hoursStr = Converter.toHourWithLabel(day.getWorkHours().get(0).getHour(), app);
                                        overworkStr = Converter.toHourWithLabel(Converter.minToStrHour(day.getWorkHours().get(0).getOverworkMin()), app);

                                        if (checkSalary.get()) {
                                            double sum = day.getSumList().get(0);
                                            double res = sum / 100;
                                            sumStr = String.valueOf(res);
                                        }
                                    }

                                    if (day.getShifts().size() > 1)
                                        if (day.getShifts().get(1) != null) {
                                            shiftStr += "/" + day.getShifts().get(1).getName();
                                            hoursStr += "/" + Converter.toHourWithLabel(day.getWorkHours().get(1).getHour(), app);
                                            overworkStr += "/" + Converter.toHourWithLabel(Converter.minToStrHour(day.getWorkHours().get(1).getOverworkMin()), app);

                                            if (checkSalary.get()) {
                                                double sum = day.getSumList().get(1);
                                                double res = sum / 100;
                                                sumStr += "/" + res;
                                            }
                                        }
                                }


                                // max counts the rows stacked so far for this day. A row gets the
                                // bottom line only when no checked row follows it.
                                if (checkShiftName.get()) {
                                    if (checkMinutes.get() || checkOverworkMin.get() || checkSalary.get())
                                        sheet.addCell(new Label(x + 1, row, shiftStr, cellFormatAllBorder));
                                    else
                                        sheet.addCell(new Label(x + 1, row, shiftStr, cellFormatDownAndAllBorders));

                                    max++;
                                }

                                if (checkMinutes.get()) {
                                    if (checkOverworkMin.get() || checkSalary.get())
                                        sheet.addCell(new Label(x + 1, row + max, hoursStr, cellFormatAllBorder));
                                    else
                                        sheet.addCell(new Label(x + 1, row + max, hoursStr, cellFormatDownAndAllBorders));

                                    max++;
                                }

                                if (checkOverworkMin.get()) {
                                    if (checkSalary.get())
                                        sheet.addCell(new Label(x + 1, row + max, overworkStr, cellFormatAllBorder));
                                    else
                                        sheet.addCell(new Label(x + 1, row + max, overworkStr, cellFormatDownAndAllBorders));

                                    max++;
                                }

                                // The salary row is always last when it is on, so it always takes
                                // the bottom line.
                                if (checkSalary.get()) {
                                    sheet.addCell(new Label(x + 1, row + max, sumStr, cellFormatDownAndAllBorders));
                                    max++;
                                }

                                // With shift name and salary checked, the rows are row and row +
                                // 1, max ends at 2, and y is row + 1.
                                y = row + max - 1;
                                x++;
                            }
                            // The graph's name spans all the rows of its stack in column 0. If
                            // none of the four rows is checked, y is left over from the previous
                            // graph.
                            sheet.mergeCells(0, row, 0, y);
                            sheet.addCell(new Label(0, row, name, cellFormatGraphName));
                            row = y + 1;
                            // Moves to the next graph's block of days.
                            dayIndex = dayIndex + a;
                        }

                        // Leaves two empty rows between the grid and the totals.
                        row = row + 2;
                    }

                    // The i-th statistics entry must belong to the i-th id.
                    if (checkTotalInfo.get() && statsData != null) {
                        // Each graph gets four columns: a label merged over two, the value in the
                        // third, and the fourth left empty. The second graph starts at column 4.
                        for (int i = 0, indexSum = 0; i < idGraphs.size(); i = i + 1, indexSum = indexSum + 4) {
                            String name = "";
                            for (Graph graph : graphs)
                                if (graph.getGraphId() == idGraphs.get(i)) {
                                    name = graph.getName();
                                    break;
                                }

                            // Read by position, so the list must have one entry per graph in
                            // idGraphs order.
                            Statistics res = statsData.get(i);
                            // every graph's block starts on the same row, placed next to the previous one
                            int line = row;

                            // The header row always holds the graph name; each checked line adds
                            // one row under it.
                            sheet.mergeCells(indexSum, line, indexSum + 1, line);
                            sheet.addCell(new Label(indexSum, line, name, cellFormatGraphName));
                            line++;

                            if (checkWorkDayCount.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.work_days), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, String.valueOf(res.getWorkDays()), cellFormatBorder));
                                line++;
                            }
                            if (checkFreeDayCount.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.free_days), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, String.valueOf(res.getFreeDays()), cellFormatBorder));
                                line++;
                            }
                            if (checkShiftCount.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.shifts_count), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, String.valueOf(res.getShiftsCount()), cellFormatBorder));
                                line++;
                            }
                            if (checkNormOfTime.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.time_norm), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, Converter.toHourWithLabel(res.getNormOfTime(), app), cellFormatBorder));
                                line++;
                            }
                            if (checkFactTime.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.time_fact), cellFormatBorder));
                                // Worked time is the sum of work time and overwork, converted from
                                // minutes to an hour string.
                                sheet.addCell(new Label(indexSum + 2, line, Converter.toHourWithLabel(Converter.minToStrHour(res.getWorkHours() + res.getOverworkMin()), app), cellFormatBorder));
                                line++;
                            }
                            if (checkEveningTime.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.evening_hour), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, Converter.toHourWithLabel(Converter.minToStrHour(res.getEveningHours()), app), cellFormatBorder));
                                line++;
                            }
                            if (checkNightTime.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.night_hour), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, Converter.toHourWithLabel(Converter.minToStrHour(res.getNightHours()), app), cellFormatBorder));
                                line++;
                            }
                            if (checkOverworkTime.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.overwork), cellFormatBorder));
                                sheet.addCell(new Label(indexSum + 2, line, Converter.toHourWithLabel(Converter.minToStrHour(res.getOverworkMin()), app), cellFormatBorder));
                                line++;
                            }
                            if (checkPrepay.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.prepayment), cellFormatBorder));
                                // Money values are stored in hundredths and shown as decimal text.
                                double prepayment = res.getPrepayment();
                                double prepaySum = prepayment / 100;
                                sheet.addCell(new Label(indexSum + 2, line, String.valueOf(prepaySum), cellFormatBorder));
                                line++;
                            }
                            if (checkTotalSalary.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.salary), cellFormatBorder));
                                // The total adds shift, rest and payment sums, all in hundredths.
                                long salary = res.getShiftsSum() + res.getRestSum() + res.getPaymentsSum();
                                // 100.0 keeps the cents of a long: 123456 becomes 1234.56, where
                                // integer division would give 1234.
                                double salarySum = salary / 100.0;
                                sheet.addCell(new Label(indexSum + 2, line, String.valueOf(salarySum), cellFormatBorder));
                                line++;
                            }
                            if (checkSalaryWithDeduct.get()) {
                                sheet.mergeCells(indexSum, line, indexSum + 1, line);
                                sheet.addCell(new Label(indexSum, line, app.getString(R.string.salary_after_deductions), cellFormatBorder));
                                double sumAfterDeduct = res.getSumAfterDeduct();
                                double salarySum = sumAfterDeduct / 100;
                                sheet.addCell(new Label(indexSum + 2, line, String.valueOf(salarySum), cellFormatBorder));
                            }
                        }
                    }
                    // The file is complete only after write and close; an exception before then
                    // ends with "fail".
                    workbook.write();
                    workbook.close();
                    // Closes the overview after a written file.
                    overviewOpenEvent.setValue(false);
                    toastEvent.setValue("success");
                } else
                    toastEvent.setValue("fail");
            } catch (Exception e) {
                toastEvent.setValue("fail");
            }
        } else
            toastEvent.setValue("no data");
    }

    /**
     * Shared result handler for every days load. A nonzero exportType means a document, so these
     * days skip the workbook. exportDocument sets exportType and loadData resets it to 0, so the
     * latest call wins.
     */
    public void setDaysData(List<Day> days) {
        if (exportType != 0) {
            writeDocument(days);
            return;
        }
        // Kept for setTotalInfo, which arrives after the totals chain finishes.
        this.days = days;
        if (checkTotalInfo.get())
            loadTotalInfo();
        else
            saveXls(days, null);
    }

    /**
     * Builds the totals for each chosen graph over the current period, adding the earlier period's
     * sum at the same position; a null list counts as 0. The same days are loaded twice per graph,
     * once for the statistics lines and once for the totals. The results return through
     * statisticsData.
     */
    public void setPrevMonthSumList(List<Long> prevSums) {
        List<Single<Statistics>> valuesSingles = new ArrayList<>();
        for (int i = 0; i < idGraphs.size(); i++) {
            Single<List<StatisticsLine>> statisticsSingle = salaryData.loadStatisticsLine(YearMonth.from(start), salaryData.loadShiftsSum(YearMonth.from(start), idGraphs.get(i)),
                    graphData.getDaysOneGraph(start, end, idGraphs.get(i), true), idGraphs.get(i));

            Single<Statistics> statisticsSingleFull = salaryData.loadTotalValuesExport(YearMonth.from(start), statisticsSingle,
                    graphData.getDaysOneGraph(start, end, idGraphs.get(i), true), idGraphs.get(i), prevSums == null ? 0 : prevSums.get(i));
            valuesSingles.add(statisticsSingleFull);
        }
        salaryData.subscribeTotalValues(statisticsData, valuesSingles);
    }

    /**
     * Last step of the xls chain; days is whatever setDaysData stored, or null when only totals
     * were chosen.
     */
    public void setTotalInfo(List<Statistics> stats) {
        saveXls(days, stats);
    }

    /**
     * A document button: the calendar (1 deleting earlier entries, 2 keeping them), a PDF file (3),
     * a printed PDF (4) or a PNG file (5) of the chosen graphs' days in the chosen pay period. The
     * screen checks the permissions and then calls exportDocument; printing needs none.
     */
    public void onDocumentClick(int type) {
        checkInfoChose();
        if (idGraphs.size() == 0) {
            toastEvent.setValue("no data");
            return;
        }
        switch (type) {
            case 1:
                calendarEvent.call();
                break;
            case 2:
                calendarWithoutDeleteEvent.call();
                break;
            case 3:
                savePdfEvent.call();
                break;
            case 5:
                savePngEvent.call();
                break;
            default:
                exportDocument(type);
        }
    }

    /**
     * Loads the days of the chosen graphs for the pay period, as loadData does; they come back
     * through daysData into setDaysData, which writes the document.
     */
    public void exportDocument(int type) {
        // Set first, so that setDaysData sends the returning days here rather than to the
        // workbook.
        exportType = type;
        // Used only to refresh idGraphs; onDocumentClick has already rejected an empty choice.
        checkInfoChose();
        int selectedDayMonth = Integer.parseInt(sp.getString("pref_first_day_month", "1"));
        start = LocalDate.of(Integer.parseInt(years[currentYearPos.get()]), currentMonth.get() + 1, selectedDayMonth);
        end = start.plusMonths(1).minusDays(1);
        List<Single<List<Day>>> daysList = new ArrayList<>();
        for (int graphId : idGraphs)
            daysList.add(graphData.getDaysOneGraph(start, end, graphId, false));
        // Days are loaded without salary sums, whatever the checkboxes say.
        graphData.subscribeDays(graphData.getMergedDays(daysList), daysData);
    }

    /**
     * The days come from exportDocument's load: one block of a days per graph, in the same order
     * as names.
     */
    private void writeDocument(List<Day> days) {
        // The period length splits days into per-graph blocks, as in saveXls.
        int a = (int) ChronoUnit.DAYS.between(start, end) + 1;
        List<String> names = new ArrayList<>();
        for (int idGraph : idGraphs) {
            String name = "";
            for (Graph graph : graphs)
                if (graph.getGraphId() == idGraph) {
                    name = graph.getName();
                    break;
                }
            names.add(name);
        }
        try {
            // Calendar export returns a count, and a negative count means failure. Type 1 passes
            // true, which deletes the earlier entries first.
            if (exportType == 1 || exportType == 2) {
                int count = ExportDocuments.writeCalendar(app.getContentResolver(), app.getString(R.string.app_name),
                        names, days, a, exportType == 1);
                toastEvent.setValue(count < 0 ? "fail" : "success");
                return;
            }
            List<String> lines = ExportDocuments.lines(app, names, days, a);
            // Printing hands over the PDF bytes and writes no file, so no success toast is shown.
            if (exportType == 4) {
                printPdfEvent.setValue(ExportDocuments.pdf(lines));
                return;
            }
            // Named like the workbook, with minute precision, in the same folder; type 3 gives
            // .pdf and any other type .png.
            String fileName = "file_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy_HH-mm"))
                    + (exportType == 3 ? ".pdf" : ".png");
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShiftSchedule/file");
            // Fails early if the folder is missing and can't be created.
            if (!(dir.exists() || dir.mkdirs())) {
                toastEvent.setValue("fail");
                return;
            }
            // The bytes are built in full before the file is opened, so an exception while
            // rendering creates no file.
            byte[] data = exportType == 3 ? ExportDocuments.pdf(lines) : ExportDocuments.png(lines);
            FileOutputStream out = new FileOutputStream(new File(dir, fileName));
            out.write(data);
            out.close();
            overviewOpenEvent.setValue(false);
            toastEvent.setValue("success");
        } catch (Exception e) {
            toastEvent.setValue("fail");
        }
    }

    /**
     * Bound both ways to the month selector; onItemSelectedMonth sets the same value.
     */
    public ObservableInt getCurrentMonth() {
        return currentMonth;
    }

    public ObservableInt getCurrentYearPos() {
        return currentYearPos;
    }

    /**
     * The event getters are package-private, so only code in this package observes them.
     */
    SingleLiveEvent<Void> getSaveEvent() {
        return saveEvent;
    }

    SingleLiveEvent<Boolean> getOverviewOpenEvent() {
        return overviewOpenEvent;
    }

    public ObservableBoolean getCheckShiftsInfo() {
        return checkShiftsInfo;
    }

    public ObservableBoolean getCheckTotalInfo() {
        return checkTotalInfo;
    }

    public ObservableBoolean getCheckShiftName() {
        return checkShiftName;
    }

    public ObservableBoolean getCheckMinutes() {
        return checkMinutes;
    }

    public ObservableBoolean getCheckOverworkMin() {
        return checkOverworkMin;
    }

    public ObservableBoolean getCheckSalary() {
        return checkSalary;
    }

    public ObservableBoolean getCheckWorkDayCount() {
        return checkWorkDayCount;
    }

    public ObservableBoolean getCheckFreeDayCount() {
        return checkFreeDayCount;
    }

    public ObservableBoolean getCheckShiftCount() {
        return checkShiftCount;
    }

    public ObservableBoolean getCheckNormOfTime() {
        return checkNormOfTime;
    }

    public ObservableBoolean getCheckFactTime() {
        return checkFactTime;
    }

    public ObservableBoolean getCheckEveningTime() {
        return checkEveningTime;
    }

    public ObservableBoolean getCheckNightTime() {
        return checkNightTime;
    }

    public ObservableBoolean getCheckOverworkTime() {
        return checkOverworkTime;
    }

    public ObservableBoolean getCheckPrepay() {
        return checkPrepay;
    }

    public ObservableBoolean getCheckTotalSalary() {
        return checkTotalSalary;
    }

    public ObservableBoolean getCheckSalaryWithDeduct() {
        return checkSalaryWithDeduct;
    }

    /**
     * Loads fill this event; setDaysData takes the days it carries.
     */
    SingleLiveEvent<Resource<List<Day>>> getDaysData() {
        return daysData;
    }

    SingleLiveEvent<List<Long>> getPrevMonthSumData() {
        return prevMonthSumData;
    }

    SingleLiveEvent<String> getToastEvent() {
        return toastEvent;
    }

    SingleLiveEvent<List<Statistics>> getStatisticsData() {
        return statisticsData;
    }
}
