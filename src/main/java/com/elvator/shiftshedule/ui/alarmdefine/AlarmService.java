package com.elvator.shiftshedule.ui.alarmdefine;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import b.t.l;
import b.t.o;

import app.shifts.core.AppSettings;
import app.shifts.core.model.AlarmRecord;
import app.shifts.core.model.AlarmSlot;
import app.shifts.core.model.PatternEntry;
import app.shifts.core.model.ShiftEvent;
import app.shifts.core.model.ShiftGroup;
import app.shifts.core.model.ShiftSpan;
import app.shifts.core.model.ShiftType;
import app.shifts.core.data.ShiftDao;
import app.shifts.core.data.ShiftListQuery;
import app.shifts.core.data.ShiftLoaderImpl;
import app.shifts.core.data.ShiftRepository;
import app.shifts.core.ui.alarm.AlarmLoadConsumer;
import app.shifts.core.ui.alarm.AlarmScheduleConsumer;
import app.shifts.core.util.DateConverter;
import app.shifts.core.util.TimeFormatter;

import com.elvator.shifshedule.R;

import d.a.d_2;

import e.a.p.a.a;

import h.c.a.f_2;
import h.c.a.g_2;
import h.c.a.q;
import h.c.a.t;
import h.c.a.x.b_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AlarmService extends d_2 {

	public AlarmSlot[] assignShiftSlots(f_2[] dates, AlarmSlot[] graphSlots, List<ShiftEvent> shiftEvents) {
		try {
			// An empty or null event list leaves graphSlots untouched.
			if (shiftEvents != null && shiftEvents.size() != 0) {
				for (int i=0; i<dates.length; i++) {
					AlarmSlot slot = new AlarmSlot(dates[i], false);

					List<ShiftType> shiftList = new ArrayList<ShiftType>();
					if (graphSlots[i] != null) {
						// This reuses the slot's own list, so the events below change
						// graphSlots[i].shifts in place.
						shiftList = graphSlots[i].shifts;
					}

					for (ShiftEvent shiftEvent : shiftEvents) {
						if (!dates[i].d(shiftEvent.date)) {
							continue;
						}
						// With nothing yet for this date the event's shift becomes the only one;
						// otherwise type 0 replaces the first shift and any other type adds one
						// more.
						if (shiftList.size() == 0) {
							shiftList.add(shiftsById.get(shiftEvent.shiftId));
						} else {
							if (shiftEvent.type == 0) {
								shiftList.set(0, shiftsById.get(shiftEvent.shiftId));
							} else {
								shiftList.add(shiftsById.get(shiftEvent.shiftId));
							}
						}
					}

					if (shiftList.size() == 0) {
						continue;
					}

					slot.shifts = shiftList;
					slot.setStatus(53);
					graphSlots[i] = slot;
				}
			}
		} catch (Exception ignored) {
		}
		return graphSlots;
	}

	public AlarmSlot[] fillCycleSlots(f_2[] dates, AlarmSlot[] graphSlots, List<ShiftGroup> cycles) {
		try {
			if (cycles == null || cycles.size() == 0) {
				return graphSlots;
			}

			for (ShiftGroup cycle : cycles) {
				h.c.a.x.d_2 startDate = cycle.info.startDate;
				List<Integer> shiftList = new ArrayList<Integer>();
				for (PatternEntry entry : cycle.entries) {
					for (int i=0; i<entry.count; i++) {
						shiftList.add(entry.shiftId);
					}
				}

				for (int i=0; i<dates.length;i++) {
					b_2 dayscount = b_2.DAYS;
					int currdays = (int) startDate.a(dates[i], dayscount);
					// Dates before the cycle's start date get nothing from this cycle.
					if (currdays < 0) {
						continue;
					}
					// Cycle day by modulo of the expanded pattern; entries with counts 2 and 1
					// give a list of three, so day 4 after the start maps to position 1. An empty
					// pattern makes this throw, and the catch then ends filling for all cycles.
					int pos = currdays % shiftList.size();

					// Only empty dates are filled, so an earlier cycle or an assigned shift event
					// always takes precedence over later cycles.
					if (graphSlots[i] == null) {
						AlarmSlot slot = new AlarmSlot(dates[i], false);
						List<ShiftType> shiftList1 = new ArrayList<ShiftType>();
						shiftList1.add(shiftsById.get(shiftList.get(pos)));
						slot.shifts = shiftList1;
						slot.setStatus(53);
						graphSlots[i] = slot;
					}
				}
			}
		} catch(Exception ignored) {
		}
		return graphSlots;
	}


	public static void scheduleAlarms(AlarmService cx, final List<AlarmRecord> alarms) {
		// get loaded shift spans for dates from today to today + 2 days
		f_2 currday = f_2.p(); // startDay is today
		f_2 currday1 = currday.c(1L); // second day is today + 1
		f_2 currday2 = currday1.c(1L);  // third day is today + 2
		final f_2[] dates = {currday, currday1, currday2};
		ShiftRepository repo = cx.repository;
		repo.getSpanDao().getSpans(cx.graphCheckDays, DateConverter.fromDate(dates[0]), DateConverter.fromDate(dates[2]))
				.b(e.a.v.a.b)
				.a((e.a.s.d_2<List<ShiftSpan>, AlarmSlot[]>) input -> {
					// One entry per date in dates; a null entry means no span covers that date.
					AlarmSlot[] result = new AlarmSlot[]{null, null, null};
					try {
						if (input == null || input.size() == 0) {
							return result;
						}
						for (ShiftSpan item : input) {
							f_2 dateFrom = item.dateFrom;
							f_2 dateTo = item.dateTo;
							for (int i = 0; i < dates.length; i++) {
								// A date counts as covered when it lies within the span, both ends
								// included; covered dates get an empty slot so later filling sees
								// them as present.
								if (dates[i].b(dateFrom) || dates[i].d(dateFrom)) {
									if (dates[i].c(dateTo) || dates[i].d(dateTo)) {
										result[i] = new AlarmSlot(dates[i], false);
									}
								}
							}
						}
					} catch (Exception ignored) {
					}
					return result;
				})
				.a(a.a())
				.a(new AlarmScheduleConsumer(cx, dates, alarms));
	}

	public static void scheduleNextAlarm(AlarmService cx, AlarmSlot[] slots, List<AlarmRecord> alarmRecords) {
		int dateIndex;
		AlarmRecord[] nearestAlarms = new AlarmRecord[]{null, null};
		g_2 dateTimeNow = g_2.h();
		g_2 compDateTime;
		for (int slotIndex=0; slotIndex<2; slotIndex++) {
			// For slotIndex 0 this is tomorrow at 00:00 and for 1 the day after at 00:00; the
			// seconds from now to it are the starting bound, so only alarms earlier than that
			// boundary can win.
			compDateTime = dateTimeNow.b((long) (slotIndex+1)).a(0).b(0);
			b_2 btwn = b_2.SECONDS;
			long diffsec = dateTimeNow.a(compDateTime, btwn);
			dateIndex = 0;
			// Looks at two consecutive days, slotIndex and slotIndex+1; dateIndex is 0 for the
			// first and 1 for the second, and it is advanced even for empty slots so the day
			// offset stays right.
			for (int i=slotIndex; i<=slotIndex+1; i++) {
				if (slots[i] == null || slots[i].shifts == null || slots[i].shifts.size() == 0) {
					dateIndex++;
					continue;
				}
				for (ShiftType shift : slots[i].shifts) {
					for (AlarmRecord record: alarmRecords) {
						if (shift != null && record.shiftId == shift.id) {
							// a shift on the alarm's own day or on the day after it
							if ((dateIndex==0 && record.sameDay == 1)||(dateIndex==1 && record.sameDay == 0)) {
								int minuteInDay = record.time;
								String recordTime = TimeFormatter.format(minuteInDay);
								String[] hoursMinutes = recordTime.split(":");
								int hour = Integer.parseInt(hoursMinutes[0]);
								int minute = Integer.parseInt(hoursMinutes[1]);
								// Going back one day from the boundary gives the start of the
								// second examined day, so an alarm at 07:30 with slotIndex 0 lands
								// on today at 07:30.
								g_2 dateTime1 = compDateTime.a(1L).a(hour).b(minute);
								// Alarm times already in the past are skipped, so a record only
								// counts when it still lies ahead of now.
								if (!dateTime1.b(dateTimeNow)) {
									continue;
								}
								b_2 bt = b_2.SECONDS;
								long diffsec1 = dateTimeNow.a(dateTime1, bt);
								// Strictly smaller, so on a tie the record met first is kept.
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
		t curr;
		if (cx.alarmType == 0) {
			// With no alarm found the broadcast still fires at tomorrow's 00:00 with a null name,
			// so scheduling runs again the next day.
			if (nearestAlarms[0] == null && nearestAlarms[1] == null) {
				compDateTime = dateTimeNow.b(1L).a(0).b(0);
				msgText = null;
			} else {
				if (nearestAlarms[0] != null) {
					msgText = nearestAlarms[0].name;
					int minuteInDay = nearestAlarms[0].time;
					String recordTime = TimeFormatter.format(minuteInDay);
					String[] hoursMinutes = recordTime.split(":");
					int hour = Integer.parseInt(hoursMinutes[0]);
					int minute = Integer.parseInt(hoursMinutes[1]);
					// nearestAlarms[0] belongs to today, nearestAlarms[1] to tomorrow; today's
					// alarm wins when both exist.
					compDateTime = dateTimeNow.a(hour).b(minute);
				} else {
					msgText = nearestAlarms[1].name;
					int minuteInDay = nearestAlarms[1].time;
					String recordTime = TimeFormatter.format(minuteInDay);
					String[] hoursMinutes = recordTime.split(":");
					int hour = Integer.parseInt(hoursMinutes[0]);
					int minute = Integer.parseInt(hoursMinutes[1]);
					compDateTime = dateTimeNow.b(1L).a(hour).b(minute);
				}
			}

			final AlarmManager alarmManager = (AlarmManager) cx.getApplicationContext().getSystemService(ALARM_SERVICE);
			Intent alarmIntent = new Intent(cx.getApplicationContext(), AlertReceiver.class);
			alarmIntent.putExtra("alarm_name", msgText);
			PendingIntent pendingIntent;
			// Request code 1 must match cancelAlarm so the same pending broadcast is replaced or
			// cancelled.
			pendingIntent = PendingIntent.getBroadcast(cx.getApplicationContext(), 1, alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
			compDateTime = compDateTime.d(0).c(0); // zero seconds and nanos
			curr = t.a(compDateTime, q.g());
			long timeToAlarm = curr.h().b();

			// Exact scheduling calls exist only from API 19, and only API 23 and up can fire while
			// the device idles.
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

		// The ongoing notification id 1 is the one cancelNotification removes.
		if (!cx.settings.preferences.getBoolean("pref_notif_off", false)) {
			String notifText = cx.getString(R.string.notification_text);
			if (nearestAlarms[0] != null) {
				notifText = TimeFormatter.format(nearestAlarms[0].time) + " (" + nearestAlarms[0].shift.name + ")";
			} else if (nearestAlarms[1] != null) {
				notifText = cx.getString(R.string.tomorrow) + " " + TimeFormatter.format(nearestAlarms[1].time) + " (" + nearestAlarms[1].shift.name + ")";
			}


			NotificationManager notificationManager = (NotificationManager) cx.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

			Intent intent = new Intent(cx, AlarmDefineActivity.class);
			PendingIntent contentIntent = PendingIntent.getActivity(cx, 1, intent, 0);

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

	public static void cancelAlarm(AlarmService cx) {
		final AlarmManager alarmManager = (AlarmManager) cx.getApplicationContext().getSystemService(ALARM_SERVICE);
		Intent alarmIntent = new Intent(cx.getApplicationContext(), AlertReceiver.class);
		PendingIntent pendingIntent;
		pendingIntent = PendingIntent.getBroadcast(cx.getApplicationContext(), 1, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		alarmManager.cancel(pendingIntent);

		cx.cancelNotification();
	}

	public final void cancelNotification() {
		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(1);
	}

	public ShiftRepository repository;
	public LinkedHashMap<Integer, ShiftType> shiftsById = new LinkedHashMap<>();

	public AppSettings settings;

	public int alarmType = 0;
	public int graphCheckDays;

	static final String NOTIFICATION_CHANNEL_ID = "com.elvator.shiftshedule.notif";

	@Override
	public void onCreate() {
		super.onCreate();
		// From Android O a service started in the foreground must call startForeground soon, and
		// notifications need a channel first.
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

	@Override
	public void onHandleIntent(Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			alarmType = intent.getIntExtra("type",  0);
		} else {
			alarmType = 0;
		} // 0 - set alarm, 1 - show notification only, 2 - clear notification


		if (alarmType == 2) {
			cancelNotification();

		} else if ((alarmType == 0) || (alarmType == 1 && !settings.preferences.getBoolean("pref_notif_off", false)) || alarmType == 5) {
			if (alarmType == 5) {
				NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.cancel(6);
			}

			// get shifts
			ShiftDao shiftDao = (ShiftDao) repository.getShiftDao();
			l query = l.a("select * from shifts ORDER BY shift", 0);
			o.a(new ShiftListQuery(shiftDao, query)).b(e.a.v.a.b)
					.a(a.a())
					.a(new e.a.u.b_2<List<ShiftType>>() {
						@Override
						public void a(List<ShiftType> shiftTypes) {
							for (ShiftType shift : shiftTypes) {
								shiftsById.put(shift.id, shift);
							}
							// Defaults to 1 when the preference is not set.
							graphCheckDays = settings.preferences.getInt("pref_check_graph_for_alarm", 1);
							((ShiftLoaderImpl) repository.getShiftLoader()).load(graphCheckDays)
									.b(e.a.v.a.b)
									.a(a.a())
									.a(new AlarmLoadConsumer(AlarmService.this));
						}

						@Override
						public void a(Throwable e) {}
					});

		}
	}
}
