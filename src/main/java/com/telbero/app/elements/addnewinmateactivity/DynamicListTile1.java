/*
 * Binds one facility to a list row and runs the add-inmate flow when its select button is pressed.
 * A click hides the pager, shows the activity's loading screen and stores the row's facility id on
 * the activity. It then checks the first and last name fields on page 0 of the pager; an empty
 * field opens a dialog that steps back a page and focuses that field. Otherwise a confirm dialog
 * posts a free-trial request and, on a 200, posts the inmate built from page 0's fields, answering
 * each outcome with a dialog. Every step reaches the pager through the tile's parent chain.
 */
package com.telbero.app.elements.addnewinmateactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.AddNewInmateActivity;
import com.telbero.app.activities.SelectInmateActivity;
import com.telbero.app.fragments.PagerView1Page;
import com.telbero.app.models.FacilityModel;
import com.telbero.app.models.Freetrial14dayBodyModel;
import com.telbero.app.models.InmateBodyModel;
import com.telbero.app.models.Responseobjinmate201DataTypeModel;
import com.telbero.app.models.Responseobjinmate400DataTypeModel;
import com.telbero.app.models.Responseobjinmate500DataTypeModel;
import com.telbero.app.models.Responsewffreetrial14day200DataTypeModel;
import com.telbero.app.models.Responsewffreetrial14day400DataTypeModel;
import com.telbero.app.models.Responsewffreetrial14day500DataTypeModel;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicListTile1 extends ConstraintLayout {

	/**
	 * Read when the button is clicked, not when the listener is made, so a reused tile acts on the
	 * item it was last bound to.
	 */
	public FacilityModel data;
	public TextView txtFacilityName;
	public Button btnSelectFacility;
	public View4 view4;
	public TextView txtFacilityCity;
	public TextView txtFacilityState;

	public DynamicListTile1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DynamicListTile1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DynamicListTile1(Context context) {
		super(context);
	}

	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		this.altOnAttachedToWindow();
	}

	/**
	 * Requires setup to have run, since the text views are dereferenced here. A null item or a
	 * null field leaves that view's old text, so a reused tile can keep a value from a previous
	 * row.
	 */
	public void setData(FacilityModel data) {
		this.data = data;
		if (this.data != null && this.data.nameText != null) {
			txtFacilityName.setText(this.data.nameText);
		}
		if (this.data != null && this.data.cityText != null) {
			txtFacilityCity.setText(this.data.cityText);
		}
		if (this.data != null && this.data.stateText != null) {
			txtFacilityState.setText(this.data.stateText);
		}
		// The empty hook runs here only once the tile has a parent, matching the call made on
		// attach.
		if (this.getParent() != null) {
			this.altOnAttachedToWindow();
		}
	}

	public void setup() {
		txtFacilityName = this.findViewById(R.id.txt_facility_name1);
		// A scrolling movement method lets a facility name longer than the view be scrolled inside
		// it.
		txtFacilityName.setMovementMethod(new ScrollingMovementMethod());
		btnSelectFacility = this.findViewById(R.id.btn_select_facility1);
		// Clearing the transformation method removes the all-capitals transformation the button
		// theme would otherwise apply to its label.
		btnSelectFacility.setTransformationMethod(null);
		// The handler assumes the tile sits in a DynamicList1, inside a View3, inside a
		// PagerView2, inside a ViewPager1; any other nesting makes the casts throw
		// ClassCastException.
		btnSelectFacility.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).setVisibility((true)? INVISIBLE : VISIBLE);
				((AddNewInmateActivity)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility((!(false))? VISIBLE : INVISIBLE);
				((AddNewInmateActivity)Application.getCurrentActivity())._facility.id = data.id;
				// Page 0's fragment comes from the pager adapter's instantiateItem, and its
				// PagerView1 holds the inmate fields. Just before this the pager was hidden and
				// the loading screen shown, since both conditions are constant: true picks
				// INVISIBLE and !(false) picks VISIBLE.
				String tempVar = ((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateFirstName.getText().toString();
				// Only an exactly empty string counts as missing; a first name of a single space
				// passes on to the last-name check.
				if (tempVar != null && tempVar.equals("")) {
					AlertDialog dialog = new AlertDialog.Builder((AddNewInmateActivity)Application.getCurrentActivity())
					.setTitle("Inmate First name Missing")
					.setMessage("Please go back and enter a valid inmate first name.")
					.setPositiveButton("FIX INMATE FIRST NAME NOW", new DialogInterface.OnClickListener() {
						// The button undoes the click's visibility change: false picks VISIBLE for
						// the pager and !(true) picks INVISIBLE for the loading screen.
						@Override
						public void onClick(DialogInterface dialog, int which) {
							((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).setVisibility((false)? INVISIBLE : VISIBLE);
							((AddNewInmateActivity)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility((!(true))? VISIBLE : INVISIBLE);
							ViewPager viewPager = (ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent();
							// The guard keeps the index from going below 0 when the pager is
							// already on its first page; the first-name field gets focus either
							// way.
							if (viewPager.getCurrentItem() > 0) {
								viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
							}
										((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateFirstName.requestFocus();
						}
					})
					.create();
					// Outside touches are ignored, so the dialog closes through its button or the
					// back key.
					dialog.setCanceledOnTouchOutside((false));
					dialog.show();
				} else {
					String tempVar8 = ((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateLastName.getText().toString();
					// Reached only when the first name is non-empty; the same exact-empty rule
					// applies to the last name.
					if (tempVar8 != null && tempVar8.equals("")) {
						AlertDialog dialog3 = new AlertDialog.Builder((AddNewInmateActivity)Application.getCurrentActivity())
						.setTitle("Inmate Last Name Missing")
						.setMessage("Please go back and enter the last name of the inmate.")
						.setPositiveButton("FIX INMATE LAST NAME NOW", new DialogInterface.OnClickListener() {
							// Same recovery as the first-name dialog, but it focuses the last-name
							// field; the two visibility calls run in the other order with the same
							// result.
							@Override
							public void onClick(DialogInterface dialog, int which) {
								((AddNewInmateActivity)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility((!(true))? VISIBLE : INVISIBLE);
								((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).setVisibility((!(false))? VISIBLE : INVISIBLE);
								ViewPager viewPager5 = (ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent();
								if (viewPager5.getCurrentItem() > 0) {
									viewPager5.setCurrentItem(viewPager5.getCurrentItem() - 1);
								}
										((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateLastName.requestFocus();
							}
						})
						.create();
						dialog3.setCanceledOnTouchOutside((false));
						dialog3.show();
					} else {
						// Both names are present, so the user confirms the addition before any
						// request is sent.
						AlertDialog dialog6 = new AlertDialog.Builder((AddNewInmateActivity)Application.getCurrentActivity())
						.setTitle("ADD INMATE TO YOUR ACCOUNT")
						.setMessage("Note: You are about to add an inmate to your account. Each inmate on your account costs $8.99 per month.")
						.setPositiveButton("ADD INMATE NOW", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// This local data shadows the tile's data field inside the
								// handler; the request body carries only the user id from shared
								// preferences.
								Freetrial14dayBodyModel data = new Freetrial14dayBodyModel();
								data.user = Application.getSharedPreferenceString("user_id");
								// The inmate is posted only inside the 200 case of this response.
								// A 500 or a network failure shows a failure message; a 400 or
								// an unlisted code does nothing visible.
								Application.getHttpManager().texttowrite_postwffreetrial14day(data, new Callback<String>() {
									@Override
									public void onResponse(Call<String> call, Response<String> response) {
										switch (response.code()) {
											case 200:
												// body() holds the text for a 2xx code; the
												// errorBody branch is for non-2xx codes, where
												// Retrofit leaves body() null.
												Responsewffreetrial14day200DataTypeModel data8 = null;
												if (response.body() != null) {
													data8 = Responsewffreetrial14day200DataTypeModel.fromJson(response.body());
												} else if (!response.isSuccessful()) {
													if (response.errorBody() != null) {
														try {
															data8 = Responsewffreetrial14day200DataTypeModel.fromJson(response.errorBody().string());
														} catch (IOException e) {
															//Do nothing
														}
													}
												}
												// The inmate is built from page 0's text fields when
												// the response arrives, so edits made while the
												// first request was in flight are included. The
												// facility id is the one stored on the activity at
												// click time.
												InmateBodyModel data12 = new InmateBodyModel();
												data12.lastNameText = ((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateLastName.getText().toString();
												data12.facilityCustomFacility1 = ((AddNewInmateActivity)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).getContext())._facility.id;
												data12.firstNameText = ((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateFirstName.getText().toString();
												data12.inmateNumberText = ((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateNumber.getText().toString();
												// The creator is the stored username, not the user
												// id sent in the first request.
												data12.userCreatedText = Application.getSharedPreferenceString("username");
												data12.housingInfoText = ((PagerView1)((PagerView1Page)((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem(((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()), 0)).getView().findViewById(R.id.pager_view1)).view1.tFInmateHousingInfo.getText().toString();
												Application.getHttpManager().texttowrite_postobjinmate(data12, new Callback<String>() {
													@Override
													public void onResponse(Call<String> call, Response<String> response) {
														switch (response.code()) {
															// Only a 201 tells the user about success. A 500 or
															// a network failure shows a failure message; an
															// unlisted code shows nothing.
															case 201:
																Responseobjinmate201DataTypeModel data16 = null;
																if (response.body() != null) {
																	data16 = Responseobjinmate201DataTypeModel.fromJson(response.body());
																} else if (!response.isSuccessful()) {
																	if (response.errorBody() != null) {
																		try {
																			data16 = Responseobjinmate201DataTypeModel.fromJson(response.errorBody().string());
																		} catch (IOException e) {
																			//Do nothing
																		}
																	}
																}
																// Success dialog; its button opens
																// SelectInmateActivity with the stored username and
																// access token as extras.
																AlertDialog dialog17 = new AlertDialog.Builder((AddNewInmateActivity)Application.getCurrentActivity())
																.setTitle("INMATE ADDED SUCCESSFULLY")
																.setMessage("You have added a new inmate to your account. ")
																.setPositiveButton("START SENDING LETTERS NOW", new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		AddNewInmateActivity activity = (AddNewInmateActivity)Application.getCurrentActivity();
																		Intent intent = new Intent(activity, SelectInmateActivity.class);
																		intent.putExtra("email_address", Application.getSharedPreferenceString("username"));
																		intent.putExtra("token", Application.getSharedPreferenceString("access_token"));
																		activity.startActivity(intent);
																		// The transition applies to the launch just started;
																		// the add-inmate activity is not finished here, so
																		// it stays on the back stack.
																		activity.overridePendingTransition(com.telbero.app.R.anim.grow_from_middle,
																				com.telbero.app.R.anim.shrink_to_middle);
																	}
																})
																
																.create();
																dialog17.setCanceledOnTouchOutside((false));
																dialog17.show();
																break;
															case 400:
																// Retrofit leaves body() null for a 400, so the
																// model comes from errorBody; if reading it throws
																// IOException the model stays null and the dialog
																// below still shows.
																Responseobjinmate400DataTypeModel data13 = null;
																if (response.body() != null) {
																	data13 = Responseobjinmate400DataTypeModel.fromJson(response.body());
																} else if (!response.isSuccessful()) {
																	if (response.errorBody() != null) {
																		try {
																			data13 = Responseobjinmate400DataTypeModel.fromJson(response.errorBody().string());
																		} catch (IOException e) {
																			//Do nothing
																		}
																	}
																}
																// Unlike a 500, a 400 tells the user not to retry
																// and points to support instead of showing the
																// generic failure dialog.
																AlertDialog dialog14 = new AlertDialog.Builder((AddNewInmateActivity)Application.getCurrentActivity())
																.setTitle("ADD INMATE FAILED")
																.setMessage("Please contact support. Do not attempt to add another inmate.")
																.setPositiveButton("CONTACT SUPPORT NOW", new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		// Opens the Intercom message composer so the user
																		// can reach support from the dialog.
																		Intercom.client().displayMessageComposer();
																	}
																})
																
																.create();
																dialog14.setCanceledOnTouchOutside((false));
																dialog14.show();
																break;
															case 500:
																Responseobjinmate500DataTypeModel data15 = null;
																if (response.body() != null) {
																	data15 = Responseobjinmate500DataTypeModel.fromJson(response.body());
																} else if (!response.isSuccessful()) {
																	if (response.errorBody() != null) {
																		try {
																			data15 = Responseobjinmate500DataTypeModel.fromJson(response.errorBody().string());
																		} catch (IOException e) {
																			//Do nothing
																		}
																	}
																}
																// A 500 gets the generic failure dialog, which also
																// shows the pager again and hides the loading
																// screen.
																showInmateNotAdded();
																break;
														}
													}
													@Override
													public void onFailure(Call<String> call, Throwable t) {
														// Any failure Retrofit reports for the inmate
														// request takes the same path as a 500.
														showInmateNotAdded();
													}
												}, "none", "20205966-32f1-4a84-a343-068bccfd0569", false, 0.0);
												break;
											case 400:
												Responsewffreetrial14day400DataTypeModel data10 = null;
												if (response.body() != null) {
													data10 = Responsewffreetrial14day400DataTypeModel.fromJson(response.body());
												} else if (!response.isSuccessful()) {
													if (response.errorBody() != null) {
														try {
															data10 = Responsewffreetrial14day400DataTypeModel.fromJson(response.errorBody().string());
														} catch (IOException e) {
															//Do nothing
														}
													}
												}
												break;
											case 500:
												// A free-trial 500 ends the flow before the inmate
												// request, with the generic failure dialog.
												Responsewffreetrial14day500DataTypeModel data11 = null;
												if (response.body() != null) {
													data11 = Responsewffreetrial14day500DataTypeModel.fromJson(response.body());
												} else if (!response.isSuccessful()) {
													if (response.errorBody() != null) {
														try {
															data11 = Responsewffreetrial14day500DataTypeModel.fromJson(response.errorBody().string());
														} catch (IOException e) {
															//Do nothing
														}
													}
												}
												showInmateNotAdded();
												break;
										}
									}
									@Override
									public void onFailure(Call<String> call, Throwable t) {
										// A failure on the free-trial request also ends the flow
										// without sending the inmate request.
										showInmateNotAdded();
									}
								}, "none", "ef5ba777-e594-46bb-be25-9507305c3616", false, 0.0);
							}
						})
						.setNegativeButton("CANCEL ADDITION", new DialogInterface.OnClickListener() {
							// Cancelling closes the whole add-inmate screen, not just the dialog.
							@Override
							public void onClick(DialogInterface dialog, int which) {
								((AddNewInmateActivity)Application.getCurrentActivity()).finish();
							}
						})
						.create();
						dialog6.setCanceledOnTouchOutside((false));
						dialog6.show();
					}
				}
			}
		});
		// The remaining views are looked up here; setData needs txtFacilityCity and
		// txtFacilityState to be set.
		view4 = this.findViewById(R.id.view41);
		txtFacilityCity = this.findViewById(R.id.txt_facility_city1);
		txtFacilityState = this.findViewById(R.id.txt_facility_state1);
	}

	/**
	 * Shared failure path: shows the pager again, hides the loading screen and shows a dialog
	 * whose OK button, having no listener, just dismisses it. The pager is reached through the
	 * parent chain and the loading screen through the current activity.
	 */
	private void showInmateNotAdded() {
		((ViewPager1)((PagerView2)((View3)((DynamicList1)DynamicListTile1.this.getParent()).getParent()).getParent()).getParent()).setVisibility(VISIBLE);
		((AddNewInmateActivity)Application.getCurrentActivity()).loadingScreen.setVisibility(INVISIBLE);
		AlertDialog dialog = new AlertDialog.Builder((AddNewInmateActivity)Application.getCurrentActivity())
		.setTitle("ADD INMATE FAILED")
		.setMessage("The inmate was not added to your account. Please contact support.")
		.setPositiveButton("OK", null)
		.create();
		dialog.setCanceledOnTouchOutside((false));
		dialog.show();
	}

	/**
	 * Has no body; it runs on attach and from setData once the tile has a parent.
	 */
	private void altOnAttachedToWindow(){
	}
}
