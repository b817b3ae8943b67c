package com.ralteria.letsupapp;

import com.ralteria.letsupapp.backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the body of {@link Launch}. Starts the backend stand-in, then the app's launcher
 * activity inside a Robolectric sandbox, and follows the steps given in -Dsteps (separated by ';').
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void run() {
        Backend.startForApp();
        Phone phone = new Phone();
        // The launcher activity is started before any step runs.
        phone.launch(null);
        phone.show();
        String steps = System.getProperty("steps", "");
        // Blank pieces are skipped, so a missing property (""), a trailing ';' or ";;" only
        // launches the app and shows it.
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) phone.step(step.trim());
        }
    }
}
