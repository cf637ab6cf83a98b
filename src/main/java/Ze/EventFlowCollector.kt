package Ze

/** A flow collector (Rd.j_2) as the rental home's emit continuations name it: they resume its emit. */
interface EventFlowCollector : Rd.j_2
