package com.milator.android.ui.safebrowsingscreen

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.milator.androidx.R

/**
 * Explains what safe browsing does.
 */
class SafeBrowsingInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.safe_browsing_info_title)
            .setMessage(R.string.safe_browsing_info_text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
