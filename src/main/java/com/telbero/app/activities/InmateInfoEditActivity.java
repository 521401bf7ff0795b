/*
 * Each resume fetches the inmate record and the facility name, writes them into the form and a
 * label, and the save button sends the edited fields back. The save button's enabled state doubles
 * as a flag: setup disables it, the first 200 inmate answer enables it, and later 200 answers see
 * it enabled and leave the fields untouched. onCreate reads the ids from intent extras; the
 * facility edit button passes the inmate id on, and a successful save passes both ids back to the
 * info screen. Load and save problems each open an alert dialog built on this activity.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.models.InmateBodyModel;
import com.telbero.app.models.ResponseobjfacilityUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjfacilityUniqueID400DataTypeModel2;
import com.telbero.app.models.ResponseobjfacilityUniqueID500DataTypeModel;
import com.telbero.app.models.ResponseobjinmateUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjinmateUniqueID400DataTypeModel1;
import com.telbero.app.models.ResponseobjinmateUniqueID400DataTypeModel2;
import com.telbero.app.models.ResponseobjinmateUniqueID500DataTypeModel2;
import com.telbero.app.models.ResponseobjinmateUniqueID500DataTypeModel3;

import java.io.IOException;

import retrofit2.Call;

/**
 * Edit form for one inmate's first name, last name, number and housing info. The fields are
 * prefilled from the server once and sent as a PATCH on save.
 */
public class InmateInfoEditActivity extends AppCompatActivity  {

		/**
		 * Empty string when the starting intent lacks the extra; the value goes into the lookup,
		 * the PATCH and the intents unchanged.
		 */
		public String _inmateId;
		public String _facilityId;

