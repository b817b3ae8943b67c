package com.ralteria.letsupapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main: runs the app under Robolectric (no surefire). See README.md for the start command. */
public final class Launch {
    public static void main(String[] args) {
        // Arguments are joined with semicolons into the "steps" system property; with none, any
        // existing property stays as it was.
        if (args.length > 0) System.setProperty("steps", String.join(";", args));
        Result r = new JUnitCore().run(AppRunner.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println(r.wasSuccessful() ? "app run OK" : "app run failed");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
