// Stands in for the Review route of a Stripe flow's navigation graph; its class keys the flow's DI map.
package payments;

public final class ReviewRoute {
}
