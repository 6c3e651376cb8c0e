/* Stand-in for the User Messaging Platform (ad consent), which no registry here serves: its form is a plain dialog. */
package com.google.android.ump;

public class FormError {
}
