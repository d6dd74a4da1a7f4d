/*
 * Robolectric tests for ReminderActivity. A time is picked on the TimePicker, and then each ticked
 * day box should leave one weekly repeating alarm at that day and time. It should also leave a
 * one-shot alarm at the same moment whose intent carries the notify flag. Alarms are read from the
 * shadow AlarmManager and sorted by repeat interval. Ticking before a time is picked is refused,
 * the disable box clears everything, and ticked days survive the activity being destroyed.
 */
package cybebex.Tummy_Tuck_Abdominoplasty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

/** Weekly reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {

    /**
     * One week in milliseconds: 1000 × 60 × 60 × 24 × 7 = 604,800,000, the repeat interval of a
     * weekly alarm.
     */
    private static final long WEEK = 1000L * 60 * 60 * 24 * 7;

    private AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private List<ScheduledAlarm> weeklyAlarms() {
        return alarms(WEEK);
    }

    /**
     * Keeps only alarms whose repeat interval equals the argument. An interval of 0 selects alarms
     * set without repeating.
     */
    private List<ScheduledAlarm> alarms(long interval) {
        List<ScheduledAlarm> alarms = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager()).getScheduledAlarms()) {
            if (alarm.getIntervalMs() == interval) {
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    private CheckBox box(ReminderActivity activity, int id) {
        return (CheckBox) activity.findViewById(id);
    }

    /** Moves the picker, so that the time counts as picked even when it already showed it. */
    private void pickTime(ReminderActivity activity, int hour, int minute) {
        TimePicker picker = (TimePicker) activity.findViewById(R.id.tp_time);
        // Stepping to the next hour first guarantees a change event even when the picker already
        // shows the target. The modulo keeps the value in 0..23, so hour 23 steps through 0 and
        // back.
        picker.setHour((hour + 1) % 24);
        picker.setHour(hour);
        picker.setMinute(minute);
    }

    private ReminderActivity startWithTime(int hour, int minute) {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        pickTime(activity, hour, minute);
        return activity;
    }

    @Test
    public void tickingMondaySetsAWeeklyAlarmForNextMondayAndUntickingCancelsIt() {
        ReminderActivity activity = startWithTime(8, 30);
        long now = System.currentTimeMillis();

        box(activity, R.id.chk_monday).setChecked(true);

        List<ScheduledAlarm> alarms = weeklyAlarms();
        assertEquals(1, alarms.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The trigger must be the next Monday at 8:30, strictly after now and at most a week
        // ahead. On a Monday already past 8:30, that means the following Monday.
        assertTrue(at.getTimeInMillis() > now && at.getTimeInMillis() <= now + WEEK);
        // The one-shot alarm must fire at exactly the weekly alarm's time, and its intent must
        // carry INTENT_NOTIFY true. get(0) fails the test if no one-shot alarm was set.
        ScheduledAlarm once = alarms(0).get(0);
        assertEquals(at.getTimeInMillis(), once.getTriggerAtMs());
        assertTrue(shadowOf(once.operation).getSavedIntent().getBooleanExtra(ReminderActivity.INTENT_NOTIFY, false));

        box(activity, R.id.chk_monday).setChecked(false);
        assertTrue(weeklyAlarms().isEmpty());
    }

    @Test
    public void setAfterTheTimeIsChangedMovesTheTickedDaysToIt() {
        ReminderActivity activity = startWithTime(8, 30);
        box(activity, R.id.chk_monday).setChecked(true);
        pickTime(activity, 9, 15);

        // Set reschedules every ticked day at the newly picked time. The result is one weekly
        // alarm at 9:15, not a second one beside 8:30.
        activity.findViewById(R.id.btn_set_alarm).performClick();

        assertEquals("Reminder set successfully", ShadowToast.getTextOfLatestToast());
        List<ScheduledAlarm> alarms = weeklyAlarms();
        assertEquals(1, alarms.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
    }

    @Test
    public void disableAfterATimeIsPickedCancelsAllAndLocksTheDays() {
        ReminderActivity activity = startWithTime(9, 0);
        box(activity, R.id.chk_monday).setChecked(true);
        box(activity, R.id.chk_friday).setChecked(true);
        assertEquals(2, weeklyAlarms().size());

        // Ticking disable cancels both weekly alarms, unticks the days and makes them unclickable.
        box(activity, R.id.chk_disable).setChecked(true);

        assertTrue(weeklyAlarms().isEmpty());
        assertFalse(box(activity, R.id.chk_monday).isChecked());
        assertFalse(box(activity, R.id.chk_monday).isClickable());
    }

    @Test
    public void aDayBeforeATimeIsRefused() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();

        // No time has been picked yet, so this tick must be undone, with a toast and no alarm.
        box(activity, R.id.chk_monday).setChecked(true);

        assertEquals("Please first select time", ShadowToast.getTextOfLatestToast());
        assertFalse(box(activity, R.id.chk_monday).isChecked());
        assertTrue(weeklyAlarms().isEmpty());
    }

    @Test
    public void boxesComeBackAndUntickingOnAFreshVisitCancelsTheAlarm() {
        ActivityController<ReminderActivity> first = Robolectric.buildActivity(ReminderActivity.class).setup();
        pickTime(first.get(), 7, 0);
        box(first.get(), R.id.chk_tuesday).setChecked(true);
        // The first activity is fully torn down, yet the alarm stays with the AlarmManager and the
        // new instance shows Tuesday ticked. The ticked state therefore outlives the activity.
        first.pause().stop().destroy();
        assertEquals(1, weeklyAlarms().size());

        ReminderActivity again = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        assertTrue(box(again, R.id.chk_tuesday).isChecked());

        // A fresh instance must still be able to cancel the alarm that the old instance set.
        box(again, R.id.chk_tuesday).setChecked(false);
        assertTrue(weeklyAlarms().isEmpty());
    }
}
