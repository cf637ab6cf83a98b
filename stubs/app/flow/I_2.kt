// Stands in for a flow collector of Stripe uicore's form flows under the name app.flow.I_2; only its
// emit is called (by app.ui.flow.EmitContinuationA, the continuation of that emit).
package app.flow

import kotlinx.coroutines.flow.FlowCollector

interface I_2 : FlowCollector<Any?>
