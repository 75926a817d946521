/*
 * Base for cursor-backed list adapters that inflate one fixed layout for each row and each
 * drop-down entry. Subclasses still supply CursorAdapter's bindView to fill each view from the
 * cursor's current row.
 */
package cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends androidx.cursoradapter.widget.CursorAdapter {
	private int layoutId;
	private int dropDownLayoutId;
	private LayoutInflater inflater;


	public LayoutCursorAdapter(Context context, int layoutResourceId, Cursor cursor, boolean autoRequery) {
		super(context, cursor, autoRequery);
		layoutId = layoutResourceId;
		dropDownLayoutId = layoutResourceId;

		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing false lets the parent supply layout params without attaching the view; the list
		// view adds the row itself.
		return inflater.inflate(layoutId, parent, false);
	}

	@Override
	public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(dropDownLayoutId, parent, false);
	}


}
