package com.milator.android.ui.mainscreen.fragment

class ReportIssueFragment : BaseReportIssueFragment()
