/*
 * Gives typed access to the views of the v_ip_panel layout, whose root is a GridLayout. inflate
 * builds the layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order. It either returns a binding holding all of them or throws an exception naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import com.milator.androidx.R;

import androidx.viewbinding.ViewBindings;

public final class IpPanelBinding {

    /**
     * Holds the root passed to bind, which casts it to GridLayout, so a root of any other type
     * fails in bind with ClassCastException.
     */
    private final GridLayout rootView;

    /**
     * Each public view field is non-null after construction, because bind throws before it reaches
     * the constructor when any lookup returns null.
     */
    public final Switch safeBrowsingSwitch;

    public final Button infoButton;

    public final LinearLayout premiumBanner;

    public final AppCompatTextView premiumLink1;

    public final AppCompatTextView premiumLink2;

    public final AppCompatTextView premiumLink3;

    public final AppCompatTextView premiumUpgradeLink;

    public final AppCompatTextView premiumUpgradeLink5;

    public final AppCompatTextView realIpTitle;

    public final AppCompatTextView realIp;

    public final AppCompatTextView virtualIpTitle;

    public final AppCompatTextView virtualIp;

    /**
     * Only bind calls this constructor, so callers get instances through bind or inflate; it
     * stores the arguments as given without checking them.
     */
    private IpPanelBinding(GridLayout rootView, Switch safeBrowsingSwitch,
            Button infoButton, LinearLayout premiumBanner,
            AppCompatTextView premiumLink1,
            AppCompatTextView premiumLink2,
            AppCompatTextView premiumLink3,
            AppCompatTextView premiumUpgradeLink,
            AppCompatTextView premiumUpgradeLink5,
            AppCompatTextView realIpTitle,
            AppCompatTextView realIp,
            AppCompatTextView virtualIpTitle,
            AppCompatTextView virtualIp) {
        this.rootView = rootView;
        this.safeBrowsingSwitch = safeBrowsingSwitch;
        this.infoButton = infoButton;
        this.premiumBanner = premiumBanner;
        this.premiumLink1 = premiumLink1;
        this.premiumLink2 = premiumLink2;
        this.premiumLink3 = premiumLink3;
        this.premiumUpgradeLink = premiumUpgradeLink;
        this.premiumUpgradeLink5 = premiumUpgradeLink5;
        this.realIpTitle = realIpTitle;
        this.realIp = realIp;
        this.virtualIpTitle = virtualIpTitle;
        this.virtualIp = virtualIp;
    }

    public static IpPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters; the call
        // then returns the inflated root rather than the parent, and the view is attached
        // explicitly below.
        View root = inflater.inflate(R.layout.v_ip_panel, parent, false);
        // When attachToParent is true, a null parent fails at addView with NullPointerException;
        // when it is false, the parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IpPanelBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup writes its id before searching, and a null result breaks out with that id
        // still set. For example, a missing realIpView leaves id equal to R.id.realIpView and
        // skips the two lookups after it.
        missingId: {
            id = R.id.btd_home_premium_safebrowsing_switch;
            // findChildViewById searches only beneath rootView, so a view carrying this id on the
            // root itself is not found; the cast assumes the layout declares a Switch here.
            Switch safeBrowsingSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (safeBrowsingSwitch == null) {
                break missingId;
            }

            id = R.id.btd_info_home_premium_safebrowsing;
            Button infoButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.home_premium_banner;
            LinearLayout premiumBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (premiumBanner == null) {
                break missingId;
            }

            id = R.id.home_premium_link1;
            AppCompatTextView premiumLink1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumLink1 == null) {
                break missingId;
            }

            id = R.id.home_premium_link2;
            AppCompatTextView premiumLink2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumLink2 == null) {
                break missingId;
            }

            id = R.id.home_premium_link3;
            AppCompatTextView premiumLink3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumLink3 == null) {
                break missingId;
            }

            id = R.id.home_premium_upgrade_link;
            AppCompatTextView premiumUpgradeLink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumUpgradeLink == null) {
                break missingId;
            }

            id = R.id.home_premium_upgrade_link5;
            AppCompatTextView premiumUpgradeLink5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumUpgradeLink5 == null) {
                break missingId;
            }

            id = R.id.realIpTitleView;
            AppCompatTextView realIpTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (realIpTitle == null) {
                break missingId;
            }

            id = R.id.realIpView;
            AppCompatTextView realIp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (realIp == null) {
                break missingId;
            }

            id = R.id.virtualIpTitleView;
            AppCompatTextView virtualIpTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (virtualIpTitle == null) {
                break missingId;
            }

            id = R.id.virtualIpView;
            AppCompatTextView virtualIp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (virtualIp == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the GridLayout cast of rootView
            // happens here, after every child was found.
            return new IpPanelBinding((GridLayout) rootView, safeBrowsingSwitch, infoButton,
                    premiumBanner, premiumLink1, premiumLink2, premiumLink3, premiumUpgradeLink,
                    premiumUpgradeLink5, realIpTitle, realIp, virtualIpTitle, virtualIp);
        }
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // the resources cannot resolve throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
