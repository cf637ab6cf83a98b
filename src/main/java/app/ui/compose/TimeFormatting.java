package app.ui.compose;

/**
 * Clock-style texts for times and durations shown on the home screens.
 */
public class TimeFormatting {

    /** A clock field with a leading zero: 7 becomes "07", 42 stays "42". */
    public static String twoDigits(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on: 75 becomes "01:15". */
    public static String formatSeconds(int seconds) {
        int hours = seconds / 3600;
        String minutesAndSeconds = twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
        return hours > 0 ? hours + ":" + minutesAndSeconds : minutesAndSeconds;
    }
}
