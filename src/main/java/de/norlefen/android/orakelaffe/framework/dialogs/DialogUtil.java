/*
 * Shows short toasts with white text on a dark grey background, from either a string resource or
 * any text. Each method returns the toast it showed so the caller can cancel it.
 */
package de.norlefen.android.orakelaffe.framework.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.TextView;
import android.widget.Toast;

import de.norlefen.android.orakelaffe.R;

public class DialogUtil {
	
	public static Toast showGeneralToast(final Context context, final int text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT );
		// Styling goes through the toast's view. Where getView returns null, as for text toasts on
		// newer Android versions, the exception is swallowed and the toast keeps the system look.
		try {
		    TextView v = toast.getView().findViewById(android.R.id.message);
		    v.setTextColor( context.getResources().getColor( R.color.white ));
		    toast.getView().getBackground().setColorFilter( context.getResources().getColor( R.color.darkestgrey ), PorterDuff.Mode.SRC_IN);
		} catch( Exception ignore ) {
		
		}
		toast.show();
		return toast;
	}	

	/**
	 * Same as showGeneralToast, but takes the text directly instead of a resource id.
	 */
	public static Toast showGeneralToastStr(final Context context, final CharSequence text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT );
		try {
		    TextView v = toast.getView().findViewById(android.R.id.message);
		    v.setTextColor( context.getResources().getColor( R.color.white ));
		    toast.getView().getBackground().setColorFilter( context.getResources().getColor( R.color.darkestgrey ), PorterDuff.Mode.SRC_IN);
		} catch( Exception ignore ) {
		
		}
		toast.show();
		return toast;
	}

	public static void showWelcomePopup(Activity activity) {
	}		
}
