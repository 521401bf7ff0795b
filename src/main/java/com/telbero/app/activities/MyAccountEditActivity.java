/*
 * Shows an edit form for the user's first name, last name, address and phone, prefilled from
 * intent extras, and sends the edited values as a patch request through the app's HTTP manager.
 * onCreate reads the extras, registers a connectivity receiver, wires the views in setup() and
 * fills the boxes; onDestroy unregisters the receiver. Pressing save shows the spinner, hides the
 * save button, builds a UserBodyModel from the boxes' text and sends it with the user id stored in
 * shared preferences. The response code then picks either a success dialog that leads to
 * UserHomeActivity or the failure dialog from showUpdateFailed(). Click handlers reach the
 * activity by casting Application's current activity, which onCreate and onResume set to this
 * instance.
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class MyAccountEditActivity extends AppCompatActivity {
	
	
	     /**
	      * View references are public and assigned only in setup(), so they are null until
	      * onCreate has called it.
	      */
	     public LinearLayout mMainLayout;
	     public TextView textView1;
	     public TextView txtFirstName;
	     public TextView txtLastName;
	     public TextView txtAddress;
	     public TextView txtPhone;
	     public AppCompatEditText textFieldFIRSTNAME;
	     public AppCompatEditText textFieldLASTNAME;
	     public AppCompatEditText textFieldADDRESS;
	     public AppCompatEditText textFieldPHONE;
	     public Button buttonSaveAccountUpdate;
	     public ImageButton imageButton1;
	     public Button textButton1;
	     public ProgressBar progressCircle1;

	    /**
	     * Copies of the intent extras; each falls back to an empty string when its key is absent.
	     * The save handler takes the user id from shared preferences rather than from _userId.
	     */
	    public String _address;
        public String _userId;
        public String _lastName;
        public String _firstName;
        public String _phone;
	
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it receives connectivity broadcasts
	 * for the activity's whole created lifetime.
	 */
	private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {  
        @Override  
        public void onReceive(Context context, Intent intent) {  
            isConnected();  
        }  
    };  
  
    /**
     * Returns true only when an active network exists and is connected or connecting;
     * getActiveNetworkInfo() returns null with no network, which gives false.
     */
    public boolean isConnected() {  
        ConnectivityManager cm =  
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  
  
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();  
    	 return activeNetwork != null && activeNetwork.isConnectedOrConnecting();  
		}
	
  
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any view exists because the click handlers and dialog buttons cast
		// Application.getCurrentActivity() to this class.
		Application.setCurrentActivity(this);
		setContentView(R.layout.my_account_edit);

		this.mMainLayout = (LinearLayout) findViewById(R.id.my_account_edit);
		

		Intent intent = getIntent();
		// For example, an intent without "address" gives _address = "" and the address box starts
		// empty.
		_address = intent.hasExtra("address") ? intent.getStringExtra("address") : "";
		_userId = intent.hasExtra("user_id") ? intent.getStringExtra("user_id") : "";
		_lastName = intent.hasExtra("last_name") ? intent.getStringExtra("last_name") : "";
		_firstName = intent.hasExtra("first_name") ? intent.getStringExtra("first_name") : "";
		_phone = intent.hasExtra("phone") ? intent.getStringExtra("phone") : "";
		
		//On creation, register the network broadcast receiver  
        IntentFilter filter = new IntentFilter();  
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);  
        // Each registerReceiver here is matched by the unregisterReceiver in onDestroy; Android
        // reports a leaked receiver if the pair is broken.
        this.registerReceiver(networkChangeReceiver, filter);  
        
		// setup() looks up the edit boxes, which are then filled once from the intent, so what
		// the user types stays when the activity is paused and resumed.
		setup();
		textFieldFIRSTNAME.setText(_firstName);
		textFieldLASTNAME.setText(_lastName);
		textFieldADDRESS.setText(_address);
		textFieldPHONE.setText(_phone);
	}

	
	public MyAccountEditActivity getContext() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		//On destroy, unregister the network broadcast receiver  
        this.unregisterReceiver(networkChangeReceiver);  
        
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reasserted on every resume, so after the user comes back from another screen the casts
		// in the click handlers resolve to this activity again.
		Application.setCurrentActivity(this);
		
		// Window.setStatusBarColor exists only from API 21 (Lollipop); older devices keep the
		// theme's status bar colour.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.setStatusBarColor(Color.parseColor("#FF000000"));
		}



	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	
	

	
	private void setup() {
		this.textFieldFIRSTNAME = (AppCompatEditText) findViewById(R.id.text_field_firstname);
		// Tints the edit box's underline opaque black through the support library, which also
		// works below API 21.
		this.textFieldFIRSTNAME.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		this.imageButton1 = (ImageButton) findViewById(R.id.image_button110);
		this.textButton1 = (Button) findViewById(R.id.text_button19);
		// A null transformation method shows the label as written instead of the theme's all-caps
		// style.
		this.textButton1.setTransformationMethod(null);
		// Opens UserHomeActivity with a fade; this activity is not finished, so it stays on the
		// back stack.
		this.textButton1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyAccountEditActivity activity = (MyAccountEditActivity) Application.getCurrentActivity();
				Intent nextIntent = new Intent(activity, UserHomeActivity.class);
				activity.startActivity(nextIntent);
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		this.textView1 = (TextView) findViewById(R.id.text_view112);
		this.txtFirstName = (TextView) findViewById(R.id.txt_first_name1);
		this.txtLastName = (TextView) findViewById(R.id.txt_last_name1);
		this.txtAddress = (TextView) findViewById(R.id.txt_address1);
		this.txtPhone = (TextView) findViewById(R.id.txt_phone1);
		this.textFieldLASTNAME = (AppCompatEditText) findViewById(R.id.text_field_lastname);
		this.textFieldLASTNAME.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		this.textFieldADDRESS = (AppCompatEditText) findViewById(R.id.text_field_address);
		this.textFieldADDRESS.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		this.textFieldPHONE = (AppCompatEditText) findViewById(R.id.text_field_phone);
		this.textFieldPHONE.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
		this.progressCircle1 = (ProgressBar) findViewById(R.id.progress_circle13);
		// mutate() gives this bar its own drawable, so the colour filter does not change other
		// views sharing the same drawable resource; multiplying by opaque black turns every
		// channel to 0.
		if (this.progressCircle1.getIndeterminateDrawable() != null) {
			this.progressCircle1.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor("#FF000000"), android.graphics.PorterDuff.Mode.MULTIPLY);
		}
		this.buttonSaveAccountUpdate = (Button) findViewById(R.id.button_save_account_update);
		this.buttonSaveAccountUpdate.setTransformationMethod(null);
		this.buttonSaveAccountUpdate.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The conditions are constants: Boolean.valueOf(false) picks VISIBLE, showing the
				// spinner, and on the next line true picks INVISIBLE, hiding the save button while
				// the request is in flight.
				progressCircle1.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
				buttonSaveAccountUpdate.setVisibility((Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE));

				final String path0_vaue0 = Application.getSharedPreferenceString("user_id");
				com.telbero.app.models.UserBodyModel path0_vaue2 = new com.telbero.app.models.UserBodyModel();
				{
					path0_vaue2.lastNameText = textFieldLASTNAME.getText().toString();
					path0_vaue2.phoneText = textFieldPHONE.getText().toString();
					{
						String path1_vaue0Key1;
						path1_vaue0Key1 = textFieldADDRESS.getText().toString();
						// This line throws a NullPointerException unless a new UserBodyModel
						// already holds a non-null addressGeographicAddress.
						path0_vaue2.addressGeographicAddress.address = path1_vaue0Key1;
					}
					path0_vaue2.firstNameText = textFieldFIRSTNAME.getText().toString();
				}
				// Retrofit delivers the callback on the Android main thread by default, which is
				// what lets the handlers below change views and show dialogs directly.
				Application.getHttpManager().texttowrite_patchobjuserUniqueID(path0_vaue0, path0_vaue2, new retrofit2.Callback<String>() {
					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						switch (response.code()) {
							// A 204 restores the save button; 400, 500, any other code and a
							// failure also hide the spinner and say that nothing was saved.
							case 204:
								buttonSaveAccountUpdate.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
								AlertDialog.Builder dialogBuilder;
								// The OK button opens UserHomeActivity with the grow and shrink
								// animations instead of the fade used by the back button.
								dialogBuilder = new AlertDialog.Builder(MyAccountEditActivity.this).setTitle("Update Successful!").setMessage("You have successfully updated your information.").setPositiveButton("OK", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

										{
											MyAccountEditActivity activity = (MyAccountEditActivity) Application.getCurrentActivity();
											Intent nextIntent = new Intent(activity, UserHomeActivity.class);
											activity.startActivity(nextIntent);
											activity.overridePendingTransition(R.anim.grow_from_middle, R.anim.shrink_to_middle);
										}
									}
								});

									AlertDialog dialog = dialogBuilder.create();
									// Only outside touches are blocked; the back key can still
									// cancel the dialog, which leaves the user on the edit screen
									// without navigating.
									dialog.setCanceledOnTouchOutside(Boolean.valueOf(false));
									dialog.show();

								break;
							case 400:
								com.telbero.app.models.ResponseobjuserUniqueID400DataTypeModel3 model400;
								// Retrofit sets body() only for 2xx responses, so for a 400 the
								// errorBody() branch is the one that normally runs.
								if (response.body() != null) {
									// The parsed 400 and 500 models are never read; the user gets
									// the same message for every failure.
									model400 = com.telbero.app.models.ResponseobjuserUniqueID400DataTypeModel3.fromJson(response.body());
								} else if (!response.isSuccessful() && response.errorBody() != null) {
									try {
										// string() reads the stream and can throw IOException; the
										// exception is swallowed and the model stays unassigned.
										model400 = com.telbero.app.models.ResponseobjuserUniqueID400DataTypeModel3.fromJson(response.errorBody().string());
									} catch (IOException e) { }
								}
								showUpdateFailed();
								break;
							case 500:
								com.telbero.app.models.ResponseobjuserUniqueID500DataTypeModel1 model500;
								if (response.body() != null) {
									model500 = com.telbero.app.models.ResponseobjuserUniqueID500DataTypeModel1.fromJson(response.body());
								} else if (!response.isSuccessful() && response.errorBody() != null) {
									try {
										model500 = com.telbero.app.models.ResponseobjuserUniqueID500DataTypeModel1.fromJson(response.errorBody().string());
									} catch (IOException e) { }
								}
								showUpdateFailed();
								break;
							// Covers every code not listed above, for example 401 or 404.
							default:
								showUpdateFailed();
						}
					}

					@Override
					public void onFailure(Call<String> call, Throwable t) {
						// Runs for network errors and for exceptions while building or reading the
						// request, with no response code.
						showUpdateFailed();
					}
				}, "none", "7da70911-09d4-41c3-a958-39c686b5c67a", false, 0.0);
			}
		});
	}

	/**
	 * Puts the views back into their pre-save state, spinner hidden and save button shown, so the
	 * user can press save again; the OK button has no listener and only dismisses the dialog.
	 */
	private void showUpdateFailed() {
		progressCircle1.setVisibility(View.INVISIBLE);
		buttonSaveAccountUpdate.setVisibility(View.VISIBLE);
		new AlertDialog.Builder(this).setTitle("Update Failed")
				.setMessage("Your information was not updated. Please try again.")
				.setPositiveButton("OK", null).show();
	}
}
