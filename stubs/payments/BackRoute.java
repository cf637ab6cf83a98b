// Stands in for the Back route of a Stripe flow's navigation graph; its class keys the flow's DI map.
package payments;

public final class BackRoute {
}
