// Stands in for the Skip route of a Stripe flow's navigation graph; its class keys the flow's DI map.
package payments;

public final class SkipRoute {
}
