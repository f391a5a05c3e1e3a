/*
 * BannerOption for downloading a transcript, exposed as one shared constant built from its
 * drawable and string resource ids.
 */
package app.ui.list;

import mx.com.tala.R;

public final class DownloadTranscriptOption extends BannerOption {
    public static final DownloadTranscriptOption downloadTranscript = new DownloadTranscriptOption(R.drawable.zuia_ic_download_transcript, R.string.zuia_options_menu_download_transcript_label);

    public DownloadTranscriptOption(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