	public LinearLayout mMainLayout;
	public ImageButton imageButton1;
	public Button textButton1;
	public TextView textView1;
	public Button textButton2;
	public TextView textView2;
	public AppCompatEditText textField1;
	public TextView textView3;
	public AppCompatEditText textField2;
	public TextView textView4;
	public AppCompatEditText textField3;
	public TextView textView5;
	public AppCompatEditText textField4;
	public TextView textView7;
	public Button textButton3;
	public TextView textView6;

	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
	 */
	private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			isConnected();
		}
	};
	/**
	 * True only when an active network exists and is connected or connecting; with no active
	 * network, getActiveNetworkInfo gives null and this returns false.
	 */
	public boolean isConnected() {
		final ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onBackPressed() {
			super.onBackPressed();
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The click handlers and the success dialog read this back and cast it to this class.
		Application.setCurrentActivity(this);
		 setContentView(R.layout.inmate_info_edit);
		mMainLayout = findViewById(R.id.inmate_info_edit);

		 final Intent _intent = getIntent();
			// The key inmate_id matches what InmateInfoActivity's edit button puts in the intent.
			_inmateId = _intent.hasExtra("inmate_id") ? _intent.getStringExtra("inmate_id") : "";
			_facilityId = _intent.hasExtra("facility_id") ? _intent.getStringExtra("facility_id") : "";

		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(networkChangeReceiver, intentFilter);

		setup();
	}

	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(networkChangeReceiver);
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
		Application.setCurrentActivity(this);
		// setStatusBarColor exists only from API 21.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			  window.setStatusBarColor(Color.parseColor(
			   "#FF000000"));
		}
		 // Fetched on every resume, so a load that failed is tried again; once one has filled the
		 // form, what the user typed is kept.
		 String inmateId = _inmateId;
		Application.getHttpManager().texttowrite_getobjinmateUniqueID(inmateId,new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call,retrofit2.Response<String> response) {
				final int statusCode = response.code();
				ResponseobjinmateUniqueID200DataTypeModel _parsedModel=null;
				switch (statusCode) {
					case 200:if (response.body() != null) {
						_parsedModel = ResponseobjinmateUniqueID200DataTypeModel.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								_parsedModel = ResponseobjinmateUniqueID200DataTypeModel.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
							// The check comes after parsing, so a later 200 is still parsed but
							// writes nothing into the fields.
							if (textButton2.isEnabled()) {
								break;
							}
							// Each field is filled only when its own value is non-null. For
							// example, a record with a first name but a null housing value fills
							// textField1 and leaves textField4 as it was.
							if (!(_parsedModel==null||_parsedModel.response==null||_parsedModel.response.inmateNumberText==null)) {
								try {
										textField3.setText(_parsedModel.response.inmateNumberText);
									}catch(final NullPointerException e) {
 										// The error is logged instead of thrown, so the remaining
 										// fields are still filled.
 										Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer",e);
									}
								}

							if (!(_parsedModel==null||_parsedModel.response==null||_parsedModel.response.firstNameText==null)) {
								try {
										textField1.setText(_parsedModel.response.firstNameText);
									}catch(final NullPointerException e) {
 										Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer",e);
									}
								}

							if (!(_parsedModel==null||_parsedModel.response==null||_parsedModel.response.housingInfoText==null)) {
								try {
										textField4.setText(_parsedModel.response.housingInfoText);
									}catch(final NullPointerException e) {
 										Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer",e);
									}
								}

							if (!(_parsedModel==null||_parsedModel.response==null||_parsedModel.response.lastNameText==null)) {
								try {
										textField2.setText(_parsedModel.response.lastNameText);
									}catch(final NullPointerException e) {
 										Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer",e);
									}
								}

							// From here on, resumes keep what the user typed, because the check
							// above now breaks out early.
							textButton2.setEnabled(true);
							break;
					case 400:if (response.body() != null) {
						ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						// Save stays disabled after this unless an earlier load already enabled
						// it.
						showNotLoaded();
						break;
					case 500:if (response.body() != null) {
						ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						showNotLoaded();
						break;
					default:
						showNotLoaded();
				}
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				showNotLoaded();
			}
		},
			"none",
					"5dbf1b53-3add-4f4c-a646-cb2e77a43fec",
					false,
					0d);
		 // This lookup has no enabled-state check, so the facility name label is rewritten on
		 // every resume; non-200 answers and failures show no dialog.
		 String facilityId = _facilityId;
		Application.getHttpManager().texttowrite_getobjfacilityUniqueID(facilityId,new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call,retrofit2.Response<String> response) {
				final int statusCode = response.code();
				ResponseobjfacilityUniqueID200DataTypeModel _parsedModel=null;
				switch (statusCode) {
					case 200:if (response.body() != null) {
						_parsedModel = ResponseobjfacilityUniqueID200DataTypeModel.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								_parsedModel = ResponseobjfacilityUniqueID200DataTypeModel.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
							if (!(_parsedModel==null||_parsedModel.response==null||_parsedModel.response.nameText==null)) {
								try {
										// Only the facility name is shown here; the address is not
										// used on this screen.
										textView7.setText(_parsedModel.response.nameText);
									}catch(final NullPointerException e) {
 										Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer",e);
									}
								}

							break;
					case 400:if (response.body() != null) {
						ResponseobjfacilityUniqueID400DataTypeModel2.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								ResponseobjfacilityUniqueID400DataTypeModel2.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						break;
					case 500:if (response.body() != null) {
						ResponseobjfacilityUniqueID500DataTypeModel.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								ResponseobjfacilityUniqueID500DataTypeModel.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						break;
					default:
				}
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				
				
			}
		},
			"none",
					"988e9cc6-f23d-45dc-8c65-9c8aed5e1dcc",
					false,
					0d);
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
	}

	private void setup() {
		 imageButton1 = (ImageButton) findViewById(R.id.image_button114);
		 textButton1 = (Button) findViewById(R.id.text_button113);
        textButton1.setTransformationMethod(null);
		// Opens the home screen without finishing this one.
		textButton1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View _view) {
            final InmateInfoEditActivity _Activity = (InmateInfoEditActivity) Application.getCurrentActivity();
            final Intent _intent = new Intent(_Activity, UserHomeActivity.class);
            _Activity.startActivity(_intent);
            _Activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		});
		 textView1 = (TextView) findViewById(R.id.text_view116);
		 textButton2 = (Button) findViewById(R.id.text_button27);
        textButton2.setTransformationMethod(null);
		// Save handler. It builds the PATCH body from the four text fields exactly as typed,
		// including empty strings, so it is enabled only once the record has loaded.
		textButton2.setEnabled(false);
		textButton2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View _view) {
             // The PATCH uses the id captured at click time, which onCreate has already set.
             String inmateId = _inmateId;
			final InmateBodyModel model = new InmateBodyModel();
			// Each value is taken as typed, so a cleared field is sent as an empty string rather
			// than left out.
			model.firstNameText =  	textField1.getText().toString();
			model.inmateNumberText =  	textField3.getText().toString();
			model.housingInfoText =  	textField4.getText().toString();
			model.lastNameText =  	textField2.getText().toString();
			// Only a 204 reports success; every other answer and a failure report that the
			// update was not saved.
			Application.getHttpManager().texttowrite_patchobjinmateUniqueID(inmateId,model,new retrofit2.Callback<String>() {
				@Override
				public void onResponse(Call<String> call,retrofit2.Response<String> response) {
					final int statusCode = response.code();
					switch (statusCode) {
						case 204:
							// Built on this screen, which may no longer be the current one when the
							// answer arrives.
							final AlertDialog dialog = new AlertDialog.Builder(InmateInfoEditActivity.this).setTitle("Update Successful!")
									.setMessage("You have successfully updated the inmate information.")
									.setPositiveButton("OK", new DialogInterface.OnClickListener() {
										// The extras imate_id and facility_id are the keys
										// InmateInfoActivity reads, so the info screen opens on
										// the same inmate and facility.
										public void onClick(DialogInterface dialog, int whichButton) {
											// The cast fails if another activity class has become
											// current by the time OK is pressed.
											final InmateInfoEditActivity _Activity = (InmateInfoEditActivity) Application.getCurrentActivity();
											final Intent _intent = new Intent(_Activity, InmateInfoActivity.class);
											_intent.putExtra("facility_id",_facilityId);
											_intent.putExtra("imate_id",_inmateId);
											_Activity.startActivity(_intent);
											_Activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
										}
									}).create();
							// Touching outside closes the dialog without leaving this screen; only
							// OK opens the info screen.
							dialog.setCanceledOnTouchOutside(true);
							dialog.show();
							break;
						case 400:if (response.body() != null) {
							ResponseobjinmateUniqueID400DataTypeModel1.fromJson(response.body());
							}
							else if (!response.isSuccessful() && response.errorBody() != null) {
								try {
									ResponseobjinmateUniqueID400DataTypeModel1.fromJson(response.errorBody().string());
								} catch (IOException e) { }
							}
							// Any parsed 400 or 500 model is not shown; the user sees only the
							// generic failure dialog.
							showUpdateFailed();
							break;
						case 500:if (response.body() != null) {
							ResponseobjinmateUniqueID500DataTypeModel2.fromJson(response.body());
							}
							else if (!response.isSuccessful() && response.errorBody() != null) {
								try {
									ResponseobjinmateUniqueID500DataTypeModel2.fromJson(response.errorBody().string());
								} catch (IOException e) { }
							}
							showUpdateFailed();
							break;
						default:
							showUpdateFailed();
					}
				}
			
				@Override
				public void onFailure(Call<String> call, Throwable t) {
					showUpdateFailed();
				}
			},
						"none",
						"86caff28-376e-4dcb-8e7a-6dd872d44042",
						false,
						0d);
		}
		});
		 textView2 = (TextView) findViewById(R.id.text_view211);
		 textField1 = (AppCompatEditText) findViewById(R.id.text_field1);
		// Tints each text field's underline with opaque black; the same setting is repeated for
		// all four fields.
		textField1.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		 textView3 = (TextView) findViewById(R.id.text_view310);
		 textField2 = (AppCompatEditText) findViewById(R.id.text_field2);
		textField2.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		 textView4 = (TextView) findViewById(R.id.text_view47);
		 textField3 = (AppCompatEditText) findViewById(R.id.text_field3);
		textField3.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		 textView5 = (TextView) findViewById(R.id.text_view55);
		 textField4 = (AppCompatEditText) findViewById(R.id.text_field4);
		textField4.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		 textView7 = (TextView) findViewById(R.id.text_view73);
		textView7.setMovementMethod(new ScrollingMovementMethod());
		 textButton3 = (Button) findViewById(R.id.text_button33);
        textButton3.setTransformationMethod(null);
		// Only the inmate id is passed on; the facility edit screen gets no facility_id extra.
		textButton3.setOnClickListener(new View.OnClickListener() {
		public void onClick(View _view) {
            final InmateInfoEditActivity _Activity = (InmateInfoEditActivity) Application.getCurrentActivity();
            final Intent _intent = new Intent(_Activity, InmateInfoFacilityEditActivity.class);
            _intent.putExtra("inmate_id",_inmateId);
            _Activity.startActivity(_intent);
            _Activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		});
		 textView6 = (TextView) findViewById(R.id.text_view64);
	}

	/**
	 * Built on this activity with a plain OK button that only closes the dialog, so the user
	 * retries by leaving and returning, which triggers a new load in onResume.
	 */
	private void showNotLoaded() {
		new AlertDialog.Builder(this).setTitle("Inmate Not Loaded")
				.setMessage("The inmate information could not be loaded. Please try again.")
				.setPositiveButton("OK", null).show();
	}

	/**
	 * Field contents are kept after this dialog, so pressing save again resends the same values.
	 */
	private void showUpdateFailed() {
		new AlertDialog.Builder(this).setTitle("Update Failed")
				.setMessage("The inmate information was not updated. Please try again.")
				.setPositiveButton("OK", null).show();
	}

	public InmateInfoEditActivity getContext() {
		return this;
	}
}
