package mainscreeninjection;

import com.milator.android.ui.mainscreen.fragment.ReportIssueFragment;

/**
 * Injects the members of a ReportIssueFragment instance.
 */
public interface ReportIssueFragmentInjector {
  void inject(ReportIssueFragment fragment);
}
