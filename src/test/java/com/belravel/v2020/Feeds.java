package com.belravel.v2020;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The 2020 app's feeds for the backend stand-in, and waiting for background loads. */
final class Feeds {
    static final Path FOLDER = Paths.get("src/test/resources/v2020-backend");

    private Feeds() {
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
