/*
 * Custom layout for the personal-details step of a sign-up pager. It binds its inputs and two
 * buttons once inflation finishes. The back button moves the enclosing pager one page back. The
 * submit button shows the activity's loading screen and checks email and password from the pager's
 * first page, then first name, last name, phone and address, stopping at the first empty value
 * with a dialog. When every value is filled it posts a signup request; a 200 reply sends a login
 * with the same credentials and opens the next sign-up activity, while other outcomes restore the
 * form.
 */
package com.telbero.app.elements.signupactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.SignUpActivity;
import com.telbero.app.activities.SignupStep2Activity;
import com.telbero.app.fragments.LoginInfoPage;
import com.telbero.app.models.LoginBodyModel;
import com.telbero.app.models.Responsewflogin200DataTypeModel;
import com.telbero.app.models.Responsewflogin400DataTypeModel;
import com.telbero.app.models.Responsewflogin500DataTypeModel;
import com.telbero.app.models.Responsewfsignup200DataTypeModel;
import com.telbero.app.models.Responsewfsignup400DataTypeModel;
import com.telbero.app.models.Responsewfsignup500DataTypeModel;
import com.telbero.app.models.WfsignupPostBodyDataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every public field is assigned only in onFinishInflate, so any code that reads them before
 * inflation finishes sees null. Each handler reaches the pager by casting this view's parent to
 * YourInfo and that view's parent to SignUpFORM, so the view must sit exactly at that depth or a
 * ClassCastException follows.
 */
public class View1 extends ConstraintLayout {
	public AppCompatEditText inputPhone;
	public AppCompatEditText inputYourAddress;
	public AppCompatEditText inputFirstName;
	public AppCompatEditText inputLastName;
	public TextView textView5;
	public Button textButton4;
	public ProgressBar progressCircle2;
	public Button textButton2;
	
	
	
	/**
	 * All three constructors only forward to ConstraintLayout; children are not added yet at this
	 * point, which is why no lookups happen here.
	 */
	public View1(Context context) {
		super(context);
	}
	
