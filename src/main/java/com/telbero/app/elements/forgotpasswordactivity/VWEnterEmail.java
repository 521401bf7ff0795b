/*
 * Once this layout is inflated from XML, it finds its email field, reset button and scrolling text
 * view by id, and wires the button. On click, an empty field shows an alert whose OK button puts
 * focus back on the field. Any other text goes into an ACTION_SEND email with a fixed recipient
 * and subject, and the body is the typed text plus a fixed sentence. That email is launched
 * through a chooser from the current activity, which is cast to ForgotPasswordActivity. The view
 * fields stay null until onFinishInflate has run.
 */
package com.telbero.app.elements.forgotpasswordactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.ForgotPasswordActivity;

public class VWEnterEmail extends ConstraintLayout {

    //*****************************************************************************
    // Views

    public AppCompatEditText tFEmail;
    public Button btnResetPW;
    public TextView textView1;

    //*****************************************************************************

    public VWEnterEmail(Context context) {
        super(context);
    }

    public VWEnterEmail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VWEnterEmail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        /* Inflate views. */

        tFEmail = findViewById(R.id.tf_email);
        {
            // Tints the field's background, which is the underline on most themes, with a single
            // black color for every state.
            tFEmail.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        }
        btnResetPW = findViewById(R.id.btn_reset_pw);
        {
            // Removing the transformation method drops any text transform the theme applies, such
            // as all-caps, so the label shows as written.
            btnResetPW.setTransformationMethod(null);
            btnResetPW.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String email = tFEmail.getText().toString();
                    // Only the exact empty string triggers the alert; whitespace such as " " is
                    // treated as an address and goes to the email branch.
                    if (email != null && email.equals("")) {
                        AlertDialog dialog =
                                new AlertDialog.Builder((ForgotPasswordActivity) Application.getCurrentActivity()).
                                        setTitle("EMAIL MISSING").
                                        setMessage("Enter your email address to proceed.").
                                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                tFEmail.requestFocus();
                                            }
                                        }).create();
                        // Touches outside the dialog do not close it, so OK or the back key must
                        // be used.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } else {
                        String e = tFEmail.getText().toString();
                        e += ": Please reset my password.";
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type limits the chooser to apps that handle email
                        // messages.
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reset@support.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Password Reset");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, e);
                        // This cast requires the current activity to be a ForgotPasswordActivity,
                        // or it throws ClassCastException.
                        ForgotPasswordActivity activity =
                                ((ForgotPasswordActivity) Application.getCurrentActivity());
                        activity.startActivity(
                                Intent.createChooser(emailIntent, "Send Email"));
                    }
                }
            });
        }
        textView1 = findViewById(R.id.text_view113);
        {
            // Lets the text scroll vertically when it is taller than the view.
            textView1.setMovementMethod(new ScrollingMovementMethod());
        }
    }
}
