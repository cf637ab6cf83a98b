/*
 * Combines several upstream values into one state object through a six-argument invoke whose last
 * argument is the continuation. invoke copies the five values into a fresh instance's shared slots
 * and runs invokeSuspend at once, which reads them back according to kind. Kind 0 passes them
 * unchanged into a RentalBookingState. The other kind turns the taxi classes response into a
 * TaxiBookingSummary with map points and schedule labels, or returns null when inputs are missing.
 */
package app.rental.home;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import Rf.ScheduleSelection;
import app.taxi.home.TaxiBookingSummary;
import lg.BookingDetails;
import tormevan.rider.data.taxi.ScheduledData;
import tormevan.rider.data.taxi.ScheduledDate;
import tormevan.rider.data.taxi.ScheduledTime;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;

// kind 0 builds the rental booking state, any other kind the taxi booking summary
public final class BookingSummaryBuilder extends wd.i_2 implements Dd.i_2 {
   /**
    * The slots hold different values per kind. For kind 0: input is the list, zones the
    * RentalZones, extra the RentalDates and details the BookingDetails. Otherwise: input is the
    * taxi classes response, zones the item list, extra the selected Integer and details the
    * ScheduleSelection.
    */
   public Object input;
   public Object zones;
   public boolean enabled;
   public Object extra;
   public Object details;
   /**
    * invoke always builds its working instance with 0 or 1, so any kind other than 0 ends up
    * handled as 1.
    */
   public final int kind;

   public BookingSummaryBuilder(int kind, ud.f_2 continuation) {
      super(6, continuation);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      qd.x_2 unit = qd.x_2.a;
      switch (this.kind) {
         case 0: {
            List list = (List)first;
            RentalZones rentalZones = (RentalZones)second;
            RentalDates rentalDates = (RentalDates)third;
            BookingDetails bookingDetails = (BookingDetails)fourth;
            boolean flag = (Boolean)fifth;
            ud.f_2 continuation = (ud.f_2)sixth;
            // The arguments go into a new instance, so repeated invocations of one builder never
            // share slot values.
            BookingSummaryBuilder builder = new BookingSummaryBuilder(0, continuation);
            builder.input = list;
            builder.zones = rentalZones;
            builder.extra = rentalDates;
            builder.details = bookingDetails;
            builder.enabled = flag;
            return builder.invokeSuspend(unit);
         }
         default: {
            TaxiClassesResponseSuccess response = (TaxiClassesResponseSuccess)first;
            List items = (List)second;
            boolean flag = (Boolean)third;
            Integer selected = (Integer)fourth;
            ScheduleSelection selection = (ScheduleSelection)fifth;
            ud.f_2 continuation = (ud.f_2)sixth;
            BookingSummaryBuilder builder = new BookingSummaryBuilder(1, continuation);
            builder.input = response;
            builder.zones = items;
            builder.enabled = flag;
            builder.extra = selected;
            builder.details = selection;
            return builder.invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            C7.b_2.H(result);
            List list = (List)this.input;
            RentalZones rentalZones = (RentalZones)this.zones;
            RentalDates rentalDates = (RentalDates)this.extra;
            BookingDetails bookingDetails = (BookingDetails)this.details;
            boolean flag = this.enabled;
            return new RentalBookingState(list, rentalZones, rentalDates, bookingDetails, flag);
         }
         default: {
            C7.b_2.H(result);
            TaxiClassesResponseSuccess response = (TaxiClassesResponseSuccess)this.input;
            List items = (List)this.zones;
            boolean flag = this.enabled;
            Integer selected = (Integer)this.extra;
            ScheduleSelection selection = (ScheduleSelection)this.details;
            TaxiBookingSummary summary = null;
            // If either the response or the item list is null, no summary is built and null is
            // returned.
            if (response != null && items != null) {
               Iterable route = (Iterable)response.coordinates;
               ArrayList points = new ArrayList<>(rd.p_2.c2(route, 10));
               // Each coordinate is a list whose first two numbers become latitude and longitude,
               // so [52.5, 13.4] gives LatLng(52.5, 13.4); every entry needs at least two numbers.
               for (List point : (Iterable<List>)route) {
                  points.add(new LatLng(((Number)point.get(0)).doubleValue(),
                        ((Number)point.get(1)).doubleValue()));
               }
               ScheduledData scheduled = response.scheduled;
               // isScheduled follows the response's scheduled data, not the user's selection.
               boolean isScheduled = scheduled != null;
               String scheduleText;
               // The text is built only when a selection with both a date and a time is present:
               // labels "A" and "B" give "A, B". Any missing piece leaves it null.
               if (selection != null) {
                  ScheduledDate date = selection.date;
                  if (date != null) {
                     ScheduledTime time = selection.time;
                     if (time != null) {
                        scheduleText = date.label + ", " + time.label;
                     } else {
                        scheduleText = null;
                     }
                  } else {
                     scheduleText = null;
                  }
               } else {
                  scheduleText = null;
               }
               // Taken from the response and null when the response has no scheduled data.
               String scheduledLabel = scheduled != null ? scheduled.label : null;
               summary = new TaxiBookingSummary(items, response.classes, selected, flag, points, isScheduled, scheduleText, scheduledLabel);
            }
            return summary;
         }
      }
   }
}
