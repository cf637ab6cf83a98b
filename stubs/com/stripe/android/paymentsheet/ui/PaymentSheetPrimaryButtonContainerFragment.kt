// Stands in for Stripe's PaymentSheetPrimaryButtonContainerFragment (paymentsheet AAR).
package com.stripe.android.paymentsheet.ui

class PaymentSheetPrimaryButtonContainerFragment : vb.m_2()
