/*
 * Runs the app through StartApp.launch against TicketServer, which is started once for the class
 * and stopped after it. One test checks the exact screen order of a first start and that the main
 * screen shows a film the server's seed lists as showing. The other launches twice and compares
 * the welcome screen's texts. Each launch is closed before the next so its screens, services and
 * queued intents do not carry over.
 */
package com.quanonix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import standin.server.TicketServer;

/**
 * The app starts from its manifest's launcher: a first start shows the guide and the city choice
 * and reaches the main screen, with the server stand-in's films on it; the welcome screen offers
 * 跳过 only while it shows the launch advert.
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
    public void firstStartShowsTheGuideThenTheCityChoiceAndTheMainScreen() throws Exception {
        StartApp.Launch launch = StartApp.launch(StartApp::showsFilms);

        // Exactly these four screens in this order; any extra screen opened on the way fails the
        // test.
        assertEquals(Arrays.asList("com.quanonix.ticket.app.ui.activity.WelcomeActivity",
                "com.quanonix.ticket.app.ui.activity.AppGuideActivity",
                "com.quanonix.ticket.app.ui.activity.SelectCityActivity", StartApp.MAIN_SCREEN), launch.visited);
        // launch's wait can end by running out, so the films are checked again here, with the
        // texts in the failure message.
        assertTrue(launch.mainTexts.toString(), StartApp.showsFilms(launch.mainTexts));
        launch.close();
    }

    @Test
    public void welcomeShowsSkipOnlyWithTheLaunchAdvert() throws Exception {
        StartApp.Launch first = StartApp.launch(StartApp::showsFilms);
        // The welcome screen is the first screen opened, index 0 of screens.
        assertFalse(StartApp.texts(first.screens.get(0).get()).contains("跳过"));
        first.close();

        // The advert downloaded on the first start shows on the next, with its countdown and 跳过.
        StartApp.Launch later = StartApp.launch(StartApp::showsFilms);
        List<String> welcome = StartApp.texts(later.screens.get(0).get());
        assertTrue(welcome.toString(), welcome.contains("跳过"));
        // The later start still reaches the main screen after showing the advert.
        assertEquals(StartApp.MAIN_SCREEN, later.main.getClass().getName());
        later.close();
    }
}
