package com.evrefen.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import server.StubServer;

/** Base of the tests of the program's screens: the login statics start logged out, as a fresh process has them. */
public abstract class ProgramTest extends AppTest {

    @Before
    public void loggedOut() {
        YoActivity.initAllData();
        YoActivity.isNeedTempToken = false;
        YoActivity.isNetConnected = true;
        YoApplication.isShowReLogin = false;
    }

    /** Runs what the test left queued, e.g. ButterKnife's re-enabling of clicks, which is shared by all screens. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen with the code the SMS gateway stand-in logged. */
    protected static void logIn(String phone) throws Exception {
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        type(login.findViewById(R.id.view_login_phonenumber_edittext), phone);
        login.findViewById(R.id.view_login_get_indentifycode_textview).performClick();
        waitFor(() -> StubServer.state().smsCode(phone, "1") != null);
        type(login.findViewById(R.id.view_login_indentifycode_edittext), StubServer.state().smsCode(phone, "1"));
        login.findViewById(R.id.view_login_login).performClick();
        waitFor(login::isFinishing);
    }

    /** The main screen as the launcher starts it: a temporary token unless a logged-in user is stored. */
    protected static MainActivityView mainScreen() {
        boolean stored = ((YoApplication) app()).obtainSQLiteObject().queryLocalUserInforamtionExists();
        return Robolectric.buildActivity(MainActivityView.class,
                new Intent(app(), MainActivityView.class).putExtra("needTemporaryToken", !stored)).setup().get();
    }

    /** The row the app stores for the user (null when none). */
    protected static LocalUserInformationEntity stored(int userId) {
        return ((YoApplication) app()).obtainSQLiteObject().queryLocalUserInformationList(userId);
    }

    /** Lets the main looper run its frames (layout, animations, delayed posts) for the time given. */
    protected static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** settle(100) as a condition for waitFor. */
    protected static boolean settled() {
        settle(100);
        return true;
    }

    /**
     * A finger drag over a pull-to-refresh layout from its middle by dy pixels (down when positive). Robolectric
     * draws no frames, so the end of the spinner's animation, which the layout waits for before it reports a pull
     * down, is delivered as the last frame would.
     */
    protected static void pull(View view, float dy) throws Exception {
        settle(100);
        endSpinnerAnimation(view);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle(1000);
        endSpinnerAnimation(view);
    }

    private static void endSpinnerAnimation(View view) throws Exception {
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View spinner = ((ViewGroup) view).getChildAt(i);
            if (spinner.getClass().getSimpleName().equals("CircleImageView")) end.invoke(spinner);
        }
    }

    protected static void type(View edit, String text) {
        ((EditText) edit).setText(text);
    }
}
