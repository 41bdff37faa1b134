/*
 * UI tests of the demo app's account screens under Robolectric, driven through DemoHarness. Before
 * each test the servers are started, and after it the engine is logged out and the push SDK reset,
 * since every test gets a fresh App. Tests open the launcher, type into fields, click, and then
 * wait for the next activity, toast or log line by idling the main looper. Accounts come from the
 * HTTP API unless registration is itself under test. The broadcast test checks that the
 * notification receiver starts the launcher with the notification's data.
 */
package com.pelvavia.engine.demo;

import static com.pelvavia.engine.demo.DemoHarness.click;
import static com.pelvavia.engine.demo.DemoHarness.next;
import static com.pelvavia.engine.demo.DemoHarness.type;
import static com.pelvavia.engine.demo.DemoHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.pelvavia.engine.demo.account.view.activity.ChangePasswordActivity_;
import com.pelvavia.engine.demo.account.view.activity.LoginActivity_;
import com.pelvavia.engine.demo.account.view.activity.RegisterActivity_;
import com.pelvavia.stub.im.ImServer;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs 1-4 and 20: start, register, log in, change password, the notification broadcast. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void logout() {
        DemoHarness.logout();
    }

    @Before
    public void servers() throws Exception {
        DemoHarness.startServers();
    }

    @Test
    public void startShowsTheLauncherTheListenersHearTheServersEventsAndThePushSdkRegisters() throws Exception {
        Activity login = DemoHarness.launch();
        assertEquals(LoginActivity_.class, login.getClass());
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        // With the fields still empty, the login button starts disabled.
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());

        String name = DemoHarness.register("start");
        DemoHarness.login(login, name);
        // HelloListener logs under the tag LogUtils a line that starts with "hello" and names the
        // user.
        waitFor("HelloListener's log line", () -> ShadowLog.getLogsForTag("LogUtils").stream()
                .anyMatch(log -> log.msg.startsWith("hello") && log.msg.contains(name)));
        // One server event with the name "demo" and the channel "channel" yields three log lines:
        // one prefixed demo, then two prefixed channel.
        ImServer.sendEvent("demo", "channel", new JsonPrimitive("event for " + name));
        waitFor("the demo and channel listeners' log lines", () -> DemoHarness.logLines("event for " + name).size() == 3);
        assertEquals(Arrays.asList("demo [event for " + name + "]", "channel [event for " + name + "]",
                "channel [event for " + name + "]"), DemoHarness.logLines("event for " + name));
        waitFor("the push SDK's registration", () -> {
            // Each getNextStartedService call removes the service it returns, so the loop drains
            // the queue until it finds the push SDK's REGISTERED action.
            for (Intent started; (started = shadowOf(App.getInstance()).getNextStartedService()) != null; ) {
                if ("com.pelvavia.push.action.REGISTERED".equals(started.getAction())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void registerCreatesTheAccountAndATakenNameIsRefused() throws Exception {
        Activity login = DemoHarness.launch();
        click(login, R.id.btnRegister);
        Activity register = next(login, RegisterActivity_.class);
        String name = DemoHarness.newName("reg");
        type(register, R.id.etUsername, name);
        type(register, R.id.etPassword, DemoHarness.PASSWORD);
        type(register, R.id.etConfirmPassword, DemoHarness.PASSWORD);
        click(register, R.id.btnRegist);
        // Success returns to the login screen with a toast, and token(name) then proves the
        // account logs in with PASSWORD.
        next(register, LoginActivity_.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        DemoHarness.token(name);

        // The register screen, still alive after it started the login screen, resubmits the same
        // name; it gets the taken-name toast and its button is enabled again.
        type(register, R.id.etUsername, name);
        click(register, R.id.btnRegist);
        waitFor("the taken name's message", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.findViewById(R.id.btnRegist).isEnabled());
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        String name = DemoHarness.register("wrong");
        Activity login = DemoHarness.launch();
        type(login, R.id.etUsername, name);
        type(login, R.id.etPassword, "not" + DemoHarness.PASSWORD);
        click(login, R.id.btnLogin);
        waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        // After the refusal no activity starts and the App holds no chat user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(App.getInstance().getChatUser());
    }

    @Test
    public void loginReachesTheMainScreenLoggedInOnTheEngine() throws Exception {
        MainActivity_ main = DemoHarness.registerAndLogin("login");
        assertTrue(main.findViewById(R.id.viewPager).isShown());
        assertTrue(DemoHarness.me().startsWith("login"));
        // The token from the demo server's login is the same one the engine's chat user holds.
        assertEquals(App.getInstance().getToken(), App.getInstance().getChatUser().getToken());
    }

    @Test
    public void changePasswordThenTheNewOneLogsIn() throws Exception {
        MainActivity_ main = DemoHarness.registerAndLogin("chpw");
        String name = DemoHarness.me();
        click(main, R.id.btnChangePassword);
        Activity change = next(main, ChangePasswordActivity_.class);
        // A wrong old password is refused first, and the same screen is then reused with the right
        // one.
        type(change, R.id.etOldPassword, "bad");
        type(change, R.id.etNewPassword, "newpass2");
        type(change, R.id.etConfirmPassword, "newpass2");
        click(change, R.id.btnSubmit);
        waitFor("the wrong old password's message", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(change, R.id.etOldPassword, DemoHarness.PASSWORD);
        click(change, R.id.btnSubmit);
        Activity login = next(change, LoginActivity_.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the change, the old password gets status 401 from the API.
        assertEquals("401", DemoHarness.post("login", "username", name, "password", DemoHarness.PASSWORD)[0]);
        type(login, R.id.etUsername, name);
        type(login, R.id.etPassword, "newpass2");
        click(login, R.id.btnLogin);
        next(login, MainActivity_.class);
    }

    @Test
    public void theNotificationBroadcastOpensTheLauncherWithItsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent("engine.demo.notification.new").setPackage(app.getPackageName())
                .putExtra("engine.demo.notification.new.data", "from bob"));
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor("the launch", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("from bob", started.getStringExtra("engine.demo.notification.new.data"));
        // The launcher is also built from that intent, so a failure while handling the data fails
        // the test.
        DemoHarness.start(started);
    }
}
