/*
 * Keeps one wake-up alarm and an ongoing status notification in step with the shift schedule for
 * today and the next two days. Handling an intent loads every shift into shiftsById, reads
 * graphCheckDays, and passes that graph's enabled alarms to AlarmLoadConsumer. scheduleAlarms
 * marks rest days for the three dates and hands dates and alarms to AlarmScheduleConsumer.
 * assignShiftSlots and fillCycleSlots place edited and cyclic shifts into a Day array parallel to
 * those dates. scheduleNextAlarm picks the nearest matching alarm from the slots, registers it
 * with AlarmManager and refreshes the notification, and cancelAlarm undoes both.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import app.shifts.core.ui.alarm.AlarmLoadConsumer;
import app.shifts.core.ui.alarm.AlarmScheduleConsumer;
import com.elvator.shiftshedule.util.DateConverter;
import com.elvator.shiftshedule.util.TimeConverter;

import com.elvator.shiftshedule.R;

import dagger.android.DaggerIntentService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AlarmService extends DaggerIntentService {

	/**
	 * Overlays per-date shift edits onto the slots in place and returns the same array. Each Shift
	 * is looked up in shiftsById, so that map must be filled first.
	 */
	public Day[] assignShiftSlots(LocalDate[] dates, Day[] graphSlots, List<DayEdit> shiftEvents) {
		try {
			if (shiftEvents != null && shiftEvents.size() != 0) {
				for (int i=0; i<dates.length; i++) {
					Day slot = new Day(dates[i], false);

					List<Shift> shiftList = new ArrayList<Shift>();
					if (graphSlots[i] != null) {
						// This is the existing slot's own list, so edits below change it directly
						// before it is wrapped in a new Day.
						shiftList = graphSlots[i].getShifts();
					}

					for (DayEdit shiftEvent : shiftEvents) {
						if (!dates[i].isEqual(shiftEvent.getDate())) {
							continue;
						}
						// An edit on a day with no shifts becomes the first shift. Otherwise
						// shiftType 0 replaces the first shift and any other type appends one. For
						// example, existing [A] plus edits (type 0, B) and (type 1, C) gives [B,
						// C].
						if (shiftList.size() == 0) {
							shiftList.add(shiftsById.get(shiftEvent.getIdShift()));
						} else {
							if (shiftEvent.getShiftType() == 0) {
								shiftList.set(0, shiftsById.get(shiftEvent.getIdShift()));
							} else {
								shiftList.add(shiftsById.get(shiftEvent.getIdShift()));
							}
						}
					}

					// A date with no shifts keeps whatever slot it had, including null.
					if (shiftList.size() == 0) {
						continue;
					}

					slot.setShifts(shiftList);
					graphSlots[i] = slot;
				}
			}
		} catch (Exception ignored) {
		}
		// Any exception ends the loop early, leaving the dates already processed updated and the
		// rest untouched.
		return graphSlots;
	}

	/**
	 * Fills still-empty slots from repeating schedule cycles. Each cycle is expanded into one
	 * shift id per day, and the index into that list is the day offset from the cycle start modulo
	 * its length.
	 */
	public Day[] fillCycleSlots(LocalDate[] dates, Day[] graphSlots, List<ScheduleWithShiftLines> cycles) {
		try {
			if (cycles == null || cycles.size() == 0) {
				return graphSlots;
			}

			for (ScheduleWithShiftLines cycle : cycles) {
				LocalDate startDate = cycle.schedule.getDateStart();
				// Shift lines (A, 2 days), (B, 1 day) expand to [A, A, B].
				List<Integer> shiftList = new ArrayList<Integer>();
				for (ShiftLine entry : cycle.shiftLines) {
					for (int i=0; i<entry.getDayCount(); i++) {
						shiftList.add(entry.getIdShift());
					}
				}

				for (int i=0; i<dates.length;i++) {
					ChronoUnit dayscount = ChronoUnit.DAYS;
					int currdays = (int) startDate.until(dates[i], dayscount);
					// Dates before the cycle starts get nothing from this cycle.
					if (currdays < 0) {
						continue;
					}
					// With [A, A, B], a date 4 days after the start gives 4 % 3 = 1, so shift A.
					// An empty expansion makes this throw, and the catch returns the slots filled
					// so far.
					int pos = currdays % shiftList.size();

					// Only null slots are filled, so slots set earlier, and slots from earlier
					// cycles in the list, take priority.
					if (graphSlots[i] == null) {
						Day slot = new Day(dates[i], false);
						List<Shift> shiftList1 = new ArrayList<Shift>();
						shiftList1.add(shiftsById.get(shiftList.get(pos)));
						slot.setShifts(shiftList1);
						graphSlots[i] = slot;
					}
				}
			}
		} catch(Exception ignored) {
		}
		return graphSlots;
	}


	/**
	 * Looks up rest periods of graph graphCheckDays overlapping today through today + 2, off the
	 * main thread. It builds a three-entry Day array and delivers it with the dates and alarms to
	 * AlarmScheduleConsumer on the main thread.
	 */
	public static void scheduleAlarms(AlarmService cx, final List<Alarm> alarms) {
		// get loaded shift spans for dates from today to today + 2 days
		LocalDate currday = LocalDate.now(); // startDay is today
		LocalDate currday1 = currday.plusDays(1L); // second day is today + 1
		LocalDate currday2 = currday1.plusDays(1L);  // third day is today + 2
		final LocalDate[] dates = {currday, currday1, currday2};
		ScheduleRepository repo = cx.repository;
		repo.restDao().getRests(cx.graphCheckDays, DateConverter.toString(dates[0]), DateConverter.toString(dates[2]))
				.subscribeOn(Schedulers.io())
				.map(input -> {
					// Indexes match dates. A non-null entry marks a date that falls inside some
					// rest period.
					Day[] result = new Day[]{null, null, null};
					try {
						if (input == null || input.size() == 0) {
							return result;
						}
						for (Rest item : input) {
							LocalDate dateFrom = item.getDateStart();
							LocalDate dateTo = item.getDateEnd();
							for (int i = 0; i < dates.length; i++) {
								// Both rest bounds are inclusive.
								if (dates[i].isAfter(dateFrom) || dates[i].isEqual(dateFrom)) {
									if (dates[i].isBefore(dateTo) || dates[i].isEqual(dateTo)) {
										result[i] = new Day(dates[i], false);
									}
								}
							}
						}
					} catch (Exception ignored) {
					}
					return result;
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AlarmScheduleConsumer(cx, dates, alarms));
	}

	/**
	 * Expects slots to have at least three entries, for today, tomorrow and the day after. Pass 0
	 * finds the nearest alarm still due today and pass 1 the nearest one due tomorrow.
	 */
	public static void scheduleNextAlarm(AlarmService cx, Day[] slots, List<Alarm> alarmRecords) {
		int dateIndex;
		Alarm[] nearestAlarms = new Alarm[]{null, null};
		LocalDateTime dateTimeNow = LocalDateTime.now();
		LocalDateTime compDateTime;
		for (int slotIndex=0; slotIndex<2; slotIndex++) {
			// Upper bound for this pass: midnight ending the alarm's day. For example, with now =
			// 22:00:30, pass 0 gives tomorrow 00:00:30, about 7200 s away. Seconds and nanos of
			// now are kept here.
			compDateTime = dateTimeNow.plusDays((long) (slotIndex+1)).withHour(0).withMinute(0);
			ChronoUnit btwn = ChronoUnit.SECONDS;
			long diffsec = dateTimeNow.until(compDateTime, btwn);
			dateIndex = 0;
			// Looks at the alarm's day and the day after. dateIndex counts which of the two is
			// being checked, including skipped empty slots.
			for (int i=slotIndex; i<=slotIndex+1; i++) {
				if (slots[i] == null || slots[i].getShifts() == null || slots[i].getShifts().size() == 0) {
					dateIndex++;
					continue;
				}
				for (Shift shift : slots[i].getShifts()) {
					for (Alarm record: alarmRecords) {
						if (shift != null && record.getIdShift() == shift.getIdShift()) {
							// a shift on the alarm's own day or on the day after it
							if ((dateIndex==0 && record.getType() == 1)||(dateIndex==1 && record.getType() == 0)) {
								String recordTime = TimeConverter.toString(record.getTime());
								String[] hoursMinutes = recordTime.split(":");
								int hour = Integer.parseInt(hoursMinutes[0]);
								int minute = Integer.parseInt(hoursMinutes[1]);
								// The candidate fires at the alarm's own time on the pass's day.
								// For example, a 23:00 alarm in pass 0 gives today 23:00, 3570 s
								// after 22:00:30.
								LocalDateTime dateTime1 = compDateTime.minusDays(1L).withHour(hour).withMinute(minute);
								// Times already passed are not candidates.
								if (!dateTime1.isAfter(dateTimeNow)) {
									continue;
								}
								ChronoUnit bt = ChronoUnit.SECONDS;
								long diffsec1 = dateTimeNow.until(dateTime1, bt);
								// Strictly smaller only, so on equal times the first record found
								// is kept.
								if (diffsec1 < diffsec) {
									nearestAlarms[slotIndex] = record;
									diffsec = diffsec1;
								}
							}
						}
					}
				}
				dateIndex++;
			}

		}

		String msgText = "";
		ZonedDateTime curr;
		// Only types 0 and 5 arm the system alarm. Type 1 reaches here but only updates the
		// notification.
		if (cx.alarmType == 0 || cx.alarmType == 5) {
			if (nearestAlarms[0] == null && nearestAlarms[1] == null) {
				// With nothing due, a nameless alarm is still set for the coming midnight.
				compDateTime = dateTimeNow.plusDays(1L).withHour(0).withMinute(0);
				msgText = null;
			} else {
				// A match due today wins over one due tomorrow.
				if (nearestAlarms[0] != null) {
					msgText = nearestAlarms[0].getName();
					String recordTime = TimeConverter.toString(nearestAlarms[0].getTime());
					String[] hoursMinutes = recordTime.split(":");
					int hour = Integer.parseInt(hoursMinutes[0]);
					int minute = Integer.parseInt(hoursMinutes[1]);
					compDateTime = dateTimeNow.withHour(hour).withMinute(minute);
				} else {
					msgText = nearestAlarms[1].getName();
					String recordTime = TimeConverter.toString(nearestAlarms[1].getTime());
					String[] hoursMinutes = recordTime.split(":");
					int hour = Integer.parseInt(hoursMinutes[0]);
					int minute = Integer.parseInt(hoursMinutes[1]);
					compDateTime = dateTimeNow.plusDays(1L).withHour(hour).withMinute(minute);
				}
			}

			final AlarmManager alarmManager = (AlarmManager) cx.getApplicationContext().getSystemService(ALARM_SERVICE);
			Intent alarmIntent = new Intent(cx.getApplicationContext(), AlertReceiver.class);
			alarmIntent.putExtra("alarm_name", msgText);
			PendingIntent pendingIntent;
			// Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier pending alarm, so at
			// most one stays registered. cancelAlarm rebuilds this same intent to remove it.
			pendingIntent = PendingIntent.getBroadcast(cx.getApplicationContext(), 1, alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			compDateTime = compDateTime.withSecond(0).withNano(0); // zero seconds and nanos
			curr = ZonedDateTime.of(compDateTime, ZoneId.systemDefault());
			long timeToAlarm = curr.toInstant().toEpochMilli();

			// Picks the most exact wake-up call the running API level offers. A SecurityException
			// leaves no alarm set.
			if (Build.VERSION.SDK_INT < 19) {
				try {
					alarmManager.set(AlarmManager.RTC_WAKEUP, timeToAlarm, pendingIntent);
				} catch (SecurityException ignored){}
			} else {
				try {
					if (Build.VERSION.SDK_INT < 23) {
						alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeToAlarm, pendingIntent);
					} else {
						alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeToAlarm, pendingIntent);
					}
				} catch (SecurityException ignored) {}
			}
		}

		// Notification text falls back to a generic string when no alarm was found, and is
		// prefixed with the tomorrow label for pass 1 matches.
		if (!cx.settings.getBoolean("pref_notif_off", false)) {
			String notifText = cx.getString(R.string.notification_text);
			if (nearestAlarms[0] != null) {
				notifText = TimeConverter.toString(nearestAlarms[0].getTime()) + " (" + nearestAlarms[0].getShift().getName() + ")";
			} else if (nearestAlarms[1] != null) {
				notifText = cx.getString(R.string.tomorrow) + " " + TimeConverter.toString(nearestAlarms[1].getTime()) + " (" + nearestAlarms[1].getShift().getName() + ")";
			}


			NotificationManager notificationManager = (NotificationManager) cx.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

			Intent intent = new Intent(cx, AlarmDefineActivity.class);
			PendingIntent contentIntent = PendingIntent.getActivity(cx, 1, intent, PendingIntent.FLAG_IMMUTABLE);

			Notification.Builder notifBuilder;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				notifBuilder = new Notification.Builder(cx, NOTIFICATION_CHANNEL_ID);
			} else {
				notifBuilder = new Notification.Builder(cx);
			}
			notifBuilder.setContentTitle(cx.getResources().getString(R.string.alarm_shift_shedule));
			notifBuilder.setContentText(notifText);
			notifBuilder.setSmallIcon(R.drawable.ic_alarm);
			notifBuilder.setContentIntent(contentIntent);
			// Ongoing notification id 1 is the one cancelNotification removes.
			notifBuilder.setOngoing(true);
			notifBuilder.setWhen(System.currentTimeMillis());


			if (Build.VERSION.SDK_INT >= 16) {
				notificationManager.notify(1, notifBuilder.build());
			} else {
				notificationManager.notify(1, notifBuilder.getNotification());
			}
		} else {
			cx.cancelNotification();
		}
	}

	public AlarmService() {
		super("ShiftScheduleService");
	}

	/**
	 * The intent matches the one scheduled, since extras do not affect PendingIntent matching, so
	 * this cancels the registered alarm and then hides the notification.
	 */
	public static void cancelAlarm(AlarmService cx) {
		final AlarmManager alarmManager = (AlarmManager) cx.getApplicationContext().getSystemService(ALARM_SERVICE);
		Intent alarmIntent = new Intent(cx.getApplicationContext(), AlertReceiver.class);
		PendingIntent pendingIntent;
		pendingIntent = PendingIntent.getBroadcast(cx.getApplicationContext(), 1, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		alarmManager.cancel(pendingIntent);

		cx.cancelNotification();
	}

	public final void cancelNotification() {
		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(1);
	}

	/**
	 * Must be injected before onHandleIntent runs.
	 */
	public ScheduleRepository repository;
	/**
	 * Filled from the shift table in onHandleIntent and read by the slot helpers to turn shift ids
	 * into Shift objects.
	 */
	public LinkedHashMap<Integer, Shift> shiftsById = new LinkedHashMap<>();

	public Preferences settings;

	/**
	 * Type of the intent being handled. scheduleNextAlarm reads it to decide whether to arm the
	 * alarm.
	 */
	public int alarmType = 0;
	/**
	 * Graph id from preferences, used to filter alarms and rest periods.
	 */
	public int graphCheckDays;

	static final String NOTIFICATION_CHANNEL_ID = "com.elvator.shiftshedule.notif";

	/**
	 * From Android O on, creates the notification channel and starts in the foreground with a
	 * blank notification under id 10.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String name = getString(R.string.alarm_time);
			NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			try {
				notificationManager.createNotificationChannel(mChannel);
			} catch (Exception ignored) {}
			Notification notif = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID).build();

			startForeground(10, notif);
		}
	}

	/**
	 * Type 5 behaves like 0 but first removes notification id 6. Type 1 does nothing when
	 * notifications are turned off.
	 */
	@Override
	public void onHandleIntent(Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			alarmType = intent.getIntExtra("type",  0);
		} else {
			alarmType = 0;
		} // 0 - set alarm, 1 - show notification only, 2 - clear notification


		if (alarmType == 2) {
			cancelNotification();

		} else if ((alarmType == 0) || (alarmType == 1 && !settings.getBoolean("pref_notif_off", false)) || alarmType == 5) {
			if (alarmType == 5) {
				NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.cancel(6);
			}

			// get shifts
			repository.shiftDao().getAllShift().subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new DisposableSingleObserver<List<Shift>>() {
						@Override
						public void onSuccess(List<Shift> shiftTypes) {
							for (Shift shift : shiftTypes) {
								shiftsById.put(shift.getIdShift(), shift);
							}
							// Defaults to graph 1 when the preference is unset.
							graphCheckDays = settings.getInt("pref_check_graph_for_alarm", 1);
							repository.alarmDao().getAlarmsOnByGraphId(graphCheckDays)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new AlarmLoadConsumer(AlarmService.this));
						}

						// A failed shift load ends handling with nothing scheduled.
						@Override
						public void onError(Throwable e) {}
					});

		}
	}
}
