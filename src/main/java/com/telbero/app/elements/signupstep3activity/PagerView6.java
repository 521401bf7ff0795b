/*
 * Collects card details on the final signup page, checks that each required field has text, and
 * then runs a strictly ordered chain of asynchronous HTTP calls: card token, customer,
 * subscription, inmate record, payment record, and finally a patch of the user record. Each step
 * starts only inside the success case of the step before it. The IDs that come back are kept on
 * the hosting SignupStep3Activity or in shared preferences, and later steps read them from there.
 * While the chain runs, the ViewPager1 parent is hidden and the activity's loading screen is
 * shown; showSignupError undoes this on failure, and a final 204 opens SignupConfirmActivity.
 */
package com.telbero.app.elements.signupstep3activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.SignupConfirmActivity;
import com.telbero.app.activities.SignupStep3Activity;
import com.telbero.app.models.InmateBodyModel;
import com.telbero.app.models.PaymentBodyModel;
import com.telbero.app.models.Responsecustomers200DataTypeModel;
import com.telbero.app.models.Responseobjinmate201DataTypeModel;
import com.telbero.app.models.Responseobjinmate400DataTypeModel;
import com.telbero.app.models.Responseobjinmate500DataTypeModel;
import com.telbero.app.models.Responseobjpayment201DataTypeModel;
import com.telbero.app.models.Responseobjpayment400DataTypeModel;
import com.telbero.app.models.Responseobjpayment500DataTypeModel;
import com.telbero.app.models.ResponseobjuserUniqueID400DataTypeModel3;
import com.telbero.app.models.ResponseobjuserUniqueID500DataTypeModel1;
import com.telbero.app.models.Responsesubscriptions200DataTypeModel;
import com.telbero.app.models.Responsetokens200DataTypeModel;
import com.telbero.app.models.Responsetokens400DataTypeModel;
import com.telbero.app.models.Responsetokens401DataTypeModel;
import com.telbero.app.models.Responsetokens402DataTypeModel;
import com.telbero.app.models.Responsetokens500DataTypeModel;
import com.telbero.app.models.Responsetokens504DataTypeModel;
import com.telbero.app.models.UserBodyModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page view that only works as a direct child of ViewPager1 inside a SignupStep3Activity. Every
 * handler casts getParent() to ViewPager1 and casts that pager's context to SignupStep3Activity,
 * so placing this view anywhere else throws ClassCastException on the first click. All widget
 * fields are filled in onAttachedToWindow, which means they stay null until the view is attached
 * to a window. No state lives in this class between clicks: IDs produced during submission are
 * stored on the activity or in shared preferences.
 */
public class PagerView6 extends ConstraintLayout {
    private FragmentManager fragmentManager;
    /**
     * Public widget references, all assigned by findViewById when the view attaches. Code outside
     * this class that reads them before attachment gets null, and each re-attachment reassigns
     * them.
     */
    public TextView textView17;
    public TextView textView18;
    /**
     * The first field the submit handler checks. An empty name stops the click before any network
     * request is made, and the dialog's button then hands focus back to this field.
     */
    public AppCompatEditText tFNameOnCard;
    /**
     * The card number text goes to the token request as a raw String. Nothing here parses digits,
     * trims the text or removes separators, so whatever the user typed is sent unchanged.
     */
    public AppCompatEditText tFCardNumber;
    /**
     * Expiry month. It is first checked for empty text, then converted with
     * Application.TypeConverters.toInt. When the converter yields null, 0 is sent instead.
     */
    public AppCompatEditText tFCardMM;
    /**
     * Expiry year. It gets the same empty check as the month and the same int conversion with a 0
     * fallback, and it is checked only after the month has passed.
     */
    public AppCompatEditText tFCardYYYY;
    /**
     * CVC. It is the last required field, and it is converted to an Integer before sending, with 0
     * used whenever the converter yields null.
     */
    public AppCompatEditText tFCardCVC;
    public AppCompatEditText tFPromoCode;
    public TextView textView19;
    /**
     * Starts validation. When every required field has text, it also starts the whole payment and
     * signup request chain.
     */
    public Button btnSubmitPayment;
    /**
     * Moves the pager back one page. It never touches the request chain or the loading screen.
     */
    public Button textButton11;
    public ProgressBar progressBar7;
    /**
     * Total price label. It is made scrollable on attach so that text longer than its bounds can
     * be scrolled within the view.
     */
    public TextView txtTotalPrice;
    public TextView textView21;

