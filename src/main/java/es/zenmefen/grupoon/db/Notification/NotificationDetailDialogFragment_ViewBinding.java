/*
 * Wires each view field of NotificationDetailDialogFragment to the view with its id inside the
 * given root. A view that is missing or of the wrong type makes the lookup throw an exception
 * naming the field. unbind nulls every view field so the fragment stops referencing views, and it
 * may run only once per binding.
 */
package es.zenmefen.grupoon.db.Notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import es.zenmefen.grupoon.R;

public class NotificationDetailDialogFragment_ViewBinding implements Unbinder {
	private NotificationDetailDialogFragment target;

	@UiThread
	public NotificationDetailDialogFragment_ViewBinding(NotificationDetailDialogFragment target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
		target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
		target.imageBell = Utils.findRequiredViewAsType(source, R.id.imageBell, "field 'imageBell'", ImageView.class);
		target.imageFullScreen = Utils.findRequiredViewAsType(source, R.id.imageFullScreen, "field 'imageFullScreen'",
				PhotoView.class);
		// The id name spelled "reycler" must match the layout exactly, or this lookup fails.
		target.screenShotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.screen_shots_reycler_view,
				"field 'screenShotsRecyclerView'", RecyclerView.class);
		target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
		target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'",
				TextView.class);
		target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NotificationDetailDialogFragment target = this.target;
		// A second call throws, because the target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so any repeated call hits the check above.
		this.target = null;

		// Only view fields are cleared; the notification field is left as it is.
		target.toolbar = null;
		target.body = null;
		target.description = null;
		target.date = null;
		target.imageBell = null;
		target.imageFullScreen = null;
		target.screenShotsRecyclerView = null;
		target.close = null;
		target.toolbar_title = null;
		target.group = null;
	}
}
