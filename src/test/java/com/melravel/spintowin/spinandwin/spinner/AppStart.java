package com.melravel.spintowin.spinandwin.spinner;

import org.junit.Test;

/**
 * The start: opens the launcher activity that the manifest declares under Robolectric, the host
 * here, and prints the coin balance that the home screen shows.
 */
public class AppStart extends ScreenTestBase {
    @Test
    public void start() {
        System.out.println("Coins: " + text(home(), R.id.txtCoin));
    }
}
