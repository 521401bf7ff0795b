/*
 * Lists the inmates linked to the user's email address and offers buttons to add another or go
 * back home. onCreate reads extras, registers a connectivity receiver and wires the views in
 * setup(). Every onResume rebuilds a constraint set that filters "user_created" by the email,
 * serialises it and requests inmate objects through the HTTP manager. A 200 fills DynamicList1 and
 * reveals the list and add button, a 400 shows the server's message with a contact-support option,
 * and a 500 or a failure shows an error title. Because the request runs on each resume, coming
 * back from AddNewInmateActivity reloads the list.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.selectinmateactivity.DynamicList1;
import com.telbero.app.elements.selectinmateactivity.LoadingScreen;
import com.telbero.app.lib.bubble.BubbleConstraints;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SelectInmateActivity extends AppCompatActivity {
	
	
	     public LinearLayout mMainLayout;
	     public TextView textView5;
	     public DynamicList1 dynamicList1;
	     public Button textButton5;
	     public Button textButtonAddInmates;
	     public ImageButton imageButton1;
	     public LoadingScreen loadingScreen;

	    public String _emailAddress;
        /**
         * Both constraint fields are replaced in onResume, so values read from the extras in
         * onCreate are overwritten before the first request is sent.
         */
        public BubbleConstraints _bubbleConstraints;
        public String _constraints;
        public String _token;
	
	private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {  
        @Override  
        public void onReceive(Context context, Intent intent) {  
            isConnected();  
        }  
    };  
  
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
		Application.setCurrentActivity(this);
		setContentView(R.layout.select_inmate);

		this.mMainLayout = (LinearLayout) findViewById(R.id.select_inmate);
		

		Intent intent = getIntent();
		_emailAddress = intent.hasExtra("email_address") ? intent.getStringExtra("email_address") : "";
		_constraints = intent.hasExtra("constraints") ? intent.getStringExtra("constraints") : "";
		// The "bubble_constraints" extra is handed to BubbleConstraints' string constructor;
		// without it an empty constraint set is used.
		_bubbleConstraints = intent.hasExtra("bubble_constraints") ?  new BubbleConstraints(intent.getStringExtra("bubble_constraints")) : new BubbleConstraints();
		_token = intent.hasExtra("token") ? intent.getStringExtra("token") : "";
		
		//On creation, register the network broadcast receiver  
        IntentFilter filter = new IntentFilter();  
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);  
        // Matched by unregisterReceiver in onDestroy; both run once per created instance.
        this.registerReceiver(networkChangeReceiver, filter);  
        
		setup();
	}

	
	public SelectInmateActivity getContext() {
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
		// Must come before the cast below, which writes _bubbleConstraints through the current
		// activity and so reaches this instance only after this call.
		Application.setCurrentActivity(this);
		
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.setStatusBarColor(Color.parseColor("#FF000000"));
		}

		// A fresh set on every resume keeps constraints from piling up: the second and later
		// resumes still send exactly one "user_created" constraint instead of one per visit.
		BubbleConstraints newConstraints = new BubbleConstraints();
		((SelectInmateActivity) Application.getCurrentActivity())._bubbleConstraints = newConstraints;

		_bubbleConstraints.add("user_created", "text contains", _emailAddress);
		_bubbleConstraints.constraintsString();
		((SelectInmateActivity) Application.getCurrentActivity())._constraints = _bubbleConstraints.constraintsString();
		final String constraints0 = _constraints;
		// Only the constraints string is passed among the leading arguments; the trailing
		// constants go to the HTTP manager unchanged.
		Application.getHttpManager().texttowrite_getobjinmate(null, constraints0, null, null, null, new retrofit2.Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				switch (response.code()) {
					case 200:
						com.telbero.app.models.Responseobjinmate200DataTypeModel model200 = null;
						// For a 200 isSuccessful() is true, so the errorBody() branch cannot run
						// and model200 stays null when the body is null.
						if (response.body() != null) {
							model200 = com.telbero.app.models.Responseobjinmate200DataTypeModel.fromJson(response.body());
						} else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								model200 = com.telbero.app.models.Responseobjinmate200DataTypeModel.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						if (model200 != null) {
							if (model200.response != null) {
								if (model200.response.results != null) {
									// A NullPointerException inside setData is logged under
									// "REQUEST-KEY-PATH" and the list keeps its earlier data; the
									// list is made visible below either way.
									try {
										dynamicList1.setData(model200.response.results);
									} catch (NullPointerException e) {
										Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
									}
								}
							}
						}
						// Constant conditions: false picks VISIBLE for the list and the add
						// button, and true on the loading screen line picks INVISIBLE.
						dynamicList1.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
						textButtonAddInmates.setVisibility((Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE));
						// The loading screen is hidden on a 200, a 500 or a failure; after a 400
						// it remains on screen.
						loadingScreen.setVisibility((Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE));
						break;
					case 400:
						com.telbero.app.models.Responseobjinmate400DataTypeModel1 model400 = null;
						if (response.body() != null) {
							model400 = com.telbero.app.models.Responseobjinmate400DataTypeModel1.fromJson(response.body());
						} else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								model400 = com.telbero.app.models.Responseobjinmate400DataTypeModel1.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						{
							AlertDialog.Builder dialogBuilder;
							// The message is left empty when neither the body nor the error body
							// could be parsed.
							dialogBuilder = new AlertDialog.Builder((SelectInmateActivity) Application.getCurrentActivity()).setTitle("Error finding inmates associated with your account.").setMessage(model400 != null ? model400.message : null).setNeutralButton("CONTACT SUPPORT", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									{
										// Builds a send intent with the "message/rfc822" type, so
										// the chooser offers email apps, prefilled with recipient,
										// subject and body.
										Intent emailIntent = new Intent(Intent.ACTION_SEND);
										emailIntent.setType("message/rfc822");
										emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"help@support-desk.example"});
										emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Inmates Not Displaying on Android App");
										emailIntent.putExtra(Intent.EXTRA_TEXT, "Issue attempting to retrieve inmates associated with my account. Please help.");
										((SelectInmateActivity) Application.getCurrentActivity()).startActivity(Intent.createChooser(emailIntent, "Send Email"));
									}
								}
							});

								AlertDialog dialog = dialogBuilder.create();
								dialog.setCanceledOnTouchOutside(Boolean.valueOf(true));
								dialog.show();

							// The break sits inside the braces but still ends the switch, so a 400
							// never falls through into the 500 case.
							break;
						}
					// There is no default case: any other code, such as 401 or 404, leaves the
					// loading screen up and shows no dialog.
					case 500:
						com.telbero.app.models.Responseobjinmate500DataTypeModel1 model500;
						if (response.body() != null) {
							model500 = com.telbero.app.models.Responseobjinmate500DataTypeModel1.fromJson(response.body());
						} else if (!response.isSuccessful() && response.errorBody() != null) {
							try {
								model500 = com.telbero.app.models.Responseobjinmate500DataTypeModel1.fromJson(response.errorBody().string());
							} catch (IOException e) { }
						}
						// The parsed 500 model is not used.
						loadingScreen.setVisibility(View.INVISIBLE);
						// A title-only dialog with no buttons; the user dismisses it with back,
						// and the list and add button stay hidden.
						new AlertDialog.Builder(SelectInmateActivity.this).setTitle("Error finding inmates associated with your account.").show();
						break;
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				loadingScreen.setVisibility(View.INVISIBLE);
				// Same outcome as a 500, for requests that got no HTTP response at all.
				new AlertDialog.Builder(SelectInmateActivity.this).setTitle("Error finding inmates associated with your account.").show();
			}
		}, "none", "1d20a993-4932-4b6e-8776-cb79f694311d", false, 0.0);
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
		this.loadingScreen = (LoadingScreen) findViewById(R.id.loading_screen1);
		this.dynamicList1 = (DynamicList1) findViewById(R.id.dynamic_list13);
		this.imageButton1 = (ImageButton) findViewById(R.id.image_button19);
		this.textButton5 = (Button) findViewById(R.id.text_button5);
		this.textButton5.setTransformationMethod(null);
		// Returns to UserHomeActivity with a fade; this activity stays on the back stack.
		this.textButton5.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				SelectInmateActivity activity = (SelectInmateActivity) Application.getCurrentActivity();
				Intent nextIntent = new Intent(activity, UserHomeActivity.class);
				activity.startActivity(nextIntent);
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		this.textView5 = (TextView) findViewById(R.id.text_view53);
		this.textButtonAddInmates = (Button) findViewById(R.id.text_button_add_inmates);
		this.textButtonAddInmates.setTransformationMethod(null);
		// Opens AddNewInmateActivity; when the user comes back, onResume sends the inmate query
		// again and refreshes the list.
		this.textButtonAddInmates.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				SelectInmateActivity activity = (SelectInmateActivity) Application.getCurrentActivity();
				Intent nextIntent = new Intent(activity, AddNewInmateActivity.class);
				activity.startActivity(nextIntent);
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
	}
}
