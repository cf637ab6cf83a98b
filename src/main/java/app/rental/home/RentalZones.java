/*
 * Immutable pair of nullable start and end zone ids, with equals, hashCode and toString derived
 * from both fields.
 */
package app.rental.home;

public final class RentalZones {
   public final Integer startZoneId;
   public final Integer endZoneId;

   public RentalZones(Integer startZoneId, Integer endZoneId) {
      this.startZoneId = startZoneId;
      this.endZoneId = endZoneId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RentalZones)) {
         return false;
      } else {
         RentalZones that = (RentalZones)other;
         // equals needs the check on startZoneId to pass before endZoneId is checked at all.
         return C7.b_2.m(this.startZoneId, that.startZoneId) ? C7.b_2.m(this.endZoneId, that.endZoneId) : false;
      }
   }

   public int hashCode() {
      int endHash = 0;
      Integer value = this.startZoneId;
      int startHash;
      if (value == null) {
         startHash = 0;
      } else {
         startHash = value.hashCode();
      }

      value = this.endZoneId;
      if (value != null) {
         endHash = value.hashCode();
      }

      // A null id counts as 0, so (3, 5) hashes to 3*31+5 = 98 and (null, 5) to 5.
      return startHash * 31 + endHash;
   }

   public String toString() {
      return "RentalZones(startZoneId=" + this.startZoneId + ", endZoneId=" + this.endZoneId + ")";
   }
}
