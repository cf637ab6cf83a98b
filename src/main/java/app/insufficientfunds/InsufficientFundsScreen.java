package app.insufficientfunds;

import app.helpers.MiscHelpers;

/** The insufficient-funds screen's shared helper, as the rental steps read it. */
public final class InsufficientFundsScreen {
    public static final MiscHelpers helpers = MiscHelpers.sharedHelper;

    private InsufficientFundsScreen() {
    }
}
