package com.telrarex.safebrowsing.detector.data;

/**
 * Answer to one URL check: whether the URL is safe, and the URL as it was sent.
 */
public class SafeBrowseResponse {
    public boolean safe;
    public URLValueObject url;
}
