/*
 * A runnable walk-through rather than a set of checks: it only waits, and it prints each screen's
 * description, the toast after registering, and the log lines an IM server event produces. Each
 * step feeds the next, from the launcher's login screen through registration back to login and on
 * to the main screen.
 */
package com.pelvavia.engine.demo;

import static com.pelvavia.engine.demo.DemoHarness.click;
import static com.pelvavia.engine.demo.DemoHarness.describe;
import static com.pelvavia.engine.demo.DemoHarness.type;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.ListView;

import com.google.gson.JsonPrimitive;
import com.pelvavia.engine.demo.account.view.activity.LoginActivity_;
import com.pelvavia.engine.demo.account.view.activity.RegisterActivity_;
import com.pelvavia.stub.im.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the demo app: brings up the stub servers, launches the manifest's launcher under
 * Robolectric (with the manifest's App) and prints what the screen shows, then walks a
 * registration and a login to the main screen, where an event from the IM server reaches the
 * demo and channel listeners and another user's message arrives.  Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        DemoHarness.startServers();
        Activity login = DemoHarness.launch();
        System.out.println(describe(login));

        // The launcher opens on the login screen; registering starts from its register button.
        click(login, R.id.btnRegister);
        Activity register = DemoHarness.next(login, RegisterActivity_.class);
        String name = DemoHarness.newName("demo");
        type(register, R.id.etUsername, name);
        type(register, R.id.etPassword, DemoHarness.PASSWORD);
        type(register, R.id.etConfirmPassword, DemoHarness.PASSWORD);
        System.out.println(describe(register));
        click(register, R.id.btnRegist);
        // A successful registration returns to a login screen, leaving a toast that is printed
        // next.
        login = DemoHarness.next(register, LoginActivity_.class);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        MainActivity_ main = DemoHarness.login(login, name);
        System.out.println(describe(main));
        ImServer.sendEvent("demo", "channel", new JsonPrimitive("an event from the server"));
        // Waits until exactly three log lines carry the event's text, one count for all the
        // listeners the event reaches.
        DemoHarness.waitFor("the demo and channel listeners", () -> DemoHarness.logLines("an event from the server").size() == 3);
        DemoHarness.logLines("an event from the server").forEach(line -> System.out.println("log: " + line));
        String friend = DemoHarness.register("friend");
        DemoHarness.sendAs(friend, name, "hello from " + friend);
        ListView conversations = (ListView) main.findViewById(R.id.listView);
        // The friend's message shows once the conversations list has any row.
        DemoHarness.waitFor("the friend's message", () -> conversations.getAdapter().getCount() > 0);
        System.out.println(describe(main));
        click(main, R.id.tabContacts);
        // getGlobalVisibleRect is true only once the groups button is laid out and visible, so
        // this waits for the pager to actually show the contacts page.
        DemoHarness.waitFor("the contacts tab", () -> main.findViewById(R.id.groups).getGlobalVisibleRect(new Rect()));
        System.out.println(describe(main));
    }
}
