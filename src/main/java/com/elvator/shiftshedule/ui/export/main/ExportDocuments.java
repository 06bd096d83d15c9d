/*
 * The days list is flat: the group for graph gr holds indices gr*a up to gr*a+a-1, cut short at
 * the end of the list. lines turns each group into text, and pdf and png draw those lines at a
 * fixed step, pdf over as many pages as needed and png on a single tall bitmap. writeCalendar
 * walks the same groups, optionally clearing earlier events, and inserts events through the
 * ContentResolver.
 */
package com.elvator.shiftshedule.ui.export.main;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.CalendarContract;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.WorkHour;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The exported pay period as documents: text lines (graph name, then one line per day) drawn into
 * a PDF or a PNG, and the work shifts written to the device calendar. days holds a days per graph,
 * in the order of names, as ExportMainViewModel loads them.
 */
class ExportDocuments {
    /**
     * Sizes are in PDF page units, and in pixels for the PNG. MARGIN is used on both the left and
     * the top, and LINE is the step between baselines.
     */
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 40, LINE = 16;

    static List<String> lines(Context context, List<String> names, List<Day> days, int a) {
        List<String> lines = new ArrayList<>();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy EEE");
        for (int gr = 0; gr < names.size(); gr++) {
            // A blank line separates graphs.
            if (gr > 0) lines.add("");
            lines.add(names.get(gr));
            // For example, with a = 31 and gr = 1 this reads indices 31 to 61, or fewer if the
            // list ends sooner. A graph with no days left gets only its name line.
            for (int i = gr * a; i < gr * a + a && i < days.size(); i++) {
                Day day = days.get(i);
                StringBuilder text = new StringBuilder();
                // A rest day shows only the rest label, and its shifts are ignored.
                if (day.getRest() != null) {
                    // Tag 0 is sick leave, any other tag a vacation, as in the .xls file.
                    text.append(context.getString(day.getRest().getTag() == 0 ? R.string.sick_leave : R.string.rest));
                } else {
                    for (int j = 0; j < day.getShifts().size(); j++) {
                        Shift shift = day.getShifts().get(j);
                        // Null slots are skipped, and " / " goes only between shifts that are
                        // printed.
                        if (shift == null) continue;
                        if (text.length() != 0) text.append(" / ");
                        text.append(shift.getName());
                        // The work-hour list may be shorter than the shift list. A shift with no
                        // matching entry is printed without hours.
                        WorkHour workHour = j < day.getWorkHours().size() ? day.getWorkHours().get(j) : null;
                        if (workHour != null && shift.isWorkDay()) text.append(" ").append(hours(workHour));
                    }
                }
                // Date, three spaces, then the text. A day with nothing to show keeps only the
                // date and the spaces.
                lines.add(day.getDate().format(formatter) + "   " + text);
            }
        }
        return lines;
    }

    private static String hours(WorkHour workHour) {
        // Start and finish are shown only when both are present. Otherwise the length is used, and
        // then an empty string.
        if (workHour.getStart() != null && !workHour.getStart().isEmpty()
                && workHour.getFinish() != null && !workHour.getFinish().isEmpty())
            return workHour.getStart() + " - " + workHour.getFinish();
        return workHour.getHour() != null ? workHour.getHour() : "";
    }

