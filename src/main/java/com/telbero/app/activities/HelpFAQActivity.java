/*
 * FAQ list screen. onCreate inflates help_faq and finds the list. Every onResume issues the FAQ
 * request and hands the decoded results to the list. Because the request runs on resume, coming
 * back from a detail screen requests the list again.
 */
package com.telbero.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.helpfaqactivity.DynamicList1;
import com.telbero.app.models.Responseobjfaq200DataTypeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The FAQ list: every entry of obj/faq; a tile opens its answer (HelpFAQDetailActivity).
 */
public class HelpFAQActivity extends AppCompatActivity {
    /* Properties */
    public DynamicList1 dynamicList1;
    /* Member Variable */
    public LinearLayout mMainLayout;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Setup Activity */
        setContentView(R.layout.help_faq);
        mMainLayout = (LinearLayout) findViewById(R.id.help_faq);
        dynamicList1 = (DynamicList1) findViewById(R.id.dynamic_list14);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
        /* REST API Call */
        Application.getHttpManager().texttowrite_getobjfaq(null, null, null, null, null, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a 200 reply with a body is decoded; any other code leaves the list as it
                // was.
                if (response.code() == 200 && response.body() != null) {
                    Responseobjfaq200DataTypeModel model = Responseobjfaq200DataTypeModel.fromJson(response.body());
                    // Each level is checked because the decoder or the reply may leave it null; an
                    // incomplete reply leaves the list untouched instead of throwing.
                    if (model != null && model.response != null && model.response.results != null) {
                        dynamicList1.setData(model.response.results);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        }, "cacheAndFetch", "help-faq", false, 0.0);
    }
}
