/*
 * Robolectric tests on SDK 33 check the app's resources against the packaged application: its
 * manifest label and icon, that every R constant resolves to a resource with matching type and
 * entry name, and that the notification layout inflates through RemoteViews with an image and a
 * text view.
 */
package com.sg.zenrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsWithItsNameAndIcon() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals("Zenrara", app.getPackageManager().getApplicationLabel(info).toString());
        assertEquals(R.drawable.icon, info.icon);
    }

    @Test
    public void everyIdOfRNamesItsOwnResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Static fields of R's nested classes need no instance, so null is passed.
                int id = field.getInt(null);
                // The nested class name, such as "string" or "drawable", must equal the resource
                // type name.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void notificationLayoutHoldsItsImageAndText() {
        // The LinearLayout serves only as the parent the inflation is applied against.
        View row = new RemoteViews(app.getPackageName(), R.layout.notification_message_pic)
                .apply(app, new LinearLayout(app));
        assertTrue(row.findViewById(R.id.notification_img) instanceof ImageView);
        assertTrue(row.findViewById(R.id.notification_content) instanceof TextView);
    }
}
