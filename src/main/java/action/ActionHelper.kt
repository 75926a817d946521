/*
 * Posts an ongoing, low-importance notification whose tap and two buttons reopen MainActivityTab
 * with the action "open_main" or "open_history". updateNotification stores the NotificationManager
 * that cancelNotification uses, so a cancel before any update does nothing. Passing false only
 * stores the manager and posts nothing, so an earlier notification stays until cancelled.
 */
package action

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.blogspot.obvania.magma_calc.MainActivityTab
import com.blogspot.obvania.magma_calc.R

/**
 * The ongoing notification of the "show notification" setting. Its actions reopen MainActivityTab
 * with the intent actions that handleIntentAction reads.
 */
object ActionHelper {
    private const val CHANNEL_ID = "calc_notification"
    private const val NOTIFICATION_ID = 1
    private var manager: NotificationManager? = null

    fun updateNotification(activity: AppCompatActivity, show: Boolean) {
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Stored even when show is false, so a later cancelNotification can still remove an
        // earlier post.
        manager = nm
        if (!show) return
        val name = activity.getString(R.string.app_name)
        // Channels exist only from API 26; creating the same id again on each update keeps the
        // existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
        val notification = NotificationCompat.Builder(activity, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(name)
            .setOngoing(true)
            .setContentIntent(open(activity, "open_main"))
            .addAction(0, activity.getString(R.string.notificationOpenMain), open(activity, "open_main"))
            .addAction(0, activity.getString(R.string.notificationOpenHistory), open(activity, "open_history"))
            .build()
        // The fixed id replaces the previous notification instead of adding a second one.
        nm.notify(NOTIFICATION_ID, notification)
    }

    fun cancelNotification() {
        manager?.cancel(NOTIFICATION_ID)
    }

    private fun open(context: Context, action: String): PendingIntent {
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivityTab gets the intent in onNewIntent
        // instead of a new copy being started.
        val intent = Intent(context, MainActivityTab::class.java).setAction(action)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every call uses request code 0, so the action alone tells the PendingIntents apart: both
        // "open_main" uses share one, and "open_history" gets its own.
        return PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
