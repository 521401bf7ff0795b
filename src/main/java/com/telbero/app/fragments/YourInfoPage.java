/*
 * Second page of the sign-up pager, shown as a fragment: it inflates your_info_page and returns it
 * as the fragment's view.
 */
package com.telbero.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbero.app.R;

/**
 * The sign-up pager's second page: the account holder's details (YourInfo). Its view's root is the element the pager looks up, so
 * that element's parent is the pager itself.
 */
public class YourInfoPage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.your_info_page, container, false);
    }
}
