package com.telrarex.safebrowsing.detector.data;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Request body for one URL check. Fields whose setter is never called stay null, except type and
 * dataSharingEnabled.
 */
public class SafeBrowseRequest {
    public class BrowserDef {
        public String version;
        public String packageName;
    }

    public class OSValueObject {
        public String version;
    }

    public class DeviceVO {
        public String manufacturer;
        public String model;
    }

    /**
     * One formatter is shared by all instances. SimpleDateFormat keeps mutable state, so
     * setTimestamp must not run on several threads at once.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd@HH:mm:ss.SSSz");
    private String type = "MOBILE_ANDROID";
    private BrowserDef browserDef;
    private OSValueObject os;
    private PanelistDefValueObject panelistDef;
    private DeviceVO device;
    private URLValueObject url;
    private boolean dataSharingEnabled = false;
    private String timestamp;

    public void setBrowserVersion(String packageName, String version) {
        browserDef = new BrowserDef();
        browserDef.version = version;
        browserDef.packageName = packageName;
    }

    public void setDataSharingEnabled(boolean enabled) {
        dataSharingEnabled = enabled;
    }

    public void setDevice(String model, String manufacturer) {
        device = new DeviceVO();
        device.manufacturer = manufacturer;
        device.model = model;
    }

    public void setOS(String osVersion) {
        os = new OSValueObject();
        os.version = osVersion;
    }

    public void setPanelistDef(PanelistDefValueObject pDef) {
        panelistDef = pDef;
    }

    public void setTimestamp(Date time) {
        timestamp = format.format(time);
    }

    public void setURL(String urlValue) {
        url = new URLValueObject();

        try {
            // Form encoding turns spaces into '+' and reserved characters into %XX, e.g. "a b/c"
            // becomes "a+b%2Fc". The encoded flag tells the receiver which form value holds.
            url.value = URLEncoder.encode(urlValue, "UTF-8");
            url.encoded = true;
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            url.value = urlValue;
            url.encoded = false;
        }
    }
}