    /**
     * Binds, tints and wires every child widget each time the view is attached. Because this runs
     * on attachment rather than in a constructor, the children are already present in the layout
     * and findViewById can find them. Re-attaching replaces the listeners and field references
     * rather than adding more.
     */
    @Override
    protected void onAttachedToWindow() {
        // View requires the superclass attach logic to run. Calling it first lets ConstraintLayout
        // complete its own attach work before the children are looked up and changed.
        super.onAttachedToWindow();

        // Focus in touch mode lets this layout keep focus on a touch-only device. The key listener
        // below needs that, because key events are delivered only to the view that currently has
        // focus.
        this.setFocusableInTouchMode(true);
        // Focus is requested right away so that the view carrying the key listener is the one that
        // receives key events from the start.
        this.requestFocus();
        // Both branches of this listener return false, so every key, back included, is reported as
        // unhandled. Each key therefore goes on to the default handling, and the activity
        // processes back presses as usual.
        this.setOnKeyListener(new OnKeyListener() {
                                  public boolean onKey(View v, int rc, KeyEvent e) {
                                      if (rc == KeyEvent.KEYCODE_BACK) {
                                          return false;
                                      }
                                      return false;
                                  }
                              }
        );

        // The view IDs in this layout have suffixes that differ from the Java field names
        // (text_view172 for textView17, text_button1110 for textButton11). When editing the
        // layout, match the IDs, not the field names.
        this.textView17 = (TextView) findViewById(R.id.text_view172);
        this.textView18 = (TextView) findViewById(R.id.text_view182);
        // A ScrollingMovementMethod lets the TextView scroll its own text when the content is
        // taller than the view, without a surrounding ScrollView.
        this.textView18.setMovementMethod(new ScrollingMovementMethod());
        this.tFNameOnCard = (AppCompatEditText) findViewById(R.id.tf_name_on_card);
        // The support background tint of #FF000000 is fully opaque black. It replaces the theme
        // color on the field's underline, and every card field below gets the same tint so all
        // inputs look alike.
        this.tFNameOnCard.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        this.tFCardNumber = (AppCompatEditText) findViewById(R.id.tf_card_number);
        this.tFCardNumber.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        this.tFCardMM = (AppCompatEditText) findViewById(R.id.tf_card_mm);
        this.tFCardMM.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        this.tFCardYYYY = (AppCompatEditText) findViewById(R.id.tf_card_yyyy);
        this.tFCardYYYY.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        this.tFCardCVC = (AppCompatEditText) findViewById(R.id.tf_card_cvc);
        this.tFCardCVC.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        this.tFPromoCode = (AppCompatEditText) findViewById(R.id.tf_promo_code);
        // The promo code field is tinted the same way, which keeps all six inputs the same color.
        this.tFPromoCode.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        this.textView19 = (TextView) findViewById(R.id.text_view191);
        // Made scrollable in the same way as textView18.
        this.textView19.setMovementMethod(new ScrollingMovementMethod());
        this.btnSubmitPayment = (Button) findViewById(R.id.btn_submit_payment);
        // Button styles normally show the label in capitals. A null transformation method turns
        // that off, so the text appears exactly as written in the layout.
        this.btnSubmitPayment.setTransformationMethod(null);
        // The handler first hides the pager and shows the loading screen. It then checks name,
        // number, month, year and CVC in that order; the first empty field shows a dialog and ends
        // the click. Only when all five have text does it send the token request. The nested
        // callbacks of that request carry the rest of the signup, and every path either opens the
        // confirmation activity or restores the views through a dialog button or showSignupError.
        this.btnSubmitPayment.setOnClickListener(new Button.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v6) {
                                                         // ViewPager1 is assigned to a support ViewPager
                                                         // variable, so ViewPager1 must extend that class.
                                                         // The cast is checked at click time and throws if
                                                         // this page is held by a different parent.
                                                         android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                         // The condition is the constant true, so this always
                                                         // picks INVISIBLE and hides the whole pager, this
                                                         // page included, while the requests run. INVISIBLE
                                                         // keeps the pager's layout space, so nothing shifts
                                                         // when it is made visible again.
                                                         viewPager.setVisibility((Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE));
                                                         // The pager's context is treated as the activity.
                                                         // That cast holds only while the pager was inflated
                                                         // with the SignupStep3Activity itself as its
                                                         // context.
                                                         Context contextViewPager = ((ViewPager1) getParent()).getContext();
                                                         SignupStep3Activity screen = ((SignupStep3Activity) contextViewPager);
                                                         // loadingScreen is a public field on the activity.
                                                         // This view reads it directly and switches its
                                                         // visibility from outside the activity.
                                                         RelativeLayout loadingScreen = screen.loadingScreen;
                                                         // !false is always true, so the loading screen is
                                                         // always made VISIBLE here. It fills the gap left by
                                                         // the hidden pager until some later step restores
                                                         // the views.
                                                         loadingScreen.setVisibility(!Boolean.valueOf(false) ? View.VISIBLE : View.INVISIBLE);

                                                         // Each field is read only after every earlier field
                                                         // has passed. At most one missing-field dialog
                                                         // appears per click, always for the first empty
                                                         // field in the order name, number, month, year, CVC.
                                                         String strName_on_card = tFNameOnCard.getText().toString();
                                                         // Only an exactly empty string fails this check.
                                                         // Text made only of spaces is not equal to "" and
                                                         // passes on to the next field.
                                                         if (strName_on_card != null && strName_on_card.equals("")) {
                                                             // The dialog is built on
                                                             // Application.getCurrentActivity(), cast to
                                                             // SignupStep3Activity. The cast throws if some other
                                                             // activity is current at the moment of the tap.
                                                             SignupStep3Activity currentActivityName_on_card = (SignupStep3Activity) Application.getCurrentActivity();
                                                             // In this case the dialog is the only route out of
                                                             // the hidden state. Its button is what brings back
                                                             // the pager and hides the loading screen that were
                                                             // switched before validation began.
                                                             android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(currentActivityName_on_card)
                                                                     .setTitle("Name On Card Missing")
                                                                     .setMessage("Please go back and enter your name of  as it appears on the card.")
                                                                     .setPositiveButton("FIX NAME NOW", new DialogInterface.OnClickListener() {
                                                                         // Undoes what the click handler changed before
                                                                         // validating: the pager is shown, the loading screen
                                                                         // is hidden, and focus moves to the empty field so
                                                                         // the user can type straight away.
                                                                         @Override
                                                                         public void onClick(DialogInterface dialog, int which) {
                                                                             android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                                             // The condition is the constant false, so the pager
                                                                             // is always set back to VISIBLE.
                                                                             viewPager.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
                                                                             Context contextViewPager = ((ViewPager1) getParent()).getContext();
                                                                             SignupStep3Activity screen = ((SignupStep3Activity) contextViewPager);
                                                                             RelativeLayout loadingScreen = screen.loadingScreen;
                                                                             // The condition is the constant true, which always
                                                                             // yields INVISIBLE and hides the loading screen
                                                                             // again.
                                                                             loadingScreen.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                                                             // Focus goes back to the field that failed the
                                                                             // check. The visibility changes come first because a
                                                                             // view inside an invisible pager cannot usefully
                                                                             // take focus.
                                                                             tFNameOnCard.requestFocus();
                                                                         }
                                                                     })
                                                                     .create();
                                                             // Touching outside does not dismiss this dialog.
                                                             // That leaves its button, which restores the pager
                                                             // and loading screen, as the expected way to close
                                                             // it.
                                                             dialog.setCanceledOnTouchOutside(Boolean.valueOf(false));
                                                             dialog.show();

                                                         } else {
                                                             // The card number is read only after the name has
                                                             // passed. The same empty-string rule applies, and
                                                             // the dialog's button restores the views in the same
                                                             // way as for the name.
                                                             String strCard_number = tFCardNumber.getText().toString();
                                                             if (strCard_number != null && strCard_number.equals("")) {
                                                                 SignupStep3Activity currentActivityCard_number = (SignupStep3Activity) Application.getCurrentActivity();
                                                                 android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(currentActivityCard_number)
                                                                         .setTitle("Card Number Missing")
                                                                         .setMessage("Please go back and enter the card number.")
                                                                         .setPositiveButton("FIX CARD NUMBER NOW", new DialogInterface.OnClickListener() {
                                                                             @Override
                                                                             public void onClick(DialogInterface dialog, int which) {
                                                                                 android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                                                 viewPager.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
                                                                                 Context contextViewPager = ((ViewPager1) getParent()).getContext();
                                                                                 SignupStep3Activity screen = ((SignupStep3Activity) contextViewPager);
                                                                                 RelativeLayout loadingScreen = screen.loadingScreen;
                                                                                 loadingScreen.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                                                                 // Returns focus to the card number field once the
                                                                                 // pager is visible again.
                                                                                 tFCardNumber.requestFocus();
                                                                             }
                                                                         })
                                                                         .create();
                                                                 dialog.setCanceledOnTouchOutside(Boolean.valueOf(false));
                                                                 dialog.show();

                                                             } else {
                                                                 // The month is checked only after name and number
                                                                 // have text.
                                                                 String strCard_month = tFCardMM.getText().toString();
                                                                 // Month that is present but not numeric still passes
                                                                 // this check, because only empty text fails here.
                                                                 // The conversion further down then decides the value
                                                                 // that is sent.
                                                                 if (strCard_month != null && strCard_month.equals("")) {
                                                                     SignupStep3Activity currentActivityCard_month = (SignupStep3Activity) Application.getCurrentActivity();
                                                                     android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(currentActivityCard_month)
                                                                             .setTitle("Card Expiration Month Missing")
                                                                             .setMessage("Please enter an expiration month for the card.")
                                                                             .setPositiveButton("ENTER EXPIRATION MONTH NOW", new DialogInterface.OnClickListener() {
                                                                                 @Override
                                                                                 public void onClick(DialogInterface dialog, int which) {
                                                                                     android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                                                     viewPager.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
                                                                                     Context contextViewPager = ((ViewPager1) getParent()).getContext();
                                                                                     SignupStep3Activity screen = ((SignupStep3Activity) contextViewPager);
                                                                                     RelativeLayout loadingScreen = screen.loadingScreen;
                                                                                     loadingScreen.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                                                                     // Focus goes to the month field after the views have
                                                                                     // been restored.
                                                                                     tFCardMM.requestFocus();
                                                                                 }
                                                                             })
                                                                             .create();
                                                                     dialog.setCanceledOnTouchOutside(Boolean.valueOf(false));
                                                                     dialog.show();

                                                                 } else {
                                                                     // The year check follows the same pattern and runs
                                                                     // only after name, number and month all have text.
                                                                     String strCard_year = tFCardYYYY.getText().toString();
                                                                     if (strCard_year != null && strCard_year.equals("")) {
                                                                         SignupStep3Activity currentActivityCard_year = (SignupStep3Activity) Application.getCurrentActivity();
                                                                         android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(currentActivityCard_year)
                                                                                 .setTitle("Card Expiration Year Missing")
                                                                                 .setMessage("Please enter the expiration year of the card")
                                                                                 .setPositiveButton("ENTER CARD EXPIRATION YEAR NOW", new DialogInterface.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(DialogInterface dialog, int which) {
                                                                                         android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                                                         viewPager.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
                                                                                         Context contextViewPager = ((ViewPager1) getParent()).getContext();
                                                                                         SignupStep3Activity screen = ((SignupStep3Activity) contextViewPager);
                                                                                         RelativeLayout loadingScreen = screen.loadingScreen;
                                                                                         loadingScreen.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                                                                         // Focus goes to the year field after the views have
                                                                                         // been restored.
                                                                                         tFCardYYYY.requestFocus();
                                                                                     }
                                                                                 })
                                                                                 .create();
                                                                         dialog.setCanceledOnTouchOutside(Boolean.valueOf(false));
                                                                         dialog.show();

                                                                     } else {
                                                                         // The CVC is the last required field. Passing this
                                                                         // check leads straight to building the token
                                                                         // request.
                                                                         String strCard_cvc = tFCardCVC.getText().toString();
                                                                         if (strCard_cvc != null && strCard_cvc.equals("")) {
                                                                             SignupStep3Activity currentActivityCard_cvc = (SignupStep3Activity) Application.getCurrentActivity();
                                                                             android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(currentActivityCard_cvc)
                                                                                     .setTitle("Card CVC Missing")
                                                                                     .setMessage("Please enter the card CVC.")
                                                                                     .setPositiveButton("ENTER CARD CVC NOW", new DialogInterface.OnClickListener() {
                                                                                         @Override
                                                                                         public void onClick(DialogInterface dialog, int which) {
                                                                                             android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                                                             viewPager.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
                                                                                             Context contextViewPager = ((ViewPager1) getParent()).getContext();
                                                                                             SignupStep3Activity screen = ((SignupStep3Activity) contextViewPager);
                                                                                             RelativeLayout loadingScreen = screen.loadingScreen;
                                                                                             loadingScreen.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                                                                             // Focus goes to the CVC field after the views have
                                                                                             // been restored.
                                                                                             tFCardCVC.requestFocus();
                                                                                         }
                                                                                     })
                                                                                     .create();
                                                                             dialog.setCanceledOnTouchOutside(Boolean.valueOf(false));
                                                                             dialog.show();

                                                                         } else {
                                                                             // Declared final and assigned exactly once in one of
                                                                             // two branches. The compiler's definite-assignment
                                                                             // rules confirm that one assignment happens before
                                                                             // use.
                                                                             final Integer exp_year;
                                                                             // toInt is called twice on the same text: once to
                                                                             // test for null and once to keep the result. A null
                                                                             // result sends 0 instead. For example, text that
                                                                             // converts to 30 sends 30, while text for which the
                                                                             // converter yields null sends 0.
                                                                             if (Application.TypeConverters.toInt(tFCardYYYY.getText().toString()) != null) {
                                                                                 exp_year = Application.TypeConverters.toInt(tFCardYYYY.getText().toString());
                                                                             } else {
                                                                                 exp_year = Integer.valueOf(0);
                                                                             }
                                                                             final Integer exp_month;
                                                                             // The month follows the same rule: the converted
                                                                             // value, or 0 when toInt yields null. Whatever
                                                                             // integer the converter returns for the typed text
                                                                             // is what goes up.
                                                                             if (Application.TypeConverters.toInt(tFCardMM.getText().toString()) != null) {
                                                                                 exp_month = Application.TypeConverters.toInt(tFCardMM.getText().toString());
                                                                             } else {
                                                                                 exp_month = Integer.valueOf(0);
                                                                             }
                                                                             // The card number stays a String. No conversion,
                                                                             // trimming or digit check happens before it is sent.
                                                                             final String number = tFCardNumber.getText().toString();
                                                                             final Integer cvc;
                                                                             // The CVC gets the same null-to-0 fallback as the
                                                                             // two expiry fields.
                                                                             if (Application.TypeConverters.toInt(tFCardCVC.getText().toString()) != null) {
                                                                                 cvc = Application.TypeConverters.toInt(tFCardCVC.getText().toString());
                                                                             } else {
                                                                                 cvc = Integer.valueOf(0);
                                                                             }
                                                                             // Only the expiry year, expiry month, number and CVC
                                                                             // are supplied; every other optional parameter is
                                                                             // passed as null. On Android, Retrofit delivers
                                                                             // callbacks on the main thread by default. That is
                                                                             // why these nested callbacks can change views and
                                                                             // show dialogs directly.
                                                                             Application.getHttpManager().stripeAPI_posttokens(null, null, exp_year, null, null, exp_month, null, number, null, cvc, null, null,
                                                                                     new retrofit2.Callback<String>() {
                                                                                         @Override
                                                                                         public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                                                                                             // Dispatch uses the status code alone. Only 200,
                                                                                             // 400, 401, 402, 500 and 504 have cases; for any
                                                                                             // other code the switch runs no branch.
                                                                                             int responseCode = response.code();
                                                                                             // One model is declared up front for each handled
                                                                                             // status. Only the matching case parses into its own
                                                                                             // model, and the others stay null.
                                                                                             Responsetokens200DataTypeModel model200 = null;
                                                                                             Responsetokens400DataTypeModel model400 = null;
                                                                                             Responsetokens401DataTypeModel model401 = null;
                                                                                             Responsetokens402DataTypeModel model402 = null;
                                                                                             Responsetokens504DataTypeModel model504 = null;
                                                                                             Responsetokens500DataTypeModel model500 = null;
                                                                                             switch (responseCode) {
                                                                                                 // Success: parse the token reply, store its two IDs
                                                                                                 // on the activity, and then start the customer
                                                                                                 // request from inside this case.
                                                                                                 case 200:
                                                                                                     String tokenBody = null;
                                                                                                     // body() is used when it is present. The errorBody()
                                                                                                     // branch applies only to responses that are not 2xx,
                                                                                                     // because Retrofit's isSuccessful() is true for a
                                                                                                     // 200.
                                                                                                     if (response.body() != null) {
                                                                                                         tokenBody = response.body();
                                                                                                         // fromJson turns the raw JSON string into the token
                                                                                                         // model. Its id and nested card.id are read just
                                                                                                         // below.
                                                                                                         model200 = Responsetokens200DataTypeModel.fromJson(tokenBody);
                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                         if (response.errorBody() != null) {
                                                                                                             try {
                                                                                                                 // Reading errorBody() can throw IOException. The
                                                                                                                 // exception is caught and ignored, which leaves the
                                                                                                                 // model null.
                                                                                                                 tokenBody = response.errorBody().string();
                                                                                                                 model200 = Responsetokens200DataTypeModel.fromJson(tokenBody);
                                                                                                             } catch (java.io.IOException e) {
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                     // this is the "token success" response; we still have to
                                                                                                     // create the customer and spin off a subscription ID. After
                                                                                                     // that the inmate and payment records are created, and the
                                                                                                     // customer, card and subscription IDs are sent up in the
                                                                                                     // user record. After all of that is done, we can show the
                                                                                                     // "order success" screen
                                                                                                     String cust_cc_ID = model200.id;
                                                                                                     // The nested card object in the token reply supplies
                                                                                                     // a second ID, kept separately from the token's own
                                                                                                     // ID.
                                                                                                     String customer_card_ID = model200.card.id;
                                                                                                     SignupStep3Activity currentActivityStripe = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                     // The token ID is stored on the activity as
                                                                                                     // _stripeToken, which is the value the customer
                                                                                                     // request reads back a few lines below.
                                                                                                     currentActivityStripe._stripeToken = cust_cc_ID;
                                                                                                     SignupStep3Activity currentActivityCc = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                     // The card ID stays on the activity until the final
                                                                                                     // user patch copies it into custCcIdText.
                                                                                                     currentActivityCc._custCcId = customer_card_ID;
                                                                                                     Context contextViewPagerSubmit = ((ViewPager1) getParent()).getContext();
                                                                                                     // The token is read back through the pager's context
                                                                                                     // rather than taken from cust_cc_ID. It is the same
                                                                                                     // value when the current activity and the pager's
                                                                                                     // activity are the same object.
                                                                                                     String cardTokenSubmit = ((SignupStep3Activity) contextViewPagerSubmit)._stripeToken;
                                                                                                     // The account email comes from the shared preference
                                                                                                     // stored under "username". The same key also
                                                                                                     // supplies the creator name on the inmate and
                                                                                                     // payment records later.
                                                                                                     final String email = Application.getSharedPreferenceString("username");
                                                                                                     // Creates the customer from the card token and the
                                                                                                     // email. Its callback continues the chain only on a
                                                                                                     // 200.
                                                                                                     Application.getHttpManager().stripeAPI_postcustomers(cardTokenSubmit, email,
                                                                                                             new retrofit2.Callback<String>() {
                                                                                                                 @Override
                                                                                                                 public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                                                                                                                     // The inner responseCode and model200 shadow the
                                                                                                                     // outer callback's variables of the same names, so
                                                                                                                     // inside this callback they always refer to the
                                                                                                                     // customer response.
                                                                                                                     int responseCode = response.code();
                                                                                                                     Responsecustomers200DataTypeModel model200 = null;
                                                                                                                     switch (responseCode) {
                                                                                                                         // Customer created: its ID is stored both in shared
                                                                                                                         // preferences and on the activity before the
                                                                                                                         // subscription is requested.
                                                                                                                         case 200:
                                                                                                                             String customerBody = null;
                                                                                                                             if (response.body() != null) {
                                                                                                                                 customerBody = response.body();
                                                                                                                                 // Only the id of the customer model is used by the
                                                                                                                                 // rest of the chain.
                                                                                                                                 model200 = Responsecustomers200DataTypeModel.fromJson(customerBody);
                                                                                                                             } else if (!response.isSuccessful()) {
                                                                                                                                 if (response.errorBody() != null) {
                                                                                                                                     try {
                                                                                                                                         customerBody = response.errorBody().string();
                                                                                                                                         model200 = Responsecustomers200DataTypeModel.fromJson(customerBody);
                                                                                                                                     } catch (java.io.IOException e) {
                                                                                                                                     }
                                                                                                                                 }
                                                                                                                             }
                                                                                                                             // we are adding the user's customer ID to their user
                                                                                                                             // prefs which will be used when the subscription
                                                                                                                             // gets created.
                                                                                                                             String customer_ID = model200.id;
                                                                                                                             Application.getSharedPreferenceString("stripe_customer_id");
                                                                                                                             // The subscription request reads the customer ID
                                                                                                                             // back from the "stripe_customer_id" key just below,
                                                                                                                             // so this write has to come before that read.
                                                                                                                             Application.putSharedPreferenceString("stripe_customer_id", customer_ID);
                                                                                                                             // we should have a customer ID now to get a subscription
                                                                                                                             // for this user
                                                                                                                             // we just got the customer ID back from Stripe, let's put it into the activity
                                                                                                                             // so we can save it off for this user
                                                                                                                             SignupStep3Activity currentActivityCustomer = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                                             // The activity's copy of the customer ID is what the
                                                                                                                             // user patch sends as custIdText at the very end.
                                                                                                                             currentActivityCustomer._custId = customer_ID;
                                                                                                                             // Passed as the subscription quantity.
                                                                                                                             Integer quantity = 7;
                                                                                                                             // Reads back the value written just above under the
                                                                                                                             // same key, so it equals customer_ID.
                                                                                                                             String strStripe_customer_id = Application.getSharedPreferenceString("stripe_customer_id");
                                                                                                                             // The same plan-name literal is written into the
                                                                                                                             // payment record later on. Changing one literal
                                                                                                                             // without the other makes the subscription and the
                                                                                                                             // payment record disagree.
                                                                                                                             Application.getHttpManager().stripeAPI_postsubscriptions("PL_PRIM1", quantity, strStripe_customer_id, null,
                                                                                                                                     new retrofit2.Callback<String>() {
                                                                                                                                         @Override
                                                                                                                                         public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                                                                                                                                             // As in the customer callback, these locals shadow
                                                                                                                                             // the outer names and refer only to the subscription
                                                                                                                                             // response.
                                                                                                                                             int responseCode = response.code();
                                                                                                                                             Responsesubscriptions200DataTypeModel model200 = null;
                                                                                                                                             switch (responseCode) {
                                                                                                                                                 // Subscription created: its ID is stored on the
                                                                                                                                                 // activity, and the inmate record is then posted
                                                                                                                                                 // from inside this case.
                                                                                                                                                 case 200:
                                                                                                                                                     String subscriptionBody = null;
                                                                                                                                                     if (response.body() != null) {
                                                                                                                                                         subscriptionBody = response.body();
                                                                                                                                                         // Only the id of the subscription model is taken.
                                                                                                                                                         model200 = Responsesubscriptions200DataTypeModel.fromJson(subscriptionBody);
                                                                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                                                                         if (response.errorBody() != null) {
                                                                                                                                                             try {
                                                                                                                                                                 subscriptionBody = response.errorBody().string();
                                                                                                                                                                 model200 = Responsesubscriptions200DataTypeModel.fromJson(subscriptionBody);
                                                                                                                                                             } catch (java.io.IOException e) {
                                                                                                                                                             }
                                                                                                                                                         }
                                                                                                                                                     }
                                                                                                                                                     // the subscription ID has been sent back from Stripe; it now has to get
                                                                                                                                                     // saved in the visitor activity. this will be passed up along with the
                                                                                                                                                     // customer ID when the user record gets patched
                                                                                                                                                     String sub_ID = model200.id;
                                                                                                                                                     SignupStep3Activity currentActivitySubscriptions = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                                                                     // _custSubId stays on the activity until the user
                                                                                                                                                     // patch sends it as custSubIdText.
                                                                                                                                                     currentActivitySubscriptions._custSubId = sub_ID;
                                                                                                                                                     // we have a subscription ID;
                                                                                                                                                     // now we should have everything we need to finish up and afterward
                                                                                                                                                     // we can show the order success screen
                                                                                                                                                     final InmateBodyModel modelInmate = new InmateBodyModel();
                                                                                                                                                     modelInmate.lastNameText = ((SignupStep3Activity) ((ViewPager1) getParent()).getContext())._inmateLastName;
                                                                                                                                                     modelInmate.housingInfoText = ((SignupStep3Activity) ((ViewPager1) getParent()).getContext())._inmateHousingInfo;
                                                                                                                                                     // _facility has to be set on the activity before
                                                                                                                                                     // this point, because its id is read directly.
                                                                                                                                                     modelInmate.facilityCustomFacility1 = ((SignupStep3Activity) ((ViewPager1) getParent()).getContext())._facility.id;
                                                                                                                                                     // The same "username" preference that served as the
                                                                                                                                                     // email for the customer request.
                                                                                                                                                     modelInmate.userCreatedText = Application.getSharedPreferenceString("username");
                                                                                                                                                     modelInmate.firstNameText = ((SignupStep3Activity) ((ViewPager1) getParent()).getContext())._inmateFirstName;
                                                                                                                                                     modelInmate.inmateNumberText = ((SignupStep3Activity) ((ViewPager1) getParent()).getContext())._inmateNumber;
                                                                                                                                                     // Creating the inmate record expects a 201. The
                                                                                                                                                     // payment record needs the new inmate ID, so that
                                                                                                                                                     // request is nested inside the 201 case.
                                                                                                                                                     Application.getHttpManager().texttowrite_postobjinmate(modelInmate,
                                                                                                                                                             new Callback<String>() {
                                                                                                                                                                 @Override
                                                                                                                                                                 public void onResponse(Call<String> call, Response<String> response) {
                                                                                                                                                                     int responseCode = response.code();
                                                                                                                                                                     Responseobjinmate201DataTypeModel model201 = null;
                                                                                                                                                                     Responseobjinmate400DataTypeModel model400 = null;
                                                                                                                                                                     Responseobjinmate500DataTypeModel model500 = null;
                                                                                                                                                                     switch (responseCode) {
                                                                                                                                                                         // Created: the response's nested id becomes the
                                                                                                                                                                         // inmate's unique ID on the activity.
                                                                                                                                                                         case 201:
                                                                                                                                                                             String inmateBody = null;
                                                                                                                                                                             if (response.body() != null) {
                                                                                                                                                                                 inmateBody = response.body();
                                                                                                                                                                                 // model201.response.id holds the new inmate record's
                                                                                                                                                                                 // ID, which is read a few lines below.
                                                                                                                                                                                 model201 = Responseobjinmate201DataTypeModel.fromJson(inmateBody);
                                                                                                                                                                             } else if (!response.isSuccessful()) {
                                                                                                                                                                                 if (response.errorBody() != null) {
                                                                                                                                                                                     try {
                                                                                                                                                                                         inmateBody = response.errorBody().string();
                                                                                                                                                                                         model201 = Responseobjinmate201DataTypeModel.fromJson(inmateBody);
                                                                                                                                                                                     } catch (java.io.IOException e) {
                                                                                                                                                                                     }
                                                                                                                                                                                 }
                                                                                                                                                                             }
                                                                                                                                                                             // keep the ID of the inmate record just created for this user
                                                                                                                                                                             // and make a record in the payment table indicating which plan
                                                                                                                                                                             // they are on.
                                                                                                                                                                             SignupStep3Activity currentActivityUniqueId = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                                                                                             // Writes into the existing _inmateUniqueId object
                                                                                                                                                                             // instead of replacing it, so that object has to
                                                                                                                                                                             // exist on the activity already.
                                                                                                                                                                             currentActivityUniqueId._inmateUniqueId.id = model201.response.id;
                                                                                                                                                                             String strUser_created = Application.getSharedPreferenceString("username");
                                                                                                                                                                             // Reads the field just written, giving the inmate ID
                                                                                                                                                                             // that links the payment record to this inmate.
                                                                                                                                                                             String strInmate = ((SignupStep3Activity) ((ViewPager1) getParent()).getContext())._inmateUniqueId.id;
                                                                                                                                                                             PaymentBodyModel modelPayment = new PaymentBodyModel();
                                                                                                                                                                             // The amount paid is recorded as 0, converted from
                                                                                                                                                                             // Integer to the float type of the model field.
                                                                                                                                                                             modelPayment.amountPaidNumber = Application.TypeConverters.toFloat(Integer.valueOf(0));
                                                                                                                                                                             // Matches the plan-name literal sent with the
                                                                                                                                                                             // subscription request.
                                                                                                                                                                             modelPayment.planNameText = "PL_PRIM1";
                                                                                                                                                                             // Both the account status and the plan status start
                                                                                                                                                                             // as "active" for a new signup.
                                                                                                                                                                             modelPayment.accountStatusText = "active";
                                                                                                                                                                             modelPayment.planStatusText = "active";
                                                                                                                                                                             modelPayment.userCreatedText = strUser_created;
                                                                                                                                                                             // Links the payment record to the inmate ID from the
                                                                                                                                                                             // previous step.
                                                                                                                                                                             modelPayment.inmateCustomInmates = strInmate;
                                                                                                                                                                             // Creating the payment record expects a 201. The
                                                                                                                                                                             // user patch is nested inside that case, so it runs
                                                                                                                                                                             // only after the payment record exists.
                                                                                                                                                                             Application.getHttpManager().texttowrite_postobjpayment(modelPayment, new Callback<String>() {
                                                                                                                                                                                         @Override
                                                                                                                                                                                         public void onResponse(Call<String> call, Response<String> response) {
                                                                                                                                                                                             int responseCode = response.code();
                                                                                                                                                                                             Responseobjpayment201DataTypeModel model201 = null;
                                                                                                                                                                                             Responseobjpayment400DataTypeModel model400 = null;
                                                                                                                                                                                             Responseobjpayment500DataTypeModel model500 = null;
                                                                                                                                                                                             switch (responseCode) {
                                                                                                                                                                                                 // Payment record saved: build and send the user
                                                                                                                                                                                                 // patch that closes the chain.
                                                                                                                                                                                                 case 201:
                                                                                                                                                                                                     String paymentBody = null;
                                                                                                                                                                                                     if (response.body() != null) {
                                                                                                                                                                                                         paymentBody = response.body();
                                                                                                                                                                                                         model201 = Responseobjpayment201DataTypeModel.fromJson(paymentBody);
                                                                                                                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                                                                                                                         if (response.errorBody() != null) {
                                                                                                                                                                                                             try {
                                                                                                                                                                                                                 paymentBody = response.errorBody().string();
                                                                                                                                                                                                                 model201 = Responseobjpayment201DataTypeModel.fromJson(paymentBody);
                                                                                                                                                                                                             } catch (java.io.IOException e) {
                                                                                                                                                                                                             }
                                                                                                                                                                                                         }
                                                                                                                                                                                                     }

                                                                                                                                                                                                     // the user record needs to be patched now with things like customer ID and
                                                                                                                                                                                                     // credit card info
                                                                                                                                                                                                     String strUser2 = Application.getSharedPreferenceString("user_id");
                                                                                                                                                                                                     UserBodyModel modelUser = new UserBodyModel();
                                                                                                                                                                                                     Context user2ContextCustId = ((ViewPager1) getParent()).getContext();
                                                                                                                                                                                                     // Each ID is read fresh from the activity through
                                                                                                                                                                                                     // the pager's context. These are the values stored
                                                                                                                                                                                                     // by the token, customer and subscription steps.
                                                                                                                                                                                                     modelUser.custIdText = ((SignupStep3Activity) user2ContextCustId)._custId;
                                                                                                                                                                                                     // The address comes from the "address" preference
                                                                                                                                                                                                     // and is written into the model's nested address
                                                                                                                                                                                                     // object.
                                                                                                                                                                                                     modelUser.addressGeographicAddress.address = Application.getSharedPreferenceString("address");
                                                                                                                                                                                                     Context user2ContextCustCcId = ((ViewPager1) getParent()).getContext();
                                                                                                                                                                                                     // The card ID saved during the token step.
                                                                                                                                                                                                     modelUser.custCcIdText = ((SignupStep3Activity) user2ContextCustCcId)._custCcId;
                                                                                                                                                                                                     Context user2ContextCustSubId = ((ViewPager1) getParent()).getContext();
                                                                                                                                                                                                     // The subscription ID saved during the subscription
                                                                                                                                                                                                     // step.
                                                                                                                                                                                                     modelUser.custSubIdText = ((SignupStep3Activity) user2ContextCustSubId)._custSubId;
                                                                                                                                                                                                     Context user2ContextCustSiId = ((ViewPager1) getParent()).getContext();
                                                                                                                                                                                                     // _custSiId is copied from the activity unchanged;
                                                                                                                                                                                                     // none of the steps in this class assign it.
                                                                                                                                                                                                     modelUser.custSiIdText = ((SignupStep3Activity) user2ContextCustSiId)._custSiId;
                                                                                                                                                                                                     // Patching the user expects a 204 with no body. That
                                                                                                                                                                                                     // status ends the chain by opening
                                                                                                                                                                                                     // SignupConfirmActivity.
                                                                                                                                                                                                     Application.getHttpManager().texttowrite_patchobjuserUniqueID(strUser2, modelUser, new Callback<String>() {
                                                                                                                                                                                                                 @Override
                                                                                                                                                                                                                 public void onResponse(Call<String> call, Response<String> response) {
                                                                                                                                                                                                                     int responseCode = response.code();
                                                                                                                                                                                                                     ResponseobjuserUniqueID400DataTypeModel3 model400 = null;
                                                                                                                                                                                                                     ResponseobjuserUniqueID500DataTypeModel1 model500 = null;
                                                                                                                                                                                                                     switch (responseCode) {
                                                                                                                                                                                                                         // Success: there is no body to parse, so the handler
                                                                                                                                                                                                                         // goes straight to the confirmation screen.
                                                                                                                                                                                                                         case 204:
                                                                                                                                                                                                                             // The activity comes from Application rather than
                                                                                                                                                                                                                             // from the pager context, and it must still be the
                                                                                                                                                                                                                             // step 3 activity for this cast to hold.
                                                                                                                                                                                                                             SignupStep3Activity currentActivityPlan = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                                                                                                                                             Intent intentPlan = new Intent(currentActivityPlan, SignupConfirmActivity.class);
                                                                                                                                                                                                                             // The confirmation activity receives the extra
                                                                                                                                                                                                                             // plan_status set to "ACTIVE".
                                                                                                                                                                                                                             intentPlan.putExtra("plan_status", "ACTIVE");
                                                                                                                                                                                                                             currentActivityPlan.startActivity(intentPlan);
                                                                                                                                                                                                                             // Custom enter and exit animations replace the
                                                                                                                                                                                                                             // default transition. This call has to come right
                                                                                                                                                                                                                             // after startActivity to take effect.
                                                                                                                                                                                                                             currentActivityPlan.overridePendingTransition(R.anim.grow_from_middle, R.anim.shrink_to_middle);
                                                                                                                                                                                                                             break;
                                                                                                                                                                                                                         // Patch rejected: the parsed status and message are
                                                                                                                                                                                                                         // shown. If parsing left model400 null, the title
                                                                                                                                                                                                                         // and message fall back to null.
                                                                                                                                                                                                                         case 400:
                                                                                                                                                                                                                             String user400Body = null;
                                                                                                                                                                                                                             if (response.body() != null) {
                                                                                                                                                                                                                                 user400Body = response.body();
                                                                                                                                                                                                                                 model400 = ResponseobjuserUniqueID400DataTypeModel3.fromJson(user400Body);
                                                                                                                                                                                                                             } else if (!response.isSuccessful()) {
                                                                                                                                                                                                                                 if (response.errorBody() != null) {
                                                                                                                                                                                                                                     try {
                                                                                                                                                                                                                                         user400Body = response.errorBody().string();
                                                                                                                                                                                                                                         model400 = ResponseobjuserUniqueID400DataTypeModel3.fromJson(user400Body);
                                                                                                                                                                                                                                     } catch (java.io.IOException e) {
                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                             }
                                                                                                                                                                                                                             // Unlike the token-step dialogs, this one checks
                                                                                                                                                                                                                             // model400 for null before reading its fields.
                                                                                                                                                                                                                             AlertDialog alertDialog400 = new AlertDialog.Builder((SignupStep3Activity) Application.getCurrentActivity())
                                                                                                                                                                                                                                     .setTitle(model400 != null ? model400.status : null)
                                                                                                                                                                                                                                     .setMessage(model400 != null ? model400.message : null)
                                                                                                                                                                                                                                     .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                                                                                                                                                                                         public void onClick(DialogInterface dialog, int whichButton) {
                                                                                                                                                                                                                                         }
                                                                                                                                                                                                                                     })
                                                                                                                                                                                                                                     .create();
                                                                                                                                                                                                                             // Touching outside dismisses this dialog, and its OK
                                                                                                                                                                                                                             // button does nothing beyond closing it.
                                                                                                                                                                                                                             alertDialog400.setCanceledOnTouchOutside(true);
                                                                                                                                                                                                                             // A null message makes showSignupError restore the
                                                                                                                                                                                                                             // pager and hide the loading screen without opening
                                                                                                                                                                                                                             // a second dialog, so only this server dialog
                                                                                                                                                                                                                             // appears.
                                                                                                                                                                                                                             showSignupError(null, null);
                                                                                                                                                                                                                             alertDialog400.show();
                                                                                                                                                                                                                             break;
                                                                                                                                                                                                                         // Server error on the patch: the body is parsed, but
                                                                                                                                                                                                                         // only a fixed message is shown.
                                                                                                                                                                                                                         case 500:
                                                                                                                                                                                                                             String user500Body = null;
                                                                                                                                                                                                                             if (response.body() != null) {
                                                                                                                                                                                                                                 user500Body = response.body();
                                                                                                                                                                                                                                 model500 = ResponseobjuserUniqueID500DataTypeModel1.fromJson(user500Body);
                                                                                                                                                                                                                             } else if (!response.isSuccessful()) {
                                                                                                                                                                                                                                 if (response.errorBody() != null) {
                                                                                                                                                                                                                                     try {
                                                                                                                                                                                                                                         user500Body = response.errorBody().string();
                                                                                                                                                                                                                                         model500 = ResponseobjuserUniqueID500DataTypeModel1.fromJson(user500Body);
                                                                                                                                                                                                                                     } catch (java.io.IOException e) {
                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                             }
                                                                                                                                                                                                                             // The wording tells the user the subscription
                                                                                                                                                                                                                             // exists, because every earlier step has already
                                                                                                                                                                                                                             // succeeded by the time the patch runs.
                                                                                                                                                                                                                             showSignupError("Account Update Error", "Your subscription was created, but your account could not be updated. Please contact support.");
                                                                                                                                                                                                                             break;
                                                                                                                                                                                                                     }
                                                                                                                                                                                                                 }

                                                                                                                                                                                                                 @Override
                                                                                                                                                                                                                 public void onFailure(Call<String> call, Throwable t) {
                                                                                                                                                                                                                     showSignupError("Account Update Error", "Your subscription was created, but your account could not be updated. Please contact support.");
                                                                                                                                                                                                                 }
                                                                                                                                                                                                                 }, "none", "1e8662a4-1bd4-46c5-a2c2-c77ba2365242", false, Double.valueOf(0));
                                                                                                                                                                                                     break;
                                                                                                                                                                                                 // Payment record rejected: the parsed body is not
                                                                                                                                                                                                 // shown. A fixed message reports that the
                                                                                                                                                                                                 // subscription was created.
                                                                                                                                                                                                 case 400:
                                                                                                                                                                                                     String payment400Body = null;
                                                                                                                                                                                                     if (response.body() != null) {
                                                                                                                                                                                                         payment400Body = response.body();
                                                                                                                                                                                                         model400 = Responseobjpayment400DataTypeModel.fromJson(payment400Body);
                                                                                                                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                                                                                                                         if (response.errorBody() != null) {
                                                                                                                                                                                                             try {
                                                                                                                                                                                                                 payment400Body = response.errorBody().string();
                                                                                                                                                                                                                 model400 = Responseobjpayment400DataTypeModel.fromJson(payment400Body);
                                                                                                                                                                                                             } catch (java.io.IOException e) {
                                                                                                                                                                                                             }
                                                                                                                                                                                                         }
                                                                                                                                                                                                     }
                                                                                                                                                                                                     showSignupError("Payment Record Error", "Your subscription was created, but the payment record could not be saved. Please contact support.");
                                                                                                                                                                                                     break;
                                                                                                                                                                                                 // Server error on the payment record gets the same
                                                                                                                                                                                                 // fixed message as the 400 case.
                                                                                                                                                                                                 case 500:
                                                                                                                                                                                                     String payment500Body = null;
                                                                                                                                                                                                     if (response.body() != null) {
                                                                                                                                                                                                         payment500Body = response.body();
                                                                                                                                                                                                         model500 = Responseobjpayment500DataTypeModel.fromJson(payment500Body);
                                                                                                                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                                                                                                                         if (response.errorBody() != null) {
                                                                                                                                                                                                             try {
                                                                                                                                                                                                                 payment500Body = response.errorBody().string();
                                                                                                                                                                                                                 model500 = Responseobjpayment500DataTypeModel.fromJson(payment500Body);
                                                                                                                                                                                                             } catch (java.io.IOException e) {
                                                                                                                                                                                                             }
                                                                                                                                                                                                         }
                                                                                                                                                                                                     }
                                                                                                                                                                                                     showSignupError("Payment Record Error", "Your subscription was created, but the payment record could not be saved. Please contact support.");
                                                                                                                                                                                                     break;
                                                                                                                                                                                             }
                                                                                                                                                                                         }

                                                                                                                                                                                         @Override
                                                                                                                                                                                         public void onFailure(Call<String> call, Throwable t) {
                                                                                                                                                                                             showSignupError("Payment Record Error", "Your subscription was created, but the payment record could not be saved. Please contact support.");
                                                                                                                                                                                         }
                                                                                                                                                                                     }, "none", "a527f69a-95b9-4998-a05c-f927d266e10d", false, Double.valueOf(0.00)
                                                                                                                                                                             );
                                                                                                                                                                             break;
                                                                                                                                                                         // Inmate record rejected: shows the parsed status
                                                                                                                                                                         // and message, after restoring the views through
                                                                                                                                                                         // showSignupError(null, null).
                                                                                                                                                                         case 400:
                                                                                                                                                                             String inmate400Body = null;
                                                                                                                                                                             if (response.body() != null) {
                                                                                                                                                                                 inmate400Body = response.body();
                                                                                                                                                                                 model400 = Responseobjinmate400DataTypeModel.fromJson(inmate400Body);
                                                                                                                                                                             } else if (!response.isSuccessful()) {
                                                                                                                                                                                 if (response.errorBody() != null) {
                                                                                                                                                                                     try {
                                                                                                                                                                                         inmate400Body = response.errorBody().string();
                                                                                                                                                                                         model400 = Responseobjinmate400DataTypeModel.fromJson(inmate400Body);
                                                                                                                                                                                     } catch (java.io.IOException e) {
                                                                                                                                                                                     }
                                                                                                                                                                                 }
                                                                                                                                                                             }
                                                                                                                                                                             AlertDialog alertDialog400 = new AlertDialog.Builder((SignupStep3Activity) Application.getCurrentActivity())
                                                                                                                                                                                     .setTitle(model400 != null ? model400.status : null)
                                                                                                                                                                                     .setMessage(model400 != null ? model400.message : null)
                                                                                                                                                                                     .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                                                                                                                                         public void onClick(DialogInterface dialog, int whichButton) {
                                                                                                                                                                                         }
                                                                                                                                                                                     })
                                                                                                                                                                                     .create();
                                                                                                                                                                             alertDialog400.setCanceledOnTouchOutside(true);
                                                                                                                                                                             // Restores the views first, so the page is usable
                                                                                                                                                                             // behind the dialog once it closes.
                                                                                                                                                                             showSignupError(null, null);
                                                                                                                                                                             alertDialog400.show();
                                                                                                                                                                             break;
                                                                                                                                                                         // Server error on the inmate record shows a fixed
                                                                                                                                                                         // account-update message.
                                                                                                                                                                         case 500:
                                                                                                                                                                             String inmate500Body = null;
                                                                                                                                                                             if (response.body() != null) {
                                                                                                                                                                                 inmate500Body = response.body();
                                                                                                                                                                                 model500 = Responseobjinmate500DataTypeModel.fromJson(inmate500Body);
                                                                                                                                                                             } else if (!response.isSuccessful()) {
                                                                                                                                                                                 if (response.errorBody() != null) {
                                                                                                                                                                                     try {
                                                                                                                                                                                         inmate500Body = response.errorBody().string();
                                                                                                                                                                                         model500 = Responseobjinmate500DataTypeModel.fromJson(inmate500Body);
                                                                                                                                                                                     } catch (java.io.IOException e) {
                                                                                                                                                                                     }
                                                                                                                                                                                 }
                                                                                                                                                                             }
                                                                                                                                                                             showSignupError("Account Update Error", "Your subscription was created, but your account could not be updated. Please contact support.");
                                                                                                                                                                             break;
                                                                                                                                                                     }
                                                                                                                                                                 }

                                                                                                                                                                 @Override
                                                                                                                                                                 public void onFailure(Call<String> call, Throwable t) {
                                                                                                                                                                     showSignupError("Account Update Error", "Your subscription was created, but your account could not be updated. Please contact support.");
                                                                                                                                                                 }
                                                                                                                                                             }, "none", "c0fa98a9-f536-425a-8738-1e671ba93a8d", false, Double.valueOf(0)
                                                                                                                                                     );
                                                                                                                                                     break;
                                                                                                                                             }
                                                                                                                                         }

                                                                                                                                         @Override
                                                                                                                                         public void onFailure(Call<String> call, Throwable t) {
                                                                                                                                             showSignupError("Connection Error", "Could not reach the payment service. Please check your connection and try again.");
                                                                                                                                         }
                                                                                                                                     }, "none", "e297a4c3-d6f6-4dad-9bb0-92a0877a75d5", false, Double.valueOf(0.00)
                                                                                                                             );
                                                                                                                             break;
                                                                                                                         // Any customer-request status other than 200 lands
                                                                                                                         // here. For this step alone, every unexpected code
                                                                                                                         // restores the views and shows a payment error.
                                                                                                                         default:
                                                                                                                             showSignupError("Payment Error", "The payment could not be completed. Please check your card details and try again.");
                                                                                                                             break;
                                                                                                                     }
                                                                                                                 }

                                                                                                                 @Override
                                                                                                                 public void onFailure(Call<String> call, Throwable t) {
                                                                                                                     showSignupError("Connection Error", "Could not reach the payment service. Please check your connection and try again.");
                                                                                                                 }
                                                                                                             }, "none", "5647e82d-8966-41f7-849d-2ebf915172c1", false, Double.valueOf(0.00)
                                                                                                     );
                                                                                                     break;
                                                                                                 // Token rejected with a 400: show the error type and
                                                                                                 // message from the parsed body, together with a
                                                                                                 // button that drafts a support email.
                                                                                                 case 400:
                                                                                                     String token400Body = null;
                                                                                                     if (response.body() != null) {
                                                                                                         token400Body = response.body();
                                                                                                         model400 = Responsetokens400DataTypeModel.fromJson(token400Body);
                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                         if (response.errorBody() != null) {
                                                                                                             try {
                                                                                                                 token400Body = response.errorBody().string();
                                                                                                                 model400 = Responsetokens400DataTypeModel.fromJson(token400Body);
                                                                                                             } catch (java.io.IOException e) {
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                     // The dialog's title and message are the error type
                                                                                                     // and message parsed from the body's error object.
                                                                                                     AlertDialog alertDialog400 = new AlertDialog.Builder((SignupStep3Activity) Application.getCurrentActivity())
                                                                                                             .setTitle(model400.error.type)
                                                                                                             .setMessage(model400.error.message)
                                                                                                             .setNegativeButton("CONTACT US NOW", new DialogInterface.OnClickListener() {
                                                                                                                 public void onClick(DialogInterface dialog, int whichButton) {
                                                                                                                     String email = "support@mail.example";
                                                                                                                     // The account ID placed in the email body is the
                                                                                                                     // "username" preference.
                                                                                                                     String account_id = Application.getSharedPreferenceString("username");
                                                                                                                     // The body is a fixed greeting and description
                                                                                                                     // followed by the account ID line, separated by
                                                                                                                     // blank lines.
                                                                                                                     String body = "Support,\n\nAn error occurred during payment submission during my " +
                                                                                                                             "initial signup. " +
                                                                                                                             "\n\nAccount ID: " + account_id + "\n";
                                                                                                                     String subject = "Payment Issue During Signup";
                                                                                                                     Intent emailIntent = new Intent(Intent.ACTION_SEND);
                                                                                                                     // The message/rfc822 type steers the chooser toward
                                                                                                                     // email apps rather than every app that accepts
                                                                                                                     // text.
                                                                                                                     emailIntent.setType("message/rfc822");
                                                                                                                     // EXTRA_EMAIL expects a String array, hence the
                                                                                                                     // one-element array around the recipient.
                                                                                                                     emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                                                                                                                     emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                                                                                                     emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                                                                                                                     SignupStep3Activity currentActivity = (SignupStep3Activity) Application.getCurrentActivity();
                                                                                                                     // createChooser shows a picker every time instead of
                                                                                                                     // sending through a remembered default app.
                                                                                                                     currentActivity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                                                                                                                 }
                                                                                                             })
                                                                                                             .create();
                                                                                                     // Touching outside does not close this dialog, which
                                                                                                     // leaves its button or back as the ways out.
                                                                                                     alertDialog400.setCanceledOnTouchOutside(Boolean.valueOf(false));
                                                                                                     // The views are restored before the dialog appears,
                                                                                                     // so the page can be used once the dialog closes.
                                                                                                     showSignupError(null, null);
                                                                                                     alertDialog400.show();
                                                                                                     break;
                                                                                                 // Unauthorized: shows the parsed error type and
                                                                                                 // message in a dialog that has no buttons.
                                                                                                 case 401:
                                                                                                     String token401Body = null;
                                                                                                     if (response.body() != null) {
                                                                                                         token401Body = response.body();
                                                                                                         model401 = Responsetokens401DataTypeModel.fromJson(token401Body);
                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                         if (response.errorBody() != null) {
                                                                                                             try {
                                                                                                                 token401Body = response.errorBody().string();
                                                                                                                 model401 = Responsetokens401DataTypeModel.fromJson(token401Body);
                                                                                                             } catch (java.io.IOException e) {
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                     // With no buttons at all, this dialog is dismissed
                                                                                                     // only by touching outside or by back.
                                                                                                     AlertDialog alertDialog401 = new AlertDialog.Builder((com.telbero.app.activities.SignupStep3Activity) Application.getCurrentActivity())
                                                                                                             .setTitle(model401.error.type)
                                                                                                             .setMessage(model401.error.message)
                                                                                                             .create();
                                                                                                     alertDialog401.setCanceledOnTouchOutside(Boolean.valueOf(true));
                                                                                                     showSignupError(null, null);
                                                                                                     alertDialog401.show();
                                                                                                     break;
                                                                                                 // 402 gets the same button-less dialog as 401, built
                                                                                                 // from its own parsed model.
                                                                                                 case 402:
                                                                                                     String token402Body = null;
                                                                                                     if (response.body() != null) {
                                                                                                         token402Body = response.body();
                                                                                                         model402 = Responsetokens402DataTypeModel.fromJson(token402Body);
                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                         if (response.errorBody() != null) {
                                                                                                             try {
                                                                                                                 token402Body = response.errorBody().string();
                                                                                                                 model402 = Responsetokens402DataTypeModel.fromJson(token402Body);
                                                                                                             } catch (java.io.IOException e) {
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                     AlertDialog alertDialog402 = new AlertDialog.Builder((com.telbero.app.activities.SignupStep3Activity) Application.getCurrentActivity())
                                                                                                             .setTitle(model402.error.type)
                                                                                                             .setMessage(model402.error.message)
                                                                                                             .create();
                                                                                                     alertDialog402.setCanceledOnTouchOutside(Boolean.valueOf(true));
                                                                                                     showSignupError(null, null);
                                                                                                     alertDialog402.show();
                                                                                                     break;
                                                                                                 // Server error from the token request: the body is
                                                                                                 // parsed, but a fixed service-unavailable message is
                                                                                                 // shown.
                                                                                                 case 500:
                                                                                                     String token500Body = null;
                                                                                                     if (response.body() != null) {
                                                                                                         token500Body = response.body();
                                                                                                         model500 = Responsetokens500DataTypeModel.fromJson(token500Body);
                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                         if (response.errorBody() != null) {
                                                                                                             try {
                                                                                                                 token500Body = response.errorBody().string();
                                                                                                                 model500 = Responsetokens500DataTypeModel.fromJson(token500Body);
                                                                                                             } catch (java.io.IOException e) {
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                     showSignupError("Payment Service Error", "The payment service is unavailable. Please try again later.");
                                                                                                     break;
                                                                                                 // 504 gets the same fixed message as 500.
                                                                                                 case 504:
                                                                                                     String token504Body = null;
                                                                                                     if (response.body() != null) {
                                                                                                         token504Body = response.body();
                                                                                                         model504 = Responsetokens504DataTypeModel.fromJson(token504Body);
                                                                                                     } else if (!response.isSuccessful()) {
                                                                                                         if (response.errorBody() != null) {
                                                                                                             try {
                                                                                                                 token504Body = response.errorBody().string();
                                                                                                                 model504 = Responsetokens504DataTypeModel.fromJson(token504Body);
                                                                                                             } catch (java.io.IOException e) {
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                     showSignupError("Payment Service Error", "The payment service is unavailable. Please try again later.");
                                                                                                     break;
                                                                                             }
                                                                                         }

                                                                                         @Override
                                                                                         public void onFailure(Call<String> call, Throwable t) {
                                                                                             showSignupError("Connection Error", "Could not reach the payment service. Please check your connection and try again.");
                                                                                         }
                                                                                     }, "none", "93cbf203-b418-4db9-baba-7cfd9aa7a0aa", false, Double.valueOf(0.00)
                                                                             );
                                                                         }
                                                                     }
                                                                 }
                                                             }
                                                         }
                                                     }
                                             });

        // Secondary button that pages back. Unlike submit, it changes no request state or
        // visibility.
        this.textButton11 = (Button) findViewById(R.id.text_button1110);
        // Turns off the all-caps label in the same way as for the submit button.
        this.textButton11.setTransformationMethod(null);
        this.textButton11.setOnClickListener(new Button.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // The parent is cast again at click time, so the
                                                     // button always acts on whichever pager holds this
                                                     // page at that moment.
                                                     android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
                                                     // The guard keeps the index from going below 0, so a
                                                     // tap on the first page does nothing. For example,
                                                     // on page 5 a tap moves the pager to page 4.
                                                     if (viewPager.getCurrentItem() > 0)
                                                         viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                                                 }
                                             }
        );
        // A progress bar can return null from getProgressDrawable, which is why there is a check
        // before tinting.
        this.progressBar7 = (ProgressBar) findViewById(R.id.progress_bar7);
        // mutate() gives this bar its own drawable state, so the filter does not spread to other
        // views that share the same drawable. MULTIPLY with opaque white multiplies every channel
        // by 1, so the colors stay as they were; for example, a channel value of 0x80 stays 0x80.
        if (this.progressBar7.getProgressDrawable() != null) {
            // change the drawable color
            this.progressBar7.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
        }
        // Made scrollable in the same way as the other labels.
        this.txtTotalPrice = (TextView) findViewById(R.id.txt_total_price);
        this.txtTotalPrice.setMovementMethod(new ScrollingMovementMethod());
        // Made scrollable in the same way as the other labels.
        this.textView21 = (TextView) findViewById(R.id.text_view215);
        this.textView21.setMovementMethod(new ScrollingMovementMethod());
    }

    public void onPageVisible() {
    }

    /**
     * The single place that undoes the loading state after an error: it shows the pager, hides the
     * loading screen and, only when message is non-null, shows a simple OK dialog. Callers that
     * already show their own dialog pass null, null to get only the view reset.
     */
    private void showSignupError(String title, String message) {
        android.support.v4.view.ViewPager viewPager = ((ViewPager1) getParent());
        viewPager.setVisibility(View.VISIBLE);
        // The activity comes from the pager's context rather than from
        // Application.getCurrentActivity(), so the error dialog is attached to the activity that
        // hosts this page.
        SignupStep3Activity screen = ((SignupStep3Activity) viewPager.getContext());
        screen.loadingScreen.setVisibility(View.INVISIBLE);
        // Only the message decides whether a dialog appears. A null title with a non-null message
        // still shows one, just without a title.
        if (message != null) {
            // A null listener on the positive button means the button just dismisses the dialog.
            new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
        }
    }

    /**
     * Constructor for creating the view in code. Its widgets are still bound only once the view is
     * attached.
     */
    public PagerView6(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML. It adds nothing beyond the superclass.
     */
    public PagerView6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflation constructor that also takes a default style attribute. It adds nothing beyond the
     * superclass.
     */
    public PagerView6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
