/*
 * Hosts the legal-document upload screen: it sets up a titled toolbar with back navigation, loads
 * LegalDocumentFragment and adds the document options menu to the toolbar.
 */
package com.driver.ui.auth.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;

import com.driver.R;
import com.driver.databinding.ActivityUploadIdProofBinding;
import com.driver.ui.auth.fragment.LegalDocumentFragment;
import com.driver.ui.base.Base;

public class UploadIdProofActivity extends Base {

    ActivityUploadIdProofBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_id_proof);
        init();
        // The launching intent's extras go straight through as the fragment's arguments, so
        // whatever the caller put in the intent reaches the fragment; getExtras gives null when
        // there are none.
        changeFrag(LegalDocumentFragment.newInstance(getIntent().getExtras()), false, false);
    }

    private void init() {
        setToolbar();
        setToolbarTitle(getResources().getString(R.string.strLegalDocument));
        enableBack(true, "no");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_document, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
