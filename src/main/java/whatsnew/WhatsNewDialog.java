/*
 * Shows a dialog of caller-supplied views once for each rise in the app's version code. show
 * catches any exception thrown while the dialog is being set up. showIfFirstRun allows one attempt
 * per process and compares the installed version code with the one stored in shared preferences.
 * buildDialog then assembles and shows the dialog, and only its positive button stores the new
 * version. A pass posted to the dialog layout later sets each added view to the layout's width.
 */
package whatsnew;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Dialog to show a 'what's new' popup on start up. The given views are placed into the
 * dialog's layout. The dialog is shown only when the app's version code is newer than the
 * version stored in the preferences. */
public final class WhatsNewDialog {
	public static final WhatsNewDialog instance = new WhatsNewDialog();
	private WhatsNewDialog() {
	}

	/**
	 * This flag is static and is set before the version check, so after the first call in a
	 * process every later call returns at once, even when no dialog appeared or building it
	 * failed.
	 */
	private static boolean shown;

	private String getString2(Context context, int id) {
		return context.getResources().getString(id);
	}

	private void showIfFirstRun(Context context, boolean okButton, View... whatsNewViews) {
		if (shown) {
			return;
		}
		shown = true;

		SharedPreferences prefs =
				context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
		// A value that was never saved reads as 0, so on a first install any positive version code
		// shows the dialog.
		int oldv = prefs.getInt("save_old_version_2", 0);

		// If the package lookup fails, newv stays 0, which is never above a stored value of 0 or
		// more, so nothing is shown.
		int newv = 0;
		try {
			newv = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).
					versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Example: with 12 stored and 13 installed, the dialog shows; once the positive button
		// stores 13, the next process finds 13 > 13 false.
		if (newv > oldv) {
			buildDialog(context, okButton, prefs, newv, whatsNewViews);
		}
	}


	private void buildDialog(
			Context context, boolean okButton, SharedPreferences prefs, int newVersion,
			View... whatsNewViews) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(getString2(context, WhatsNewStringIds.titleString));
		if (!okButton) {
			builder.setNeutralButton(
					getString2(context, WhatsNewStringIds.neutralString), null);
		}
		builder.setCancelable(true);
		// Only this button saves the version; the neutral button or cancelling the dialog closes
		// it without saving, so it shows again in the next process.
		builder.setPositiveButton(
				getString2(context, okButton ? android.R.string.ok : WhatsNewStringIds.closeString),
				(dialog, which) -> saveVersion(prefs, newVersion, dialog, which));

		// -------------------------------------------------------------------------------------
		// Create our inner layout
		LayoutInflater li = LayoutInflater.from(context);
		View dialogLayout = li.inflate(WhatsNewLayoutIds.whatsNewLayout, null);

		// Included views into panel
		LinearLayout layoutContainer = dialogLayout.findViewById(WhatsNewImageIds.layoutContainer);

		builder.setView(dialogLayout);

		// Each view must not already have a parent, or addView throws; that exception reaches the
		// catch in show.
		for(View v: whatsNewViews) {
			if (v instanceof ImageView) {
				((ImageView) v).setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
			layoutContainer.addView(v);
		}

		// -------------------------------------------------------------------------------------
		Dialog dialog = builder.show();
		WindowManager.LayoutParams lp = null;
		if (dialog.getWindow() != null) {
			lp = dialog.getWindow().getAttributes();
		}
		if (lp != null) {
			lp.dimAmount = 0f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
		}
		if (dialog.getWindow() != null) {
			dialog.getWindow().setAttributes(lp);
		}

		// Posted so that it runs after layout, because getWidth returns 0 before then; it runs
		// outside show's try, so its errors are not caught there.
		dialogLayout.post(() -> fitChildrenWidth(dialogLayout, layoutContainer));
	}

	private static void saveVersion(SharedPreferences prefs, int version, DialogInterface dialog, int which) {
		prefs.edit().putInt("save_old_version_2", version).commit();
	}

	private static void fitChildrenWidth(View dialogLayout, LinearLayout layoutContainer) {
		int layoutContainerWidth = dialogLayout.getWidth();
		int count = layoutContainer.getChildCount();

		for (int i = 0; i < count; i++) {
			View child = layoutContainer.getChildAt(i);
			float coef = 1f;

			ViewGroup.LayoutParams params = child.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			// A coef of 1 gives every child the full width of the dialog layout, not of the
			// container.
			params.width = (int) (coef * layoutContainerWidth);

			child.setLayoutParams(params);
		}
	}


	public void show(Context context, boolean okButton, View... whatsNewView) {
		try {
			showIfFirstRun(context, okButton, whatsNewView);
		} catch (Exception e) {
			Log.e("morgan", "MyWhatsNew error" + e);
		}
	}



}
