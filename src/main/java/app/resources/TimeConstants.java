package app.resources;

import java.util.concurrent.TimeUnit;

/**
 * This class holds time constants so that specific time constants can be referenced by a name
 * instead of a value.
 */
public final class TimeConstants {

    /**
     * Three minutes is 3 * 60 * 1000 = 180000 milliseconds.
     */
    public static final long threeMinutesMillis = TimeUnit.MINUTES.toMillis(3);

    private TimeConstants() {
    }
}
