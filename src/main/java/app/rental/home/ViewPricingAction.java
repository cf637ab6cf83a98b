/*
 * Field-free RentalAction shared through INSTANCE. Every ViewPricingAction compares equal to every
 * other and returns one fixed hash.
 */
package app.rental.home;

public final class ViewPricingAction implements RentalAction {
    public static final ViewPricingAction INSTANCE = new ViewPricingAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewPricingAction)) return false;

        ViewPricingAction that = (ViewPricingAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 773097688;
    }

    @Override
    public String toString() {
        return "ViewPricing";
    }
}
