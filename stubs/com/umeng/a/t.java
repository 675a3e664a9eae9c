// A plain stand-in for the analytics SDK's locale helper: the device locale's country and language.
package com.umeng.a;

import android.content.Context;

import java.util.Locale;

public class t {

	/**
	 * {country, language} of the device locale.
	 */
	public static String[] a(final Context context) {
		final Locale locale = context.getResources().getConfiguration().locale;
		return new String[] { locale.getCountry(), locale.getLanguage() };
	}

}
