// Stands in for Kotlin's string-template builder under the invented name messages.Messages.
package messages;

public final class Messages {
    private Messages() {
    }

    public static String format(String before, int value, String after) {
        return before + value + after;
    }
}
