/*
 * Robolectric tests that start NotifyService directly with the INTENT_NOTIFY extra set to true or
 * false, then inspect the shadow NotificationManager. startWith builds the service, runs onCreate
 * and delivers one start command with flags 0 and start id 1.
 */
package cybebex.BodyLanguageExpressionMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cybebex.BodyLanguageExpressionMobile.service.NotifyService;

/** The reminder's notification. */
@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {

    private NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ServiceController<NotifyService> startWith(boolean notify) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyService.class)
                .putExtra(ReminderActivity.INTENT_NOTIFY, notify);
        return Robolectric.buildService(NotifyService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void alarmIntentPostsANotificationThatOpensMain() {
        ServiceController<NotifyService> service = startWith(true);

        // Exactly one notification must be posted; its content intent must target MainActivity,
        // and the service must have stopped itself.
        assertEquals(1, shadowOf(manager()).getAllNotifications().size());
        Notification notification = shadowOf(manager()).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void withoutTheExtraNothingIsPosted() {
        startWith(false);

        // The extra is present but false, so nothing may be posted.
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
    }
}