    static byte[] pdf(List<String> lines) throws IOException {
        PdfDocument document = new PdfDocument();
        Paint paint = textPaint();
        // (842 - 80) / 16 = 47.6, which rounds down to 47 lines per page.
        int perPage = (PAGE_HEIGHT - 2 * MARGIN) / LINE;
        for (int p = 0; p == 0 || p * perPage < lines.size(); p++) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, p + 1).create());
            Canvas canvas = page.getCanvas();
            for (int i = 0; i < perPage && p * perPage + i < lines.size(); i++)
                canvas.drawText(lines.get(p * perPage + i), MARGIN, MARGIN + (i + 1) * LINE, paint);
            document.finishPage(page);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The document is written out before close releases it.
        document.writeTo(out);
        document.close();
        return out.toByteArray();
    }

    static byte[] png(List<String> lines) {
        // The height grows with the line count: 10 lines give 80 + 160 = 240 px. Math.max keeps
        // the height above zero for an empty list.
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, 2 * MARGIN + Math.max(lines.size(), 1) * LINE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent, so it is filled white first.
        canvas.drawColor(Color.WHITE);
        Paint paint = textPaint();
        for (int i = 0; i < lines.size(); i++)
            canvas.drawText(lines.get(i), MARGIN, MARGIN + (i + 1) * LINE, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The pixels are freed once they are encoded. The bitmap is not used after this.
        bitmap.recycle();
        return out.toByteArray();
    }

    private static Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Text of size 12 on a step of 16 leaves 4 units between lines.
        paint.setTextSize(12);
        return paint;
    }

    /**
     * Adds one event per work shift to the first calendar the app may write to, marked by its
     * description "app: graph". With delete, the graph's earlier marked events of the period go
     * first. Returns the number of events added, or -1 when there is no calendar.
     */
    static int writeCalendar(ContentResolver resolver, String appName, List<String> names, List<Day> days, int a, boolean delete) {
        long calendarId;
        // Only calendars with at least contributor access are queried, and the first row returned
        // is used. No sort order is given.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        // A null cursor or no matching calendar returns -1 before anything is deleted or inserted.
        if (cursor == null) return -1;
        try {
            if (!cursor.moveToFirst()) return -1;
            calendarId = cursor.getLong(0);
        } finally {
            cursor.close();
        }
        ZoneId zone = ZoneId.systemDefault();
        int count = 0;
        // Stops at the first graph that has no days left in the list.
        for (int gr = 0; gr < names.size() && gr * a < days.size(); gr++) {
            String description = appName + ": " + names.get(gr);
            if (delete) {
                LocalDate first = days.get(gr * a).getDate();
                // The last day is the end of the group, or the end of the list if that comes
                // first.
                LocalDate last = days.get(Math.min(gr * a + a, days.size()) - 1).getDate();
                // All-day events start at midnight UTC, so the range is widened by a day each side.
                resolver.delete(CalendarContract.Events.CONTENT_URI,
                        CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DESCRIPTION + " = ? AND "
                                + CalendarContract.Events.DTSTART + " >= ? AND " + CalendarContract.Events.DTSTART + " < ?",
                        new String[]{String.valueOf(calendarId), description,
                                String.valueOf(millis(first.minusDays(1).atStartOfDay(), zone)),
                                String.valueOf(millis(last.plusDays(2).atStartOfDay(), zone))});
            }
            for (int i = gr * a; i < gr * a + a && i < days.size(); i++) {
                Day day = days.get(i);
                // Rest days produce no events.
                if (day.getRest() != null) continue;
                for (int j = 0; j < day.getShifts().size(); j++) {
                    Shift shift = day.getShifts().get(j);
                    if (shift == null || !shift.isWorkDay()) continue;
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                    values.put(CalendarContract.Events.TITLE, shift.getName());
                    values.put(CalendarContract.Events.DESCRIPTION, description);
                    WorkHour workHour = j < day.getWorkHours().size() ? day.getWorkHours().get(j) : null;
                    // A missing or unparseable time gives null, which turns the shift into an
                    // all-day event.
                    LocalTime start = time(workHour != null ? workHour.getStart() : null);
                    LocalTime finish = time(workHour != null ? workHour.getFinish() : null);
                    if (start != null && finish != null) {
                        // For example, 20:00 to 08:00 ends at 08:00 the next day. Equal start and
                        // finish make a 24-hour event.
                        LocalDateTime begin = day.getDate().atTime(start);
                        // A shift ending at or before its start ends the next day.
                        LocalDateTime end = finish.isAfter(start) ? day.getDate().atTime(finish) : day.getDate().plusDays(1).atTime(finish);
                        values.put(CalendarContract.Events.DTSTART, millis(begin, zone));
                        values.put(CalendarContract.Events.DTEND, millis(end, zone));
                        values.put(CalendarContract.Events.EVENT_TIMEZONE, zone.getId());
                    } else {
                        // All-day events run from UTC midnight to the next UTC midnight and use
                        // the UTC time zone.
                        values.put(CalendarContract.Events.ALL_DAY, 1);
                        values.put(CalendarContract.Events.DTSTART, millis(day.getDate().atStartOfDay(), ZoneOffset.UTC));
                        values.put(CalendarContract.Events.DTEND, millis(day.getDate().plusDays(1).atStartOfDay(), ZoneOffset.UTC));
                        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
                    }
                    Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
                    // Counts only inserts that returned a Uri.
                    if (uri != null) count++;
                }
            }
        }
        return count;
    }

    private static LocalTime time(String text) {
        try {
            // Expects ISO times such as "08:00". Any parse failure is treated as no time.
            return text == null || text.isEmpty() ? null : LocalTime.parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    private static long millis(LocalDateTime dateTime, ZoneId zone) {
        return dateTime.atZone(zone).toInstant().toEpochMilli();
    }
}
