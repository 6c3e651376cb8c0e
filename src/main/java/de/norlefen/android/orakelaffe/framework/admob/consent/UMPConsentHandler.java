/*
 * Wraps the User Messaging Platform consent flow for one activity. The constructor starts a
 * consent info update at once and reports its end through consentStatusAvailable. Only after that
 * callback do the status queries and isConsentFormAvailable reflect the update. showForm then
 * loads and shows the form, ending in consentFormFinished or consentFormFailed. All results reach
 * the caller through the single DragonConsentCallbacks instance passed in.
 */
package de.norlefen.android.orakelaffe.framework.admob.consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class UMPConsentHandler {

	Activity myActivity = null;
	Context appContext = null;
	private ConsentInformation consentInformation = null;
	private ConsentForm consentForm = null;
	private DragonConsentCallbacks myDragonConsentCallbacks = null;
	/**
	 * Set from the update result and read by isConsentFormAvailable; setConsentFormIsAvailable can
	 * overwrite it at any time.
	 */
	boolean consentFormAvailable = false;
	
	
	public UMPConsentHandler(final Activity activity, final Context context, final DragonConsentCallbacks dccallback) {
		myActivity = activity;
		appContext = context;
		myDragonConsentCallbacks = dccallback;
		// The under-age tag is off, so the request treats the user as not under the age of
		// consent.
		ConsentRequestParameters params = new ConsentRequestParameters.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build();
		consentInformation = UserMessagingPlatform.getConsentInformation( appContext );
		consentInformation.requestConsentInfoUpdate(activity,
		        params,
		        new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
		            @Override
		            public void onConsentInfoUpdateSuccess() {
		            	// Both branches fire the same callback, so the listener tells the outcome
		            	// apart only by calling isConsentFormAvailable.
		            	if ( consentInformation.isConsentFormAvailable() ) {
		            		consentFormAvailable = true;
		            		myDragonConsentCallbacks.consentStatusAvailable();
		            	} else {
		            		consentFormAvailable = false;
		            		myDragonConsentCallbacks.consentStatusAvailable();
		            	}
		            }
		        },
		        new ConsentInformation.OnConsentInfoUpdateFailureListener() {
		            // A failed update also ends the request: the listener goes on with the status
		            // known before, and isConsentFormAvailable stays false.
		            @Override
		            public void onConsentInfoUpdateFailure(FormError formerror) {
		                myDragonConsentCallbacks.consentStatusAvailable();
		            }
		        } );
	}
	
	/**
	 * These three compare one status value, so at most one returns true; while the status is still
	 * unknown, all three return false.
	 */
	public boolean isDialogRequired() {
		return ( consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED );
	}
	
	public boolean isConsentObtained() {
		return ( consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED );
	}
	
	public boolean isConsentNotRequired() {
		return ( consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED );
	}
	
	public void showForm() {
    	// A fresh form is loaded on each call rather than reusing a stored one. Loading uses
    	// appContext, while the form is shown on myActivity.
    	UserMessagingPlatform.loadConsentForm( appContext , new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
			
			@Override
			public void onConsentFormLoadSuccess(ConsentForm form) {
				form.show( myActivity , new ConsentForm.OnConsentFormDismissedListener() {

					// Dismissal reports consentFormFinished whether or not a FormError is passed;
					// that error is not forwarded to the listener.
					@Override
					public void onConsentFormDismissed(FormError originalFormerror) {
						myDragonConsentCallbacks.consentFormFinished();						
					}
					
				});
			}
    		
    	}, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {

			@Override
			public void onConsentFormLoadFailure(FormError formError) {
				myDragonConsentCallbacks.consentFormFailed();			
			}
    		
    	});		
	}
	
	public boolean isConsentFormAvailable() {
		return consentFormAvailable;
	}
	
	public void setConsentFormIsAvailable( boolean available ) {
		consentFormAvailable = available;
	}
	
	/**
	 * Clears the consent state the SDK keeps. Since only the constructor requests an update, a new
	 * handler is needed before the status queries reflect the user again.
	 */
	public void resetConsent() {
		consentInformation.reset();
	}
}
