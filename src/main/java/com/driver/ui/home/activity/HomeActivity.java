/*
 * Main screen with a three-tab bar that swaps the dashboard, new-task and my-orders fragments, and
 * a side drawer linking to profile, wallet, drivers, order history, notifications, earnings,
 * contact, help and logout. onCreate builds the tabs and the drawer, then shows the dashboard
 * directly; after that, tab selection drives both the toolbar title and the fragment through
 * updateTab. Each onStart turns on the DRIVER_LOCATION_UPDATE preference, runs the base location
 * check and refreshes the drawer's name and photo from the session. Once the location requirement
 * is met, the location service is started.
 */
package com.driver.ui.home.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.driver.R;
import com.driver.databinding.ActivityHomeBinding;
import com.driver.firebase.myProfile.MyProfileActivity;
import com.driver.services.FirebaseLocationService;
import com.driver.ui.auth.activity.ContactActivity;
import com.driver.ui.auth.activity.HelpActivity;
import com.driver.ui.base.Base;
import com.driver.ui.home.fragment.DashboardFragment;
import com.driver.ui.home.fragment.HomeFragment;
import com.driver.ui.home.fragment.MyOrderFragment;
import com.driver.util.AppDialog;
import com.driver.util.AppLog;
import com.driver.util.AppPref;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity extends Base implements View.OnClickListener {
    String TAG = "HomeActivity";
    public RelativeLayout driver;
    ActivityHomeBinding binding;
    TextView tvUserName;
    RelativeLayout wallet;
    CircleImageView ivImage;
    /**
     * Parallel to tabText by index; both arrays get the same drawable for each tab, so selected
     * and unselected icons look alike.
     */
    int[] tabIcon, tabIconSelected;
    String[] tabText;
    /**
     * Created once in init and shown at launch; later tab changes build new fragment instances
     * instead of reusing this one.
     */
    DashboardFragment dashboardFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);
        // setToolbar must run before initDrawer, which sets the navigation icon and listener on
        // the toolbar prepared here.
        setToolbar();
        setToolbarTitle(getResources().getString(R.string.strdashboard));
        init();
        initDrawer();

        // The first tab becomes selected as it is added, before the listener is attached, so no
        // tab callback fires at start and the dashboard has to be shown here.
        changeFrag(dashboardFragment, false, false);
        showDrawerData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        AppPref.getInstance(this).set("DRIVER_LOCATION_UPDATE", true);
        checkLocationRequirement();
        // The drawer views are looked up in initDrawer during onCreate, and the check skips the
        // refresh if a lookup found nothing. Reading the session on every start means a name or
        // picture changed while another screen was open shows on return.
        if (tvUserName != null && ivImage != null) {
            tvUserName.setText(appPref.getSession().getName());
            String profile_picture = appPref.getSession().getProfile_picture();
            AppLog.e(TAG, tvUserName + " " + profile_picture);
            // A null or empty URL leaves the image the layout already shows.
            if (!TextUtils.isEmpty(profile_picture))
                Glide.with(this).load(profile_picture).into(ivImage);
        }
    }

    @Override
    public void onLocationSatisfy() {
        super.onLocationSatisfy();
        FirebaseLocationService.start(this);
    }

    private void showDrawerData() {
    }

    private void init() {
        dashboardFragment = DashboardFragment.newInstance(null);
        setTabLayout();
    }

    /**
     * Needs initDrawer to have run first, since wallet is assigned there. The row is shown when
     * the Wallet_Hide preference is true, and hidden when it is false or unset.
     */
    public void hideWallet() {
        Log.e(TAG, appPref.getBoolean("Wallet_Hide") + "");
        if (appPref.getBoolean("Wallet_Hide", false)) {
            wallet.setVisibility(View.VISIBLE);
        } else {
            wallet.setVisibility(View.GONE);
        }
    }

    public void initDrawer() {

        // The toolbar's navigation button gets the hamburger icon and opens the drawer from the
        // left.
        toolbar.setNavigationIcon(R.drawable.hemburger);
        toolbar.setNavigationOnClickListener(view -> binding.drawer.openDrawer(Gravity.LEFT));
        View view = getLayoutInflater().inflate(R.layout.drawer_custome_layout, null);

        AppCompatImageView arrow_right = view.findViewById(R.id.arrow_right);
        tvUserName = view.findViewById(R.id.tvUserName);
        LinearLayout ll_user = view.findViewById(R.id.ll_user);
        RelativeLayout rlOrderHistory = view.findViewById(R.id.rlOrderHistory);
        RelativeLayout rlNotification = view.findViewById(R.id.rlNotification);
        RelativeLayout rlMyEarning = view.findViewById(R.id.rlMyEarning);
        wallet = view.findViewById(R.id.rl_wallet);
        driver = view.findViewById(R.id.rl_mydriver);
        ivImage = view.findViewById(R.id.ivImage);

        RelativeLayout rlChat = view.findViewById(R.id.rlChat);
        RelativeLayout rlHome = view.findViewById(R.id.rlHome);
        rlChat.setOnClickListener(this);
        rlHome.setOnClickListener(this);

        RelativeLayout rlContactUs = view.findViewById(R.id.rlContactUs);
        rlContactUs.setOnClickListener(this);

        RelativeLayout rlLogout = view.findViewById(R.id.rlLogout);


        // Every registered row is routed to onClick, which tells the rows apart by view id.
        arrow_right.setOnClickListener(this);
        ll_user.setOnClickListener(this);
        driver.setOnClickListener(this);
        ivImage.setOnClickListener(this);
        rlLogout.setOnClickListener(this);
        wallet.setOnClickListener(this);
        rlOrderHistory.setOnClickListener(this);
        rlNotification.setOnClickListener(this);
        rlMyEarning.setOnClickListener(this);

        binding.navView.addView(view);

    }

    private void setTabLayout() {
        // R.array.tabText must hold exactly three entries: fewer breaks the index writes below,
        // and createTab looks up one tab per entry while only three tabs are added.
        tabText = getResources().getStringArray(R.array.tabText);
        tabIcon = new int[tabText.length];
        tabIconSelected = new int[tabText.length];
        tabIcon[0] = R.drawable.ic_dashboard;
        tabIconSelected[0] = R.drawable.ic_dashboard;

        tabIcon[1] = R.drawable.home;
        tabIconSelected[1] = R.drawable.home;

        tabIcon[2] = R.drawable.order;
        tabIconSelected[2] = R.drawable.order;

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.strdashboard)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.strNewTask)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.strMyOrders)));

        // Only selection is handled, and reselecting the current tab does nothing, so choosing
        // Home in the drawer while already on the dashboard does not reload it.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Must follow the addTab calls, because it attaches custom views to the tabs by position.
        createTab();
    }

    /**
     * Redraws every tab's custom view, gives only the chosen position its selected icon, then sets
     * the title and replaces the fragment. Example: position 2 sets the my-orders title and shows
     * a fresh MyOrderFragment; a position outside 0 to 2 redraws the icons but leaves the
     * fragment.
     */
    private void updateTab(int position) {
        for (int i = 0; i < tabText.length; i++) {
            View view = binding.tabLayout.getTabAt(i).getCustomView();
            TextView tabTextView = view.findViewById(R.id.tabText);
            ImageView tabIconView = view.findViewById(R.id.tabIcon);
            tabTextView.setText(tabText[i]);
            if (i == position) {
                tabIconView.setImageResource(tabIconSelected[i]);
            } else
                tabIconView.setImageResource(tabIcon[i]);
        }
        switch (position) {
            case 0:
                setToolbarTitle(getResources().getString(R.string.strdashboard));
                changeFrag(DashboardFragment.newInstance(null), false, false);
                break;
            case 1:
                setToolbarTitle(getResources().getString(R.string.strNewTask));
                changeFrag(HomeFragment.newInstance(null), false, false);
                break;
            case 2:
                setToolbarTitle(getResources().getString(R.string.strMyOrders));
                changeFrag(MyOrderFragment.newInstance(null), false, false);
                break;
        }
    }

    /**
     * Builds one custom view per tab text and marks tab 0 as selected, matching the tab that
     * TabLayout selects first.
     */
    private void createTab() {
        for (int i = 0; i < tabText.length; i++) {
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tabTextView = v.findViewById(R.id.tabText);
            ImageView tabIconView = v.findViewById(R.id.tabIcon);
            tabTextView.setText(tabText[i]);
            if (i == 0) {
                tabIconView.setImageResource(tabIconSelected[i]);
            } else
                tabIconView.setImageResource(tabIcon[i]);
            binding.tabLayout.getTabAt(i).setCustomView(v);
        }
    }

    @Override
    public void onClick(View view) {
        // Each navigation target closes the drawer before opening its screen; the arrow and the
        // avatar both lead to the profile.
        switch (view.getId()) {
            case R.id.arrow_right:
            case R.id.ivImage:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(MyProfileActivity.class, null, false);
                break;
            case R.id.rl_wallet:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(MyWalletActivity.class, null, false);
                break;
            case R.id.rl_mydriver:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(MyDriverActivity.class, null, false);
                break;
            case R.id.rlHome:
                // Selecting tab 0 runs updateTab through the tab listener, unless tab 0 is already
                // selected.
                binding.tabLayout.getTabAt(0).select();
                binding.drawer.closeDrawer(GravityCompat.START);
                break;
            case R.id.rlOrderHistory:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(OrderHistoryActivity.class, null, false);
                break;
            case R.id.rlNotification:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(NotificationList.class, null, false);
                break;
            case R.id.rlMyEarning:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(MyEarningActivity.class, null, false);
                break;
            case R.id.rlContactUs:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(ContactActivity.class, null, false);
                break;
            case R.id.rlChat:
                binding.drawer.closeDrawer(GravityCompat.START);
                gotoActivity(HelpActivity.class, null, false);
                break;
            case R.id.rlLogout:
                // Logout runs only when the user presses OK in the confirmation dialog.
                AppDialog.showConfirmDialog(this, "Are you sure you want to Logout?", new AppDialog.AppDialogListener() {
                    @Override
                    public void onOkClick(DialogInterface dialog) {
                        logout();
                    }
                });
                break;
        }
    }

    public void setDutyStatus(String status) {
    }

}
