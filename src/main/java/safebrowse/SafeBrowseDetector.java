package safebrowse;

import android.content.Context;

/**
 * Base of the detectors: holds the listener that hears each safe-browse response.
 */
public class SafeBrowseDetector {
    private SafeBrowseResponseListener safeBrowseResponseListener;

    public SafeBrowseDetector(Context context) {
    }

    public void setSafeBrowseResponseListener(SafeBrowseResponseListener listener) {
        safeBrowseResponseListener = listener;
    }
}
