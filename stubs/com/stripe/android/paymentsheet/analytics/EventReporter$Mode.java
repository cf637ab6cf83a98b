// Stands in for Stripe's EventReporter.Mode under its binary name: its text is the analytics code.
package com.stripe.android.paymentsheet.analytics;

public enum EventReporter$Mode {
    Complete("complete"),
    Custom("custom"),
    Embedded("embedded");

    public final String code;

    EventReporter$Mode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
