/*
 * Drives a clock display that counts upward once a second, writing the formatted whole seconds
 * into displayState; onFinish does nothing.
 */
package app.taxi.home;

import app.ui.compose.TimeFormatting;

import android.os.CountDownTimer;

public final class TaxiCountdownTimer extends CountDownTimer {
    public final H0.g0_2 displayState;
    public final int startSeconds;

    @Override
    public void onFinish() {
    }

    public TaxiCountdownTimer(H0.g0_2 displayState, int startSeconds) {
        // With Long.MAX_VALUE as the total the countdown in practice never reaches its end, and it
        // ticks every 1000 ms.
        super(Long.MAX_VALUE, 1000L);
        this.startSeconds = startSeconds;
        this.displayState = displayState;
    }

    // Counts up: whole seconds elapsed since the timer started, offset by startSeconds.
    @Override
    public void onTick(long millisRemaining) {
        long elapsed = Long.MAX_VALUE - millisRemaining;
        // Example: 3500 ms after the start with startSeconds 60, elapsed / 1000 is 3, so 63
        // seconds are formatted.
        this.displayState.setValue(TimeFormatting.formatSeconds((int) (elapsed / 1000 + this.startSeconds)));
    }
}
