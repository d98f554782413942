package com.evrefen.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrefen.android.Views.LoginView;
import com.zhy.http.okhttp.OkHttpUtils;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;

import server.State;
import server.StubServer;

/** Base of the app's tests: the server stand-in runs in-process on the port of evrefen.server. */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

    /**
     * Robolectric's runner, with the server stand-in's classes taken from outside the sandboxes: a test in another
     * graphics mode runs in another sandbox, and all of them share the one server on the port.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("server.").build();
        }
    }

    @Before
    public void startServer() {
        StubServer.start();
        StubServer.reset();
    }

    /** Runs what the test left due (ButterKnife takes no click until it has run: a static flag that would
     *  outlive the test), answers still on their way included, closes the dialogs still shown (a loading dialog
     *  would close itself from its timer's thread, in a later test) and takes the test's windows down, so that a
     *  picture arriving late lays out no view of this test in the next one. */
    @After
    public void endTest() throws Exception {
        waitFor(() -> OkHttpUtils.CLIENT.dispatcher().runningCallsCount() == 0);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        idle();
        for (View window : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        idle();
    }

    /** The guides and the older screens load pictures from placeholder hosts (*.example) that cannot be reached: from
     *  here on in the test, HTTP (OkHttp, Glide, Picasso) asks the server stand-in for them as their proxy. */
    protected static void routeImageHosts() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(StubServer.port()));
    }

    /** Puts a picture item into the server's feed. */
    protected static void addActivity(int id, String title, long createTime) {
        State.Activity a = new State.Activity();
        a.activityId = id;
        a.activityType = "image";
        a.title = title;
        a.urlLocation = "chosen/1.png";
        a.createTime = createTime;
        StubServer.state().activities.put(id, a);
    }

    /** Puts a comment on the first item, made age milliseconds ago. */
    protected static State.Comment comment(String text, long age) {
        State.Comment c = new State.Comment();
        c.commentId = 100 + StubServer.state().comments.size();
        c.activityId = 1;
        c.userId = 2;
        c.commentContent = text;
        c.createTime = System.currentTimeMillis() - age;
        StubServer.state().comments.add(c);
        return c;
    }

    @After
    public void unrouteImageHosts() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Waits for the first page of each banner to show its picture (Picasso delivers in batches, on the clock). */
    protected static void waitForFirstPages(BGABanner... banners) throws Exception {
        for (BGABanner pages : banners) {
            waitFor(() -> settled() && pages.getItemImageView(0).getDrawable() != null);
        }
    }

    /** Waits for an H.264 MP4 at the path: an ftyp box at its start, an avc1 video track in it. */
    protected static void waitForH264Mp4(String path) throws Exception {
        File video = new File(path);
        waitFor(() -> video.isFile() && new String(Files.readAllBytes(video.toPath()), "ISO-8859-1").contains("avc1"));
        Assert.assertEquals("ftyp", new String(Files.readAllBytes(video.toPath()), 4, 4, "ISO-8859-1"));
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper (ButterKnife takes no second click before it has run). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The drawable resource an ImageView shows. */
    protected static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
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

    /** Runs the main looper until the condition holds: the server answers on OkHttp's threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    protected static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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

    protected static void type(View edit, String text) {
        ((EditText) edit).setText(text);
    }
}
