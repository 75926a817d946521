package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The "about" screen that the settings menu opens: the app's name and version.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		try {
			// Flag 0 asks for no extra package data. A null versionName shows as empty text.
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.tv_about_version)).setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			// the running package always knows itself
		}
	}
}
