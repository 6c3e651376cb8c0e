/*
 * Callbacks through which the consent handler reports status, form completion and form failure.
 */
package de.norlefen.android.orakelaffe.framework.admob.consent;

public interface DragonConsentCallbacks {
	public void consentFormFailed();
	public void consentFormFinished();
	public void consentStatusAvailable();
}
