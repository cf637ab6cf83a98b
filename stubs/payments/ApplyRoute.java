// Stands in for the Apply route of a Stripe flow's navigation graph; its class keys the flow's DI map.
package payments;

public final class ApplyRoute {
}
