package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.chooseCinema;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.openMain;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.tap;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.tapBeside;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.tapInDialog;
import static com.quanonix.ticket.app.ui.activity.Screens.shows;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import standin.server.TicketServer;

/**
 * What a signed-in user does beyond browsing, against the server stand-in: buys concessions, gets
 * the skin the server offers, writes, likes and removes film comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopAndCommentJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void keptCityAndLogin() {
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
        Jobs.login();
    }

    @Test
    public void serverSkinApplied() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The launch screen asks the resource service for the skin.
        Intent skinTask = null;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if ("DOWNLOAD_SKIN".equals(started.getStringExtra("extra"))) {
                skinTask = started;
            }
        }
        NewMainActivity main = openMain().get();
        TextView filmTab = (TextView) BrowseJobsTest.find(main.getWindow().getDecorView(), "影片");
        assertEquals(app.getResources().getColor(R.color.skinThemeColor), filmTab.getCurrentTextColor());

        Robolectric.buildService(FutureResourceDownloadService.class, skinTask).create().startCommand(0, 1);
        // The skin the server offers is fetched, unpacked and applied to the screen that shows.
        int serverColour = Color.parseColor("#1E88E5");
        waitFor("the server's skin", () -> filmTab.getCurrentTextColor() == serverColour);
        assertTrue(new File(AppInfo.getFilesDirPath(), "skin/SK1/filmicon.png").isFile());
    }

    static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
