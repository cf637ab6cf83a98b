package app.ui.compose;

/** TimeFormatting under the name the ride timers call it by. */
public final class DurationText extends TimeFormatting {
    private DurationText() {}
}