	public View1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public View1(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	@Override
	public void onFinishInflate() {
		// This runs after all XML children have been added, so the findViewById lookups below can
		// succeed; each one assumes its id exists in this layout, otherwise the call that follows
		// it throws a NullPointerException.
		super.onFinishInflate();
		inputPhone = findViewById(R.id.input_phone);
		// Replaces the edit text's underline tint with one fixed parsed color, and the same color
		// is applied to all four inputs below.
		inputPhone.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		inputYourAddress = findViewById(R.id.input_your_address);
		inputYourAddress.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		inputFirstName = findViewById(R.id.input_first_name);
		inputFirstName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		inputLastName = findViewById(R.id.input_last_name);
		inputLastName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		textView5 = findViewById(R.id.text_view56);
		// Lets the text view scroll its own text when the text is longer than its bounds.
		textView5.setMovementMethod(new ScrollingMovementMethod());
		textButton4 = findViewById(R.id.text_button41);
		// Clearing the transformation method removes the button's default all-caps display, so the
		// label shows exactly as written.
		textButton4.setTransformationMethod(null);
		textButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ViewPager parentView;
				
				// The pager is looked up through the parent casts on each click rather than kept
				// in a field.
				parentView = (SignUpFORM) ((YourInfo) View1.this.getParent()).getParent();
				// The index check keeps the pager from being asked for page -1. Example: on page 1
				// the click moves to page 0; on page 0 it does nothing.
				if (parentView.getCurrentItem() > 0) {
					parentView.setCurrentItem(parentView.getCurrentItem() - 1);
				}
			}
		});
		
		progressCircle2 = findViewById(R.id.progress_circle2);
		if(progressCircle2.getIndeterminateDrawable() != null) {
				    // mutate() gives this bar its own drawable state, so the color filter does not
				    // spread to other progress bars that share the same drawable.
				    progressCircle2.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.MULTIPLY);
		}
		textButton2 = findViewById(R.id.text_button29);
		textButton2.setTransformationMethod(null);
		// Each click runs the checks in a fixed order and shows at most one dialog. A network
		// request starts only when all six values are non-empty.
		textButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				String result_first_name;
				String result_last_name;
				String result_phone_number;
				String result_address;
				WfsignupPostBodyDataTypeModel signupParam;
				String result_email;
				String result_password;
				
				((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(false)?View.INVISIBLE:View.VISIBLE));
				((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(true)? View.VISIBLE : View.INVISIBLE));
				// The lines above evaluate to VISIBLE for the activity's loading screen and
				// INVISIBLE for the form. Each validation dialog button below reverses both, so
				// every early exit must restore them. The address is stored here, before any
				// validation, so an empty address is saved too.
				Application.getSharedPreferenceString("address");
				Application.putSharedPreferenceString("address", inputYourAddress.getText().toString());
				// Email lives on another page: the adapter is asked for item 0, that fragment's
				// view must already exist, and the LoginInfo view inside it is read. The same
				// chain is repeated wherever email or password is needed, so each read returns the
				// field's text at that moment.
				result_email = ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputEmail.getText().toString();
				// Only an exact empty string counts as missing. Example: a value of one space
				// skips this branch and goes on to the password check.
				if ( result_email != null &&  result_email.equals("")  )  {
					
					// The dialog is built on the activity that Application reports as current,
					// cast to SignUpActivity, so that must be the current activity when the click
					// happens.
					AlertDialog.Builder errorDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
					errorDialog.setTitle("Email address missing");
					errorDialog.setMessage("Please go back and enter a valid email address.");
					// The button moves the pager one page back toward the login page, focuses the
					// email field and undoes the visibility change made at the start of the click.
					errorDialog.setPositiveButton("FIX EMAIL NOW", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							ViewPager parentView;
							
							parentView = (SignUpFORM) ((YourInfo) View1.this.getParent()).getParent();
							if (parentView.getCurrentItem() > 0) {
								parentView.setCurrentItem(parentView.getCurrentItem() - 1);
							}
							((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputEmail.requestFocus();
							((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
							((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
						}
					});
					AlertDialog finished_alert = errorDialog.create();
					// An outside touch leaves the dialog open; only this button's handler restores
					// the form.
					finished_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
					
					finished_alert.show();
				}
				else {
					result_password = ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputPassword.getText().toString();
					// The password is checked only after the email passes, and under the same
					// exact-empty rule.
					if ( result_password != null &&  result_password.equals("")  )  {
						
						AlertDialog.Builder errorDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
						errorDialog.setTitle("Invaild Password.");
						errorDialog.setMessage("Please go back and enter a valid password.");
						// Same steps as the email dialog, except that focus goes to the password
						// field.
						errorDialog.setPositiveButton("FIX PASSWORD NOW", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								ViewPager parentView;
								
								parentView = (SignUpFORM) ((YourInfo) View1.this.getParent()).getParent();
								if (parentView.getCurrentItem() > 0) {
									parentView.setCurrentItem(parentView.getCurrentItem() - 1);
								}
								((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputPassword.requestFocus();
								((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
								((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
							}
						});
						AlertDialog finished_alert = errorDialog.create();
						finished_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
						
						finished_alert.show();
					}
					else {
						// The fields on this page are checked only after both login-page values
						// are non-empty. Their dialogs focus the field here and do not change the
						// pager's page.
						result_first_name = View1.this.inputFirstName.getText().toString();
						if ( result_first_name != null &&  result_first_name.equals("")  )  {
							
							AlertDialog.Builder errorDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
							errorDialog.setTitle("First Name invalid");
							errorDialog.setMessage("Please enter your first name.");
							errorDialog.setPositiveButton("FIX FIRST NAME NOW", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									// The field is on the current page, so only its focus changes
									// before the form is restored.
									View1.this.inputFirstName.requestFocus();
									((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
									((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
								}
							});
							AlertDialog finished_alert = errorDialog.create();
							finished_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
							
							finished_alert.show();
						}
						else {
							// The last name is checked only when the first name is non-empty.
							result_last_name = View1.this.inputLastName.getText().toString();
							if ( result_last_name != null &&  result_last_name.equals("")  )  {
								
								AlertDialog.Builder errorDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
								errorDialog.setTitle("Last Name Invalid");
								errorDialog.setMessage("Please enter your last name.");
								errorDialog.setPositiveButton("FIX LAST NAME NOW", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface _dialog, int _which) {
										View1.this.inputLastName.requestFocus();
										((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
										((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
									}
								});
								AlertDialog finished_alert = errorDialog.create();
								finished_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
								
								finished_alert.show();
							}
							else {
								// The phone must be non-empty; no format or length check is made.
								result_phone_number = View1.this.inputPhone.getText().toString();
								if ( result_phone_number != null &&  result_phone_number.equals("")  )  {
									
									AlertDialog.Builder errorDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
									errorDialog.setTitle("Invalid Phone Number");
									errorDialog.setMessage("Please enter a valid phone number.");
									errorDialog.setPositiveButton("FIX PHONE NUMBER NOW", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											View1.this.inputPhone.requestFocus();
											((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
											((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
										}
									});
									AlertDialog finished_alert = errorDialog.create();
									finished_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
									
									finished_alert.show();
								}
								else {
									// The address is the final check, so reaching the else below
									// means all six values are non-empty strings.
									result_address = View1.this.inputYourAddress.getText().toString();
									if ( result_address != null &&  result_address.equals("")  )  {
										
										AlertDialog.Builder errorDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
										errorDialog.setTitle("Invalid Address");
										errorDialog.setMessage("Please enter a valid address.");
										errorDialog.setPositiveButton("FIX ADDRESS NOW", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface _dialog, int _which) {
												View1.this.inputYourAddress.requestFocus();
												((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
												((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
											}
										});
										AlertDialog finished_alert = errorDialog.create();
										finished_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
										
										finished_alert.show();
									}
									else {
										// sign up first; on success log in with the same credentials
										signupParam = new WfsignupPostBodyDataTypeModel();
										// The body is filled by reading the inputs again rather
										// than the result_ locals; this runs in the same click, so
										// the text is the same as what was just checked.
										signupParam.firstname = inputFirstName.getText().toString();
										signupParam.address = inputYourAddress.getText().toString();
										// promo, userId and cardId are fixed literals set in code,
										// not user input; the other six fields carry the checked
										// values.
										signupParam.promo = "android_signup";
										signupParam.password = ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputPassword.getText().toString();
										signupParam.userId = "x";
										signupParam.lastname = inputLastName.getText().toString();
										signupParam.email = ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputEmail.getText().toString();
										signupParam.phone = inputPhone.getText().toString();
										signupParam.cardId = "x";
										// The reply is handled in the callback passed here.
										// Nothing after this call in the click handler changes the
										// screen, so the loading screen stays up until the
										// callback or a dialog button changes it.
										Application.getHttpManager().texttowrite_postwfsignup(signupParam, new Callback<String>() {
											@Override
											public void onResponse(Call<String> _call, Response<String> _response) {
												Responsewfsignup200DataTypeModel signupSuccess;
												Responsewfsignup500DataTypeModel error500;
												Responsewfsignup400DataTypeModel error400;
												LoginBodyModel postLoginBody;
												AlertDialog.Builder error400Dialog;

												// 200 and 400 have their own handling. A 500, any
												// other code and onFailure restore the form and
												// show a failure dialog.
												switch (_response.code()) {
													case 200 : //success
														try { 
															// body() is tried first, and errorBody() only when
															// the reply is not successful. For a 200, body() is
															// normally the one that is set.
															if (_response.body() != null) {
																signupSuccess = Responsewfsignup200DataTypeModel.fromJson(_response.body());
															}
															else if (!_response.isSuccessful() && (_response.errorBody() != null)) {
																signupSuccess = Responsewfsignup200DataTypeModel.fromJson(_response.errorBody().string());
															}
														} catch (IOException e) {
														}
														// The login body takes the email and password read
														// again from the login page, so signup and login
														// send the same credentials.
														postLoginBody = new LoginBodyModel();
														postLoginBody.password = ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputPassword.getText().toString();
														postLoginBody.email = ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputEmail.getText().toString();
														// In the login callback only a 200 writes to shared
														// preferences, and a 400 shows a dialog.
														Application.getHttpManager().texttowrite_postwflogin(postLoginBody, new Callback<String>() {
															@Override
															public void onResponse(Call<String> _call, Response<String> _response) {
																Responsewflogin200DataTypeModel param;
																Responsewflogin400DataTypeModel error400;
																Responsewflogin500DataTypeModel error500;
																AlertDialog.Builder error400Dialog;
																
																switch (_response.code()) {
																	// param starts as null and stays null if neither
																	// body could be parsed into it.
																	case 200 : //success
																	param = null;
																	try {
																		if (_response.body() != null) {
																			param = Responsewflogin200DataTypeModel.fromJson(_response.body());
																		}
																		else if (!_response.isSuccessful() && (_response.errorBody() != null)) {
																			param = Responsewflogin200DataTypeModel.fromJson(_response.errorBody().string());
																		}
																	} catch (IOException e) {
																	}
																	//data save
																	Application.getSharedPreferenceString("access_token");
																	// The token and user id are taken from the response
																	// object inside the parsed login reply.
																	Application.putSharedPreferenceString("access_token", param.response.token);
																	Application.getSharedPreferenceString("user_id");
																	Application.putSharedPreferenceString("user_id", param.response.userId);
																	Application.getSharedPreferenceString("username");
																	// The username is the email typed on the login page,
																	// not a value taken from the reply.
																	Application.putSharedPreferenceString("username", ((LoginInfo) ((LoginInfoPage) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).adapter.instantiateItem((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent(), 0)).getView().findViewById(R.id.login_info)).signupStep1.inputEmail.getText().toString());
																	break;
																	case 400 : //bad request
																	error400 = null;
																	try {
																		if (_response.body() != null) {
																			error400 = Responsewflogin400DataTypeModel.fromJson(_response.body());
																		}
																		else if (!_response.isSuccessful() && (_response.errorBody() != null)) {
																			error400 = Responsewflogin400DataTypeModel.fromJson(_response.errorBody().string());
																		}
																	} catch (IOException e) {
																	}
																	// The title and message are null when no 400 body
																	// could be parsed. Pressing TRY AGAIN closes the
																	// dialog, because AlertDialog buttons dismiss it by
																	// default.
																	error400Dialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
																	error400Dialog.setTitle(error400 != null ? error400.status : null);
																	error400Dialog.setMessage(error400 != null ? error400.message : null);
																	error400Dialog.setPositiveButton("TRY AGAIN", new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(DialogInterface _dialog, int _which) {
																
																		}
																	});
																	AlertDialog error400_alert = error400Dialog.create();
																	// Outside touches leave this login error dialog
																	// open.
																	error400_alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
																	
																	error400_alert.show();
																	break;
																	case 500 : //internal server error
																	error500 = null;
																	try {
																		if (_response.body() != null) {
																			error500 = Responsewflogin500DataTypeModel.fromJson(_response.body());
																		}
																		else if (!_response.isSuccessful() && (_response.errorBody() != null)) {
																			error500 = Responsewflogin500DataTypeModel.fromJson(_response.errorBody().string());
																		}
																	} catch (IOException e) {
																	}
																	break;
																}
															}
															@Override
															public void onFailure(Call<String> _call, Throwable _t) {
															}
														}, "none", "992187bf-5b26-4afd-8cba-539a4679a5f3", false, 0d);
														
														// Both buttons become VISIBLE and the progress
														// circle INVISIBLE before the next activity
														// opens.
														textButton2.setVisibility((Boolean.valueOf(false)?View.INVISIBLE:View.VISIBLE));
														textButton4.setVisibility((Boolean.valueOf(false)?View.INVISIBLE:View.VISIBLE));
														progressCircle2.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
														// These steps run right after the login request is
														// handed to the manager, not from its callback. The
														// next activity therefore starts without waiting for
														// the login reply or the values it saves.
														SignUpActivity currentActivity = (SignUpActivity) Application.getCurrentActivity();
														currentActivity.startActivity(new Intent(currentActivity, SignupStep2Activity.class));
														// Sets the enter and exit animations. It has to
														// follow startActivity directly to apply to that
														// transition.
														currentActivity.overridePendingTransition(R.anim.grow_from_middle, R.anim.shrink_to_middle);
														break;
													case 400 : //bad request
														error400 = null;
														try {
															// For a non-2xx reply Retrofit leaves body() null
															// and puts the text in errorBody(), so the second
															// branch is the one that normally parses here. An
															// IOException while reading leaves error400 null.
															if (_response.body() != null) {
																error400 = Responsewfsignup400DataTypeModel.fromJson(_response.body());
															}
															else if (!_response.isSuccessful() && (_response.errorBody() != null)) {
																error400 = Responsewfsignup400DataTypeModel.fromJson(_response.errorBody().string());
															}
														} catch (IOException e) {
														}
														// The dialog shows the server's status as its title
														// and the server's message as its text.
														error400Dialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
														error400Dialog.setTitle(error400 != null ? error400.status : null);
														error400Dialog.setMessage(error400 != null ? error400.message : null);
														// GO BACK shows both buttons again and pages back
														// one step. The form itself is restored by the
														// dismiss listener, which also runs after a button
														// press because the press dismisses the dialog.
														error400Dialog.setNegativeButton("GO BACK", new DialogInterface.OnClickListener() {
															@Override
															public void onClick(DialogInterface _dialog, int _which) {
																ViewPager parentView;
										
																textButton2.setVisibility((Boolean.valueOf(false)?View.INVISIBLE:View.VISIBLE));
																textButton4.setVisibility((Boolean.valueOf(false)?View.INVISIBLE:View.VISIBLE));
																parentView = (SignUpFORM) ((YourInfo) View1.this.getParent()).getParent();
																if (parentView.getCurrentItem() > 0) {
																	parentView.setCurrentItem(parentView.getCurrentItem() - 1);
																}
															}
														});
														AlertDialog error400_alert = error400Dialog.create();
														// Unlike the validation dialogs, an outside touch
														// closes this one, and the dismiss listener restores
														// the form on that path too.
														error400_alert.setCanceledOnTouchOutside(Boolean.valueOf(true));
														error400_alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
															@Override
															public void onDismiss(DialogInterface _dialog) {
																restoreSignupForm();
															}
														});
														
														error400_alert.show();
														break;
													// A signup 500 body is parsed, then the form is
													// restored and a failure dialog is shown.
													case 500 : //internal server error
														error500 = null;
														try {
															if (_response.body() != null) {
																error500 = Responsewfsignup500DataTypeModel.fromJson(_response.body());
															}
															else if (!_response.isSuccessful() && (_response.errorBody() != null)) {
																error500 = Responsewfsignup500DataTypeModel.fromJson(_response.errorBody().string());
															}
														} catch (IOException e) {
														}
														showSignupFailed();
														break;
													default :
														showSignupFailed();
														break;
												} //end of switch code
											}
											
											@Override
											public void onFailure(Call<String> _call, Throwable _t) {
												showSignupFailed();
											}
										}, "none", "45bbbb44-49a6-48b3-bcdd-a9617f42f3a6", false, 0d);
									}
								}
							}
						}
					}
				}
			}
		});
	}
	
	/**
	 * The ternaries give INVISIBLE for the loading screen and VISIBLE for the form, the reverse of
	 * the submit click's first two steps. Both are reached through the same parent casts, so this
	 * view must still be attached at that depth.
	 */
	private void restoreSignupForm() {
		((SignUpActivity) ((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).getContext()).loadingScreen.setVisibility((Boolean.valueOf(true)?View.INVISIBLE:View.VISIBLE));
		((SignUpFORM) ((YourInfo) View1.this.getParent()).getParent()).setVisibility((!Boolean.valueOf(false)? View.VISIBLE : View.INVISIBLE));
	}
	
	/**
	 * The form is restored first, so it is back even while the dialog is open. The OK button has
	 * no listener and only dismisses the dialog.
	 */
	private void showSignupFailed() {
		restoreSignupForm();
		AlertDialog.Builder failedDialog = new AlertDialog.Builder((SignUpActivity) Application.getCurrentActivity());
		failedDialog.setTitle("Sign up failed");
		failedDialog.setMessage("Please try again.");
		failedDialog.setPositiveButton("OK", null);
		// Builder.show() creates and displays the dialog in one call, leaving outside-touch
		// cancelling at its default.
		failedDialog.show();
	}
}
