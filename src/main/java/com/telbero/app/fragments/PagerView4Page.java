/*
 * Second page of the sign-up step 2 pager, shown as a fragment: it inflates pager_view4_page and
 * returns it as the view.
 */
package com.telbero.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbero.app.R;

/**
 * Sign-up step 2's second page: the facility search (PagerView4). Its view's root is the element the pager looks up, so
 * that element's parent is the pager itself.
 */
public class PagerView4Page extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.pager_view4_page, container, false);
    }
}
