package com.pelvavia.engine.demo;

import static com.pelvavia.engine.demo.DemoHarness.click;
import static com.pelvavia.engine.demo.DemoHarness.describe;
import static com.pelvavia.engine.demo.DemoHarness.type;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.ListView;

import com.pelvavia.engine.demo.account.view.activity.LoginActivity_;
import com.pelvavia.engine.demo.account.view.activity.RegisterActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the demo app: brings up the stub servers, launches the manifest's launcher under
 * Robolectric (with the manifest's App) and prints what the screen shows, then walks a
 * registration and a login to the main screen, where another user's message arrives.  Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        DemoHarness.startServers();
        Activity login = DemoHarness.launch();
        System.out.println(describe(login));

        click(login, R.id.btnRegister);
        Activity register = DemoHarness.next(login, RegisterActivity_.class);
        String name = DemoHarness.newName("demo");
        type(register, R.id.etUsername, name);
        type(register, R.id.etPassword, DemoHarness.PASSWORD);
        type(register, R.id.etConfirmPassword, DemoHarness.PASSWORD);
        System.out.println(describe(register));
        click(register, R.id.btnRegist);
        login = DemoHarness.next(register, LoginActivity_.class);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        MainActivity_ main = DemoHarness.login(login, name);
        System.out.println(describe(main));
        String friend = DemoHarness.register("friend");
        DemoHarness.sendAs(friend, name, "hello from " + friend);
        ListView conversations = (ListView) main.findViewById(R.id.listView);
        DemoHarness.waitFor("the friend's message", () -> conversations.getAdapter().getCount() > 0);
        System.out.println(describe(main));
        click(main, R.id.tabContacts);
        DemoHarness.waitFor("the contacts tab", () -> main.findViewById(R.id.groups).getGlobalVisibleRect(new Rect()));
        System.out.println(describe(main));
    }
}
