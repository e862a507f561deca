// Stand-in for the B4A runtime's BA (the host program that loads this library).
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
	public static Locale cul = Locale.US;
	public Context context;
	public Activity activity;

	public BA(Activity activity) {
		this.context = activity;
		this.activity = activity;
	}

	/** Calls the app's event sub: its activity's public method named event, when it has one. */
	public void raiseEvent(Object sender, String event, Object... params) {
		// Gives nothing back here, while the B4A runtime's raiseEvent returns the sub's result.
		for (Method sub : activity.getClass().getMethods()) {
			if (sub.getName().equals(event)) {
				try {
					sub.invoke(activity, params);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
				return;
			}
		}
	}

	public @interface Version { float value(); }

	public @interface ShortName { String value(); }

	public @interface ActivityObject { }
}
