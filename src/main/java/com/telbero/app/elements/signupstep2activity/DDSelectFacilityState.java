/*
 * State picker that behaves like DropdownSelectState, except that each time it is attached to a
 * window it drops its item-selected listener, so picking a state triggers nothing here.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.util.AttributeSet;

import com.telbero.app.elements.inmateinfofacilityeditactivity.DropdownSelectState;

/**
 * The state picker of the facility searches in sign-up and add-inmate: the same list as the
 * facility edit screen's, read by the search when it runs. The edit screen's selection listener
 * drives that screen's own views, so it is taken off here.
 */
public class DDSelectFacilityState extends DropdownSelectState {

    public DDSelectFacilityState(Context context) {
        super(context);
    }

    public DDSelectFacilityState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared after super runs, on every attach, so any listener set at construction or by the
        // parent's attach step is gone before the user can pick.
        setOnItemSelectedListener(null);
    }
}
