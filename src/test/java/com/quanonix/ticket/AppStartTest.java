package com.quanonix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import standin.server.TicketServer;

/**
 * The app starts from its manifest's launcher and reaches the main screen, with the server
 * stand-in's films on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws IOException {
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Test
    public void firstStartReachesTheMainScreenWithTheServersFilms() throws Exception {
        StartApp.Launch launch = StartApp.launch(StartApp::showsFilms);

        assertEquals(StartApp.MAIN_SCREEN, launch.main.getClass().getName());
        assertTrue(launch.visited.toString(), launch.visited.size() > 2);
        assertTrue(launch.mainTexts.toString(), StartApp.showsFilms(launch.mainTexts));
        launch.close();
    }
}
