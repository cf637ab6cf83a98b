package rides;

/** The request runner (state.RideStateRepository) as Java code names it. */
public interface RideStateRepository {
}
