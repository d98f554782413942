package com.evrefen.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;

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
     *  would close itself from its timer's thread, in a later test), and stops the server: each Robolectric
     *  sandbox (e.g. of another graphics mode) loads its own StubServer, on the same port. */
    @After
    public void stopServer() throws Exception {
        waitFor(() -> OkHttpUtils.CLIENT.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        StubServer.start().stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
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
}
