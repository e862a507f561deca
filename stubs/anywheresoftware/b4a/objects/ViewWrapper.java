// Stand-in for the B4A runtime's ViewWrapper (the host program that loads this library).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	protected BA ba;
	private T object;

	public void Initialize(BA ba, String EventName) {
		// EventName is ignored here, unlike in B4A's wrapper.
		this.ba = ba;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}
}
