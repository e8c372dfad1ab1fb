package com.dradania.field;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void servesWebContentOnEveryLaunch() {
        for (int launch = 0; launch < 2; launch++) {
            // setupActivity runs create, start and resume, so the URL is read from a visible
            // activity.
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        }
    }
}
