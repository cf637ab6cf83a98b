// Stands in for the Share route of a Stripe flow's navigation graph; its class keys the flow's DI map.
package payments;

public final class ShareRoute {
}
