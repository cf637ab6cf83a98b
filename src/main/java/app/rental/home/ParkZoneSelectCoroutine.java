/*
 * Turns one ZoneSelection into a start and return zone pair written to the view model's
 * selectedZones flow. Only zones whose type tests equal to "ParkZone" are considered. The other
 * side of the pair is filled only when exactly one park zone fits. For a start selection, that is
 * the start zone's single return zone. For a return selection, it is the single park zone listing
 * the chosen id as a return zone. Boolean.TRUE is returned after the write.
 */
package app.rental.home;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.selection.ZoneSelection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import tormevan.rider.database.zone.ZoneEntity;

public final class ParkZoneSelectCoroutine extends wd.i_2 implements Dd.e_2 {
    public Object result;
    public final RentalHomeViewModel viewModel;
    public final androidx.lifecycle.x0_2 savedStateHandle;

    public ParkZoneSelectCoroutine(RentalHomeViewModel rentalHomeViewModel, androidx.lifecycle.x0_2 savedStateHandle, ud.f_2 continuation) {
        super(2, continuation);
        this.viewModel = rentalHomeViewModel;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        ParkZoneSelectCoroutine parkZoneSelectCoroutine = new ParkZoneSelectCoroutine(this.viewModel, this.savedStateHandle, continuation);
        parkZoneSelectCoroutine.result = obj;
        return parkZoneSelectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParkZoneSelectCoroutine) create((ZoneSelection) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        ZoneSelection selection = (ZoneSelection) this.result;
        RentalHomeViewModel rentalHomeViewModel = this.viewModel;
        Iterable iterable = (Iterable) rentalHomeViewModel.getZones().getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            // The filter keeps the view model's zone order, so the searches below find the first
            // matching park zone in that order.
            if (C7.b_2.m(((ZoneEntity) obj2).getType(), "ParkZone")) {
                arrayList.add(obj2);
            }
        }
        boolean z = selection.isStartZone;
        MutableStateFlow selectedZones = rentalHomeViewModel.getSelectedZones();
        if (z) {
            // The selected id becomes the start zone even when no park zone carries it; the return
            // side is then null.
            Integer num = new Integer(selection.zoneId);
            int intValue = ((Number) num).intValue();
            Iterator it = arrayList.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (((ZoneEntity) found).getId() == intValue) {
                    break;
                }
            }
            ZoneEntity zoneEntity = (ZoneEntity) found;
            List<Integer> returnZoneIds = zoneEntity != null ? zoneEntity.getReturnZoneIds() : null;
            Integer num2 = null;
            // Example: park zone 1 with return ids [5] plus park zone 5 gives RentalZones(1, 5). A
            // start zone with no return ids, or with two or more, gives RentalZones(1, null).
            if (returnZoneIds != null && returnZoneIds.size() == 1) {
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        // Reached when the single return id names no park zone, so this branch
                        // throws before anything is written to selectedZones.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next = it2.next();
                    if (((ZoneEntity) next).getId() == ((Number) returnZoneIds.get(0)).intValue()) {
                        num2 = new Integer(((ZoneEntity) next).getId());
                        break;
                    }
                }
            }
            selectedZones.setValue(new RentalZones(num, num2));
        } else {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                // Each park zone's return list is checked for the selected id; a zone listing it
                // twice is still added once.
                if (((ZoneEntity) obj3).getReturnZoneIds().contains(new Integer(selection.zoneId))) {
                    arrayList2.add(obj3);
                }
            }
            // Example: if park zones 1 and 2 both list return zone 5, selecting 5 gives
            // RentalZones(null, 5); if only zone 1 lists it, the result is RentalZones(1, 5).
            selectedZones.setValue(new RentalZones(arrayList2.size() == 1 ? new Integer(((ZoneEntity) rd.s_2.t2(arrayList2)).getId()) : null, new Integer(selection.zoneId)));
        }
        return Boolean.TRUE;
    }
}
