package com.evrefen.android.View;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Entitys.DaoSession;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/** Base of the older account screens' tests: nobody logged in, helpers to type, click and read toasts. */
public abstract class AccountTest extends OldAppTest {

    @Before
    public void loggedOut() {
        BaseActivity.userId = 0;
        BaseActivity.token = null;
    }

    protected static DaoSession db() {
        return ((MyApplication) app()).getDaoSession();
    }

    /** The intent by which a caller starts the screen: extras as name, value pairs. */
    protected static Intent intent(Class<?> screen, Object... extras) {
        Intent i = new Intent(app(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Boolean) i.putExtra((String) extras[k], (Boolean) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        return i;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view as a user would: only when it is enabled. */
    protected static void click(Activity a, int id) {
        if (!a.findViewById(id).isEnabled()) throw new AssertionError("disabled: " + a.getResources().getResourceEntryName(id));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with the text. */
    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(toast()));
    }

    protected static String started(Intent i) {
        return i.getComponent().getClassName();
    }
}
