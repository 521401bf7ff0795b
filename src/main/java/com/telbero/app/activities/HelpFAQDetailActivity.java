/*
 * Shows one FAQ entry. onCreate reads the id extra, inflates help_faq_detail and requests that
 * entry at once; a 200 reply fills the question and answer views. The request is made only in
 * onCreate, so returning to the screen does not refresh it, and onResume only records the current
 * activity.
 */
package com.telbero.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.models.ResponseobjfaqUniqueID200DataTypeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One FAQ entry ("faq_id"), fetched from obj/faq/{id}: its question and answer.
 */
public class HelpFAQDetailActivity extends AppCompatActivity {
    /* Properties */
    public TextView textViewQuestion;
    public TextView textViewAnswer;
    /* Member Variable */
    public LinearLayout mMainLayout;
    public String _faqId;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        // Without the extra the id is the empty string, not null, and that empty id is still sent.
        _faqId = getIntent().hasExtra("faq_id") ? getIntent().getStringExtra("faq_id") : "";
        /* Setup Activity */
        setContentView(R.layout.help_faq_detail);
        mMainLayout = (LinearLayout) findViewById(R.id.help_faq_detail);
        textViewQuestion = (TextView) findViewById(R.id.text_view_question);
        textViewAnswer = (TextView) findViewById(R.id.text_view_answer);
        /* REST API Call */
        Application.getHttpManager().texttowrite_getobjfaqUniqueID(_faqId, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any status other than 200, or an empty body, leaves both views as the layout set
                // them.
                if (response.code() == 200 && response.body() != null) {
                    ResponseobjfaqUniqueID200DataTypeModel model = ResponseobjfaqUniqueID200DataTypeModel.fromJson(response.body());
                    // A reply without a response object leaves both views unchanged.
                    if (model != null && model.response != null) {
                        textViewQuestion.setText(model.response.questionText);
                        textViewAnswer.setText(model.response.answerText);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        }, "none", "help-faq-detail", false, 0.0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }
}
