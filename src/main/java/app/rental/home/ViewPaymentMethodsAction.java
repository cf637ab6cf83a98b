/*
 * Marker RentalAction exposed as INSTANCE. equals is true for any ViewPaymentMethodsAction and
 * hashCode is constant, so separately created instances still match the singleton.
 */
package app.rental.home;

public final class ViewPaymentMethodsAction implements RentalAction {
    public static final ViewPaymentMethodsAction INSTANCE = new ViewPaymentMethodsAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewPaymentMethodsAction)) return false;

        ViewPaymentMethodsAction that = (ViewPaymentMethodsAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1611439482;
    }

    @Override
    public String toString() {
        return "ViewPaymentMethods";
    }
}
