package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.click;
import static com.quanonix.ticket.app.ui.activity.Screens.shows;
import static com.quanonix.ticket.app.ui.activity.Screens.type;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import standin.server.TicketServer;

/**
 * What a user browses on the screens, against the server stand-in: the city, the cinemas, the
 * discovery articles, the messages.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void keptCity() {
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
    }

    static ActivityController<NewMainActivity> openMain() {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class,
                new NewMainLauncher().prepare(RuntimeEnvironment.getApplication())).setup();
        waitFor("the films", () -> shows(main.get(), "购票"));
        return main;
    }

    @Test
    public void pickCity() {
        ActivityController<NewMainActivity> mainScreen = openMain();
        NewMainActivity main = mainScreen.get();
        click(main.findViewById(R.id.layout_location));

        SelectCityActivity city = Screens.<SelectCityActivity>next(main).get();
        waitFor("the city list", () -> shows(city, "广州"));
        type(city.binding.editSearch, "广");
        type(city.binding.editSearch, "");
        assertEquals(View.VISIBLE, city.binding.selectCityLv.getVisibility());
        assertEquals(View.GONE, city.searchCityLv.getVisibility());
        type(city.binding.editSearch, "北");
        assertEquals(View.VISIBLE, city.searchCityLv.getVisibility());
        assertEquals(1, city.searchCityLv.getCount());
        View row = city.searchCityLv.getAdapter().getView(0, null, city.searchCityLv);
        city.searchCityLv.performItemClick(row, 0, 0);

        Screens.returnResult(city, main);
        mainScreen.pause().resume();
        assertEquals("北京", ((TextView) main.findViewById(R.id.btn_location)).getText().toString());
        waitFor("Beijing's films", () -> !shows(main, "长河落日") && shows(main, "星际邮差"));
        // The choice is kept: the main screen opened later is in Beijing too.
        assertEquals("北京", ((TextView) openMain().get().findViewById(R.id.btn_location)).getText().toString());
    }
}
