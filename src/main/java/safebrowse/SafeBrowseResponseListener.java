package safebrowse;

import com.telrarex.safebrowsing.detector.data.SafeBrowseResponse;

/**
 * Receives the answer to each safe-browse check.
 */
public interface SafeBrowseResponseListener {
    void onResponse(SafeBrowseResponse data);
}
