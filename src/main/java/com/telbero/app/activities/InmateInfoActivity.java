/*
 * Shows one inmate's name and number and that inmate's facility name and address, each read from
 * its own server lookup that starts on every resume. onCreate reads the facility and inmate ids
 * from intent extras into fields that both lookups and the edit button use. setup runs in
 * onCreate, before onResume starts the lookups, so the text views the callbacks write into are
 * already found. Only a 200 answer with a parsed model changes what is shown; any other answer or
 * a failure leaves the previous text in place.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.models.ResponseobjfacilityUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjfacilityUniqueID400DataTypeModel2;
import com.telbero.app.models.ResponseobjfacilityUniqueID500DataTypeModel;
import com.telbero.app.models.ResponseobjinmateUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjinmateUniqueID400DataTypeModel2;
import com.telbero.app.models.ResponseobjinmateUniqueID500DataTypeModel3;

import java.io.IOException;

import retrofit2.Call;

public class InmateInfoActivity extends AppCompatActivity  {

		/**
		 * Empty string when the starting intent lacks the extra; the value is passed to the
		 * lookups and to the edit screen unchanged.
		 */
		public String _facilityId;
		public String _inmateId;

	public LinearLayout mMainLayout;
	public ImageButton imageLogo;
	public Button buttonHome;
	public TextView txtInmate;
	public TextView inmateFullNameNum;
	public TextView txtFacility;
	public TextView facilityFullNameAddress;
	public Button buttonEditInmateInfo;
	public TextView textView17;

	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
	 * unregistering a receiver that was never registered throws.
	 */
	private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			isConnected();
		}
	};
	/**
	 * True only when there is an active network that is connected or connecting;
	 * getActiveNetworkInfo gives null with no active network, which yields false.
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
		// Click handlers read this back through Application.getCurrentActivity and cast it to this
		// class.
		Application.setCurrentActivity(this);
		 setContentView(R.layout.inmate_info);
		mMainLayout = findViewById(R.id.inmate_info);

		 final Intent _intent = getIntent();
			_facilityId = _intent.hasExtra("facility_id") ? _intent.getStringExtra("facility_id") : "";
			// The inmate id is read under the key imate_id, which is the key the edit screen's
			// success dialog writes when it returns here.
			_inmateId = _intent.hasExtra("imate_id") ? _intent.getStringExtra("imate_id") : "";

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
		// Set again because another screen shown in between may have replaced the current
		// activity.
		Application.setCurrentActivity(this);
		// Window.setStatusBarColor exists only from API 21, so older devices keep their default
		// status bar; the colour given is opaque black.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			  window.setStatusBarColor(Color.parseColor(
			   "#FF000000"));
		}
		 String facilityId = _facilityId;
		// Runs again on every resume, so the text is refreshed each time the screen comes back
		// into view.
		Application.getHttpManager().texttowrite_getobjfacilityUniqueID(facilityId,new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call,retrofit2.Response<String> response) {
				final int statusCode = response.code();
				ResponseobjfacilityUniqueID200DataTypeModel _parsedModel=null;
				switch (statusCode) {
					// A 200 counts as successful, so for this case only response.body() supplies
					// the model.
					case 200:if (response.body() != null) {
						_parsedModel = ResponseobjfacilityUniqueID200DataTypeModel.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								_parsedModel = ResponseobjfacilityUniqueID200DataTypeModel.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
							if (_parsedModel != null && _parsedModel.response != null) {
							// Builds three lines, for example County Jail, then 1 Main St, then
							// Springfield, IL 62701; any null part shows up as the word null
							// because string concatenation turns it into that text.
							final String _txt = _parsedModel.response.nameText  + "\n" + _parsedModel.response.addressText + "\n" +  _parsedModel.response.cityText + ", " + _parsedModel.response.stateText + " " + _parsedModel.response.zipText;
							facilityFullNameAddress.setText(_txt);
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
					"1941d106-dc9f-427c-aca2-12fe85b346f1",
					false,
					0d);
		// Independent of the facility lookup; either answer may arrive first, and each one writes
		// only its own text view.
		Application.getHttpManager().texttowrite_getobjinmateUniqueID(_inmateId,new retrofit2.Callback<String>() {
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
							if (_parsedModel != null && _parsedModel.response != null) {
							// For example Ann, Lee and 1234 give "Ann Lee # 1234".
							final String _txt = _parsedModel.response.firstNameText  + " " + _parsedModel.response.lastNameText + " # " +  _parsedModel.response.inmateNumberText;
							inmateFullNameNum.setText(_txt);
							}

							break;
					case 400:if (response.body() != null) {
						ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						break;
					case 500:if (response.body() != null) {
						ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.body());
						}
						else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.errorBody().string());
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
					"ac4521b9-20c8-4632-a8cc-ef3c005390d9",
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
		 imageLogo = (ImageButton) findViewById(R.id.image_logo);
		 buttonHome = (Button) findViewById(R.id.button_home);
        // Clearing the transformation method shows the label as written instead of in the button's
        // default all-caps style.
        buttonHome.setTransformationMethod(null);
		buttonHome.setOnClickListener(new View.OnClickListener() {
		public void onClick(View _view) {
            // The cast holds only while this screen is still the recorded current activity.
            final InmateInfoActivity _Activity = (InmateInfoActivity) Application.getCurrentActivity();
            final Intent _intent = new Intent(_Activity, UserHomeActivity.class);
            _Activity.startActivity(_intent);
            _Activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		});
		 txtInmate = (TextView) findViewById(R.id.txt_inmate);
		 inmateFullNameNum = (TextView) findViewById(R.id.inmate_full_name_num);
		 txtFacility = (TextView) findViewById(R.id.txt_facility);
		 facilityFullNameAddress = (TextView) findViewById(R.id.facility_full_name_address);
		// Lets the address text scroll inside its view when it is taller than the view.
		facilityFullNameAddress.setMovementMethod(new ScrollingMovementMethod());
		 buttonEditInmateInfo = (Button) findViewById(R.id.button_edit_inmate_info);
        buttonEditInmateInfo.setTransformationMethod(null);
		buttonEditInmateInfo.setOnClickListener(new View.OnClickListener() {
		public void onClick(View _view) {
            final InmateInfoActivity _Activity = (InmateInfoActivity) Application.getCurrentActivity();
            final Intent _intent = new Intent(_Activity, InmateInfoEditActivity.class);
            // The keys inmate_id and facility_id are the ones InmateInfoEditActivity reads in its
            // onCreate.
            _intent.putExtra("inmate_id",_inmateId);
			_intent.putExtra("facility_id",_facilityId);
            _Activity.startActivity(_intent);
            _Activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		});
		 textView17 = (TextView) findViewById(R.id.text_view171);
	}

	public InmateInfoActivity getContext() {
		return this;
	}
}
