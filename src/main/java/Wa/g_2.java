package Wa;

import java.util.HashMap;
import java.util.Map;

import coroutines.StepFiveContinuation;
import coroutines.StepFourContinuation;
import coroutines.StepSixContinuation;
import coroutines.StepThreeContinuation;
import kotlin.ResultKt;
import network.VehicleApi;
import rental.RentalRepository;
import tormevan.rider.data.rent.CurrentRideResponse;

/**
 * A rental's requests answered as Results: book a vehicle model (a), price a model (b) or a vehicle (c)
 * for a period, lock or unlock the rented vehicle (d). Each resumes through its coroutines.Step*Continuation.
 */
public final class g_2 {
    private final RentalRepository rentals;
    private final VehicleApi vehicles;

    public g_2(RentalRepository rentals, VehicleApi vehicles) {
        this.rentals = rentals;
        this.vehicles = vehicles;
    }

    /** Books [vehicleModelId] at [zoneId] (its station [stationId]) from [start] to [end], returned at [returnZoneId], with [packageId]; the booking becomes the current ride. */
    public Object a(Integer vehicleModelId, Integer zoneId, Integer stationId, Integer returnZoneId, String start, String end, Integer packageId, ud.f_2 completion) {
        StepThreeContinuation c;
        if (completion instanceof StepThreeContinuation && (((StepThreeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StepThreeContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StepThreeContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.label == 0) {
                c.label = 1;
                Map<String, Object> body = new HashMap<>();
                body.put("vehicleModelId", vehicleModelId);
                body.put("zoneId", zoneId);
                body.put("stationId", stationId);
                body.put("returnZoneId", returnZoneId);
                body.put("start", start);
                body.put("end", end);
                body.put("packageId", packageId);
                answer = rentals.getApi().rent(body, c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        c.owner.rentals.saveCurrentRide((CurrentRideResponse) answer);
        return answer;
    }

    /** The packages and prices for renting [vehicleModelId] from [pickupZoneId] to [returnZoneId], [pickupDate] to [returnDate]. */
    public Object b(Integer vehicleModelId, Integer pickupZoneId, Integer returnZoneId, String pickupDate, String returnDate, ud.f_2 completion) {
        StepFourContinuation c;
        if (completion instanceof StepFourContinuation && (((StepFourContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StepFourContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StepFourContinuation(this, completion);
        }
        try {
            if (c.label == 0) {
                c.label = 1;
                return vehicles.vehiclePricing(null, vehicleModelId, pickupZoneId, returnZoneId, pickupDate, returnDate, c);
            }
            ResultKt.throwOnFailure(c.result);
            return c.result;
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
    }

    /** The packages and prices for the shared vehicle [vehicleId] (the server prices a vehicle by its hourly rate alone). */
    public Object c(Integer vehicleId, Integer pickupZoneId, Integer returnZoneId, String pickupDate, String returnDate, ud.f_2 completion) {
        StepFiveContinuation c;
        if (completion instanceof StepFiveContinuation && (((StepFiveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StepFiveContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StepFiveContinuation(this, completion);
        }
        try {
            if (c.label == 0) {
                c.label = 1;
                return vehicles.vehiclePricing(vehicleId, null, pickupZoneId, returnZoneId, pickupDate, returnDate, c);
            }
            ResultKt.throwOnFailure(c.result);
            return c.result;
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
    }

    /** Locks ([lock] true) or unlocks the rented vehicle [vehicleId]; a Result of the vehicle as the server has it then. */
    public Object d(Integer vehicleId, Boolean lock, ud.f_2 completion) {
        StepSixContinuation c;
        if (completion instanceof StepSixContinuation && (((StepSixContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StepSixContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StepSixContinuation(this, completion);
        }
        try {
            if (c.label == 0) {
                c.label = 1;
                return rentals.getApi().lockVehicle(lock ? "lock" : "unlock", Map.of("vehicleId", vehicleId), c);
            }
            ResultKt.throwOnFailure(c.result);
            return c.result;
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
    }
}
