// Stands in for the Create route of a Stripe flow's navigation graph; its class keys the flow's DI map.
package payments;

public final class CreateRoute {
}
