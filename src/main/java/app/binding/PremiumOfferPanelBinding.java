/*
 * Gives typed access to the views of the v_premium_offer_panel layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up thirteen
 * child views by id in a fixed order, then either returns a binding holding them or throws an
 * exception naming the first id not found. The root is held twice, privately as rootView and
 * publicly as offerRoot, and both are set from the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milator.androidx.R;

import androidx.viewbinding.ViewBindings;

public final class PremiumOfferPanelBinding {

    /**
     * Same object as offerRoot; only offerRoot can be reached from outside.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout perMonthLayout;

    public final LinearLayout perYearLayout;

    public final TextView specialOfferEnd;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it can never cause the
     * missing-view exception.
     */
    public final ConstraintLayout offerRoot;

    public final TextView offerText;

    public final TextView offerTextAsterisk;

    public final TextView offerTextUnderPrice;

    public final TextView yearlyPeriod;

    public final TextView yearlyPrice;

    public final TextView period;

    public final TextView price;

    public final TextView priceAsterisk;

    public final TextView yearlySpecialOfferLabel;

    public final TextView periodLabel;

    /**
     * Only bind calls this constructor; it stores the views as given and does no null checks of
     * its own.
     */
    private PremiumOfferPanelBinding(ConstraintLayout rootView,
            LinearLayout perMonthLayout,
            LinearLayout perYearLayout,
            TextView specialOfferEnd,
            ConstraintLayout offerRoot,
            TextView offerText,
            TextView offerTextAsterisk,
            TextView offerTextUnderPrice,
            TextView yearlyPeriod,
            TextView yearlyPrice,
            TextView period,
            TextView price,
            TextView priceAsterisk,
            TextView yearlySpecialOfferLabel,
            TextView periodLabel) {
        this.rootView = rootView;
        this.perMonthLayout = perMonthLayout;
        this.perYearLayout = perYearLayout;
        this.specialOfferEnd = specialOfferEnd;
        this.offerRoot = offerRoot;
        this.offerText = offerText;
        this.offerTextAsterisk = offerTextAsterisk;
        this.offerTextUnderPrice = offerTextUnderPrice;
        this.yearlyPeriod = yearlyPeriod;
        this.yearlyPrice = yearlyPrice;
        this.period = period;
        this.price = price;
        this.priceAsterisk = priceAsterisk;
        this.yearlySpecialOfferLabel = yearlySpecialOfferLabel;
        this.periodLabel = periodLabel;
    }

    public static PremiumOfferPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root; addView
        // attaches it afterwards when asked, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.v_premium_offer_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PremiumOfferPanelBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup records its id before searching, and the first null result breaks out with
        // that id. For example, a missing premium_subscription_price leaves id at that value and
        // skips the last three lookups.
        missingId: {
            id = R.id.linearLayoutPerMonth;
            // findChildViewById searches beneath rootView only, not the root itself, and returns
            // null when rootView is not a ViewGroup.
            LinearLayout perMonthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (perMonthLayout == null) {
                break missingId;
            }

            id = R.id.linearLayoutPerYear;
            LinearLayout perYearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (perYearLayout == null) {
                break missingId;
            }

            id = R.id.premium_special_offer_end;
            TextView specialOfferEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (specialOfferEnd == null) {
                break missingId;
            }

            // This cast comes after the first three lookups, so if one of those views is missing,
            // that id is reported before a root that is not a ConstraintLayout could fail here
            // with ClassCastException.
            ConstraintLayout offerRoot = (ConstraintLayout) rootView;

            id = R.id.premium_subscription_offer_text;
            TextView offerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerText == null) {
                break missingId;
            }

            id = R.id.premium_subscription_offer_text_asterix;
            TextView offerTextAsterisk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerTextAsterisk == null) {
                break missingId;
            }

            id = R.id.premium_subscription_offer_text_under_first_price;
            TextView offerTextUnderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerTextUnderPrice == null) {
                break missingId;
            }

            id = R.id.premium_subscription__per_year_period;
            TextView yearlyPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearlyPeriod == null) {
                break missingId;
            }

            id = R.id.premium_subscription__per_year_price;
            TextView yearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearlyPrice == null) {
                break missingId;
            }

            id = R.id.premium_subscription_period;
            TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = R.id.premium_subscription_price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.premium_subscription_price_asterix;
            TextView priceAsterisk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceAsterisk == null) {
                break missingId;
            }

            id = R.id.premium_yearly_special_offer_label;
            TextView yearlySpecialOfferLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearlySpecialOfferLabel == null) {
                break missingId;
            }

            id = R.id.premiums_subscription_period_label;
            TextView periodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (periodLabel == null) {
                break missingId;
            }

            // Reached only once all thirteen lookups succeeded; this root cast repeats the one
            // made for offerRoot and yields the same object.
            return new PremiumOfferPanelBinding((ConstraintLayout) rootView, perMonthLayout,
                    perYearLayout, specialOfferEnd, offerRoot, offerText, offerTextAsterisk,
                    offerTextUnderPrice, yearlyPeriod, yearlyPrice, period, price, priceAsterisk,
                    yearlySpecialOfferLabel, periodLabel);
        }
        // Resolves the recorded id to its resource name for the message; an id the resources do
        // not know throws Resources.NotFoundException instead of this exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
