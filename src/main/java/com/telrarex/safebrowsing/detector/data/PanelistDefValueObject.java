package com.telrarex.safebrowsing.detector.data;

/**
 * The panelist part of a request.
 */
public class PanelistDefValueObject {
}
