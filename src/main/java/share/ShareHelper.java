/*
 * Opens the system share sheet with a text message that advertises the app. It loads the subject,
 * title, message and chooser title from string resources. It then appends a store page address
 * built from the package name and starts a chooser for a plain-text send intent.
 */
package share;

import resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class ShareHelper {
    public static final ShareHelper instance = new ShareHelper();
    private ShareHelper() {}

    public final void shareApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String subject = context.getResources().getString(StringIds.shareSubject);
        // Each lookup is checked for null, so a null string fails here rather than ending up
        // inside the intent.
        Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");

        String strTitle = context.getResources().getString(StringIds.shareTitle);
        Intrinsics.checkNotNullExpressionValue(strTitle, "getString(...)");

        String strDescription =
                context.getResources().getString(StringIds.shareText);
        Intrinsics.checkNotNullExpressionValue(strDescription, "getString(...)");

        String strChooserTitle =
                context.getResources().getString(StringIds.shareChooserTitle);
        Intrinsics.checkNotNullExpressionValue(strChooserTitle, "getString(...)");

        // The package name makes the address point at this app's own listing; it is appended to
        // the message with no separator in between.
        String strUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TITLE, strTitle);
        intent.putExtra(Intent.EXTRA_TEXT, strDescription + strUrl);
        // Any exception from starting the chooser, such as no activity being able to handle it, is
        // reported with a short toast instead of propagating.
        try {
            context.startActivity(Intent.createChooser(intent, strChooserTitle));
        } catch (Exception e) {
            Toast.makeText(context, "There are no share clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
