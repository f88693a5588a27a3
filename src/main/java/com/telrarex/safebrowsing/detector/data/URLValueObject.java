package com.telrarex.safebrowsing.detector.data;

/**
 * A URL as sent in a request; encoded tells whether value is form-encoded.
 */
public class URLValueObject {
    public String value;
    public boolean encoded;
}
