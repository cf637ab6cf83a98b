package ridestate;

/** The request runner (state.RideStateRepository) as the taxi home's Java code names it. */
public interface RideStateRepository {
}
