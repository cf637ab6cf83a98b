// Stands in for Stripe's StripeIntent.Status under its binary name (a is the code, k the entries).
package com.stripe.android.model;

import java.util.List;

public enum StripeIntent$Status {
    Canceled("canceled"),
    Processing("processing"),
    RequiresAction("requires_action"),
    RequiresConfirmation("requires_confirmation"),
    RequiresPaymentMethod("requires_payment_method"),
    Succeeded("succeeded"),
    RequiresCapture("requires_capture");

    public static final List<StripeIntent$Status> k = List.of(values());

    public final String a;

    StripeIntent$Status(String code) {
        this.a = code;
    }
}
