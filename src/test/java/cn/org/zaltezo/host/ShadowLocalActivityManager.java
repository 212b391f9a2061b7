/*
 * Keeps the children in insertion order by id, together with the current id and whether the group
 * is resumed. startActivity builds a child only the first time its id is seen and takes it through
 * create, start and postCreate. It resumes the child only if the group is resumed, pausing the
 * previous current child when switching. The group's dispatch calls move the current child, or all
 * children, through the later lifecycle steps. dispatchDestroy forgets them all, so a later
 * startActivity builds fresh ones, and dispatchCreate and saveInstanceState keep no state, so
 * nothing is restored into children.
 */
package cn.org.zaltezo.host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the child activities of an ActivityGroup (the tabs of a TabActivity) as a device does:
 * each child is built once, created with the group as its parent, resumed while it is the current
 * tab of a resumed group, and its window's decor view goes into the tab content.
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {

	@RealObject
	LocalActivityManager real;

	private final Map<String, ActivityController<? extends Activity>> children = new LinkedHashMap<>();
	private String currentId;
	private boolean groupResumed;

	private Activity parent() {
		try {
			// The manager's mParent is the group activity that owns it.
			Field field = LocalActivityManager.class.getDeclaredField("mParent");
			field.setAccessible(true);
			return (Activity) field.get(real);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Implementation
	protected Window startActivity(String id, Intent intent) {
		ActivityController<? extends Activity> child = children.get(id);
		if (child == null) {
			Class<? extends Activity> type;
			try {
				type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e);
			}
			child = Robolectric.buildActivity(type, intent);
			Activity parent = parent();
			try {
				// Sets both Activity.mParent and the shadow's parent, so the child's getParent and
				// Robolectric's own record of it agree.
				Field field = Activity.class.getDeclaredField("mParent");
				field.setAccessible(true);
				field.set(child.get(), parent);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(child.get()).setParent(parent);
			child.create().start().postCreate(null);
			children.put(id, child);
		}
		// Repeating the current id returns the same window with no lifecycle change.
		if (!id.equals(currentId)) {
			ActivityController<? extends Activity> old = currentId == null ? null : children.get(currentId);
			if (old != null && groupResumed)
				old.pause();
			currentId = id;
			if (groupResumed)
				child.resume();
		}
		return child.get().getWindow();
	}

	@Implementation
	protected Activity getCurrentActivity() {
		// currentId is only ever set to an id already in the map, so this get never returns null.
		return currentId == null ? null : children.get(currentId).get();
	}

	@Implementation
	protected String getCurrentId() {
		return currentId;
	}

	@Implementation
	protected Activity getActivity(String id) {
		ActivityController<? extends Activity> child = children.get(id);
		return child == null ? null : child.get();
	}

	@Implementation
	protected void dispatchCreate(Bundle state) {
	}

	@Implementation
	protected Bundle saveInstanceState() {
		return null;
	}

	@Implementation
	protected void dispatchResume() {
		groupResumed = true;
		if (currentId != null)
			children.get(currentId).resume();
	}

	@Implementation
	protected void dispatchPause(boolean finishing) {
		// Pauses only a child that was resumed, so a pause with no prior resume leaves children
		// alone.
		if (groupResumed && currentId != null)
			children.get(currentId).pause();
		groupResumed = false;
	}

	@Implementation
	protected void dispatchStop() {
		// Stops every child, including ones that were never resumed.
		for (ActivityController<? extends Activity> child : children.values())
			child.stop();
	}

	@Implementation
	protected void dispatchDestroy(boolean finishing) {
		for (ActivityController<? extends Activity> child : children.values())
			child.destroy();
		children.clear();
		currentId = null;
	}
}
