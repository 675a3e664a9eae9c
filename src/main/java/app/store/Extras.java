package app.store;

import android.content.Context;

import java.util.Map;

/**
 * Extra key-value pairs reported with each flush, kept in the shared preferences file "extras".
 */
public class Extras {

	private final Context context;

	private Extras(final Context context) {
		this.context = context;
	}

	public static Extras of(final Context context) {
		return new Extras(context);
	}

	public Map getAll() {
		return context.getSharedPreferences("extras", Context.MODE_PRIVATE).getAll();
	}

}
