/*
 * Shows the what's-new dialog with a looping intro video. It inflates the video layout, points its
 * VideoView at a raw resource of this package and hands the layout to WhatsNewDialog with the
 * OK-button variant.
 */
package resources;

import whatsnew.WhatsNewDialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

public final class VideoWhatsNew {
	public static final VideoWhatsNew instance = new VideoWhatsNew();
	private VideoWhatsNew() {
	}

	private static void loopVideo(VideoView videoView, MediaPlayer mp) {
		mp.setLooping(true);
		videoView.start();
	}

	public void show(Context context) {
		LayoutInflater li = LayoutInflater.from(context);
		View videoLayout = li.inflate(LayoutIds.videoLayout, null);
		VideoView videoView = videoLayout.findViewById(ViewIds.videoView);
		videoView.setVideoURI(Uri.parse(
				"android.resource://" + context.getPackageName() + "/" + RawIds.introVideo));
		// Playback starts only once the player is prepared, and looping is switched on at that
		// point so the clip repeats.
		videoView.setOnPreparedListener(mp -> loopVideo(videoView, mp));
		WhatsNewDialog.instance.show(context, true, videoLayout);
	}
}
