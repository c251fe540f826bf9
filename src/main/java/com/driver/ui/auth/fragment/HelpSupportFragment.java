/*
 * Lets a driver report a problem with a booking: a spinner lists problem types fetched through the
 * activity-scoped AuthViewModel, and two text fields take the booking ID and a description.
 * onViewCreated sets up the view model and requests the list, builds the spinner over the shared
 * problemList, and then observes problemLiveList so that each delivered list refills that same
 * list in place. The save click checks both fields and sends a ProblemListReq built from them and
 * from the last selected spinner item. The submitReport callback shows the returned message and
 * clears both fields.
 */
package com.driver.ui.auth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.driver.R;
import com.driver.databinding.FragmentHelpSupportBinding;
import com.driver.model.AuthViewModel;
import com.driver.model.LoginRes;
import com.driver.model.ProblemListModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HelpSupportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HelpSupportFragment extends BaseFragment implements View.OnClickListener, AuthContract.AuthView {

    private static final String TAG = "HelpSupportFragment";
    FragmentHelpSupportBinding binding;
    AuthViewModel viewModel;
    boolean courierSelected = true;
    /**
     * This is the adapter's own backing list, so subscribe clears and refills it in place rather
     * than replacing it, and then notifies the adapter.
     */
    private ArrayList<ProblemListModel.ProblemListData> problemList = new ArrayList<>();
    private ArrayAdapter<ProblemListModel.ProblemListData> adapter;
    /**
     * Holds the selected item's toString text. It stays null until the spinner reports a selection
     * and is sent as it stands.
     */
    private String problem;


    public HelpSupportFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is empty, so the fragment reads no arguments.
     */
    public static HelpSupportFragment newInstance() {
        Bundle args = new Bundle();
        HelpSupportFragment fragment = new HelpSupportFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_support, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObjects must run first because subscribe reads viewModel. showHelpSpinner must also
        // run before subscribe, because the observer calls adapter.notifyDataSetChanged.
        initObjects();
        showHelpSpinner();
        subscribe();

    }

    @Override
    public void OnSuccess() {

    }

    @Override
    public void submitReport(String msg) {
        showToast(msg);
        binding.etOrderId.setText("");
        binding.etIssue.setText("");
    }

    @Override
    public void otpSent(String msg) {

    }

    @Override
    public void otpVerified() {

    }

    @Override
    public void profileRes(LoginRes loginRes) {

    }

    @Override
    public void approvedAccount(String approvedType) {

    }

    private void showHelpSpinner() {

        adapter = new ArrayAdapter<>(context,
                R.layout.item_spinner, problemList);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        binding.spQuestion.setAdapter(adapter);
        binding.spQuestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The text stored is whatever ProblemListData.toString returns for the item at
                // that position.
                problem = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    private void subscribe() {
        // Null lists are ignored. Each non-null list replaces what the spinner holds.
        viewModel.problemLiveList.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                problemList.clear();
                problemList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initObjects() {
        // Scoping to the activity gives this fragment the same AuthViewModel instance as other
        // fragments in that activity. setAuthView then points its callbacks here.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        viewModel.setAuthView(this);
        // The request goes out before subscribe attaches its observer. LiveData gives a new
        // observer its latest value, so a result that is already set is still shown.
        viewModel.getProblemList();
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSave:

                // The booking ID is checked before the issue text, so only the first missing field
                // gets a toast. The spinner selection is not checked.
                if (TextUtils.isEmpty(binding.etOrderId.getText().toString())) {
                    showToast("Enter Booking ID");
                } else if (TextUtils.isEmpty(binding.etIssue.getText().toString())) {
                    showToast("Enter report issue");
                } else {
                    ProblemListModel.ProblemListReq problemListReq = new ProblemListModel.ProblemListReq();
                    problemListReq.setOrder_id(binding.etOrderId.getText().toString());
                    problemListReq.setProblem(problem);
                    problemListReq.setReport_issue(binding.etIssue.getText().toString());

                    // Any exception from submitReport is only printed. No toast appears and the
                    // fields keep their text.
                    try {
                        viewModel.submitReport(problemListReq);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                break;

        }
    }


}
