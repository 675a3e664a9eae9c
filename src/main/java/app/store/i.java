package app.store;

import android.content.Context;

import java.util.Map;

/**
 * Extra key-value pairs reported with each flush, kept in the shared preferences file "extras".
 */
public class i {

	private final Context context;

	private i(final Context context) {
		this.context = context;
	}

	public static i a(final Context context) {
		return new i(context);
	}

	public Map c() {
		return context.getSharedPreferences("extras", Context.MODE_PRIVATE).getAll();
	}

}
