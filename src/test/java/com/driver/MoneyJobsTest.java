/*
 * Robolectric tests that drive the driver app's money screens (dashboard cards, upgrade to
 * business, wallet, earnings, transactions and the per-status order list) against a local backend
 * started from a JSON seed. Each test signs in through Host.logIn with an email of its own and
 * completes orders through the API with complete, so the server has earnings to report. It then
 * opens HomeActivity through home, which waits for the dashboard list's adapter before any view is
 * touched. Rows are read through row, which lays the screen out first so RecyclerView holders
 * exist, and are checked with text, assertMoney and visible. start and stop give every test its
 * own backend over the same data.
 */
package com.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.driver.Host.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.api.ApiClient;
import com.driver.api.ApiService;
import com.driver.backend.Backend;
import com.driver.model.AuthViewModel;
import com.driver.model.TransactionModel;
import com.driver.model.ChangeOrderStatusReq;
import com.driver.ui.base.BaseRes;
import com.driver.ui.home.activity.AllTransactionActivity;
import com.driver.ui.home.activity.DashboardActivity;
import com.driver.ui.home.activity.HomeActivity;
import com.driver.ui.home.activity.MyEarningActivity;
import com.driver.ui.home.activity.MyWalletActivity;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.ui.home.adapter.TransactionAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Dashboard, upgrade to business, wallet, earnings, transactions and the dashboard detail list. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * Handle from Host.start; stop needs it to shut the backend after each test.
     */
    private Backend.Handle backend;

    /** The seed data plus bike orders 105-116 paid by card (101 is a bike order paid in cash). */
    @Before
    public void start() throws Exception {
        // Only the parsed copy of the shared seed is changed and written to a temp file, so the
        // seed on disk is left as it is.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray orders = data.getAsJsonArray("orders");
        // Adds twelve orders, 105 through 116 inclusive, which gives
        // detailListPagesAsItScrollsAndKeepsItsRows more rows than its first page of ten.
        for (int id = 105; id <= 116; id++) {
            // deepCopy is needed because addProperty would otherwise rewrite the seed's first
            // order, which is the same object each time round the loop.
            JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
            o.addProperty("order_id", id);
            o.addProperty("payment_method", "card");
            orders.add(o);
        }
        // Host.start takes a file path, so the changed seed goes to disk first.
        Path file = Files.createTempFile("money", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        backend = Host.start(file.toString());
    }

    /**
     * The backend is stopped after every test so the next start begins from the seed again.
     */
    @After
    public void stop() {
        backend.stop();
    }

    /**
     * After order 101 is completed, the wallet holds -2500 cash collected plus 2250 earned, which
     * gives the -250.0 balance checked here, shown in the primary colour.
     */
    @Test
    public void dashboardShowsServerCardsNegativeWalletAndIndividualRows() throws Exception {
        HomeActivity home = home(Host.logIn("dash@example.com", "individual", "1"), 101);
        RecyclerView rv = home.findViewById(R.id.rvList);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Completed Bike Orders", text(row(home, rv, 1), R.id.txtTitle));
        assertEquals("1", text(row(home, rv, 1), R.id.txtPrice));
        assertEquals("My Earning", text(row(home, rv, 2), R.id.txtTitle));
        assertEquals("2250.00", text(row(home, rv, 2), R.id.txtPrice));
        assertMoney(home.findViewById(R.id.txtPrice), "₦ -250.0", R.color.colorPrimary);
        // A negative balance must show the low-balance message and the upgrade button, and an
        // individual account must hide the my-driver row.
        visible(home, true, R.id.tvLowBalanceMsg, R.id.cardWallet, R.id.rl_wallet, R.id.buttonUpgradeBusiness);
        visible(home, false, R.id.rl_mydriver);
        // The latest dialog at start is the approval dialog, whose message is the account's
        // pending state.
        assertEquals("pending", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_msg));
    }

    /**
     * Detaching and reattaching the dashboard fragment makes its view anew; the view must drop its
     * LiveData observer so the approval dialog is not shown twice.
     */
    @Test
    public void dashboardViewMadeAgainLeavesOneApprovalDialogToClose() throws Exception {
        HomeActivity home = home(Host.logIn("again@example.com", "individual", "1"));
        FragmentManager fm = home.getSupportFragmentManager();
        Fragment dashboard = fm.findFragmentById(R.id.fragment);
        AuthViewModel vm = new ViewModelProvider(dashboard).get(AuthViewModel.class);
        Object before = vm.dashboardList.getValue();
        // The first approval dialog is closed before the view is remade, so any dialog still
        // showing at the end comes from the new view.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit).performClick();
        fm.beginTransaction().detach(dashboard).commitNow();
        assertFalse("observer released with the view", vm.dashboardList.hasObservers());
        fm.beginTransaction().attach(dashboard).commitNow();
        // The comparison is by reference: the wait ends only once a new dashboard answer has
        // replaced the one seen before the detach.
        Host.waitFor(() -> vm.dashboardList.getValue() != null && vm.dashboardList.getValue() != before);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit).performClick();
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    /**
     * Submitting with both fields empty must flag the name first, then the registration number,
     * and only the third submit reaches the server.
     */
    @Test
    public void upgradeChecksFieldsThenMakesTheAccountBusiness() throws Exception {
        HomeActivity home = home(Host.logIn("up@example.com", "individual", "1"));
        home.findViewById(R.id.buttonUpgradeBusiness).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText name = d.findViewById(R.id.editTextBusinessName), number = d.findViewById(R.id.editTextRegistrationNumber);
        d.findViewById(R.id.ll_submit).performClick();
        assertEquals(home.getString(R.string.error_business_name), String.valueOf(name.getError()));
        name.setText("Acme Logistics");
        d.findViewById(R.id.ll_submit).performClick();
        assertEquals(home.getString(R.string.errorRegistrationNumber), String.valueOf(number.getError()));
        number.setText("RC777");
        d.findViewById(R.id.ll_submit).performClick();
        String done = "Your account is now a business account";
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null
                && done.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_msg)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit).performClick();
        // Closing the success dialog must reload the account as a business, which hides the
        // upgrade button and shows the my-driver row.
        Host.waitFor(() -> home.findViewById(R.id.buttonUpgradeBusiness).getVisibility() == View.GONE);
        visible(home, true, R.id.rl_mydriver);
    }

    /**
     * Balance -250.0 comes from the two entries for order 101: -2500.00 cash collected and
     * +2250.00 earned, each in its own colour.
     */
    @Test
    public void walletListsSignedEntriesInTheirColours() throws Exception {
        HomeActivity home = home(Host.logIn("wallet@example.com", "individual", "1"), 101);
        home.findViewById(R.id.rl_wallet).performClick();
        // getNextStartedActivity removes this intent from the shadow's queue, so the following
        // next call works from the cardWallet click.
        assertEquals(MyWalletActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.cardWallet).performClick();
        MyWalletActivity wallet = next(home, MyWalletActivity.class);
        RecyclerView rv = wallet.findViewById(R.id.rvList);
        Host.waitFor(() -> rv.getAdapter() != null);
        assertMoney(wallet.findViewById(R.id.txtPrice), "₦ -250.0", R.color.colorPrimary);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Cash collected for order #101", text(row(wallet, rv, 0), R.id.tvMsg));
        assertMoney(row(wallet, rv, 0).findViewById(R.id.txtAmount), "-₦ 2500.00", R.color.colorPrimary);
        assertEquals("Earning for order #101 (cash)", text(row(wallet, rv, 1), R.id.tvMsg));
        assertMoney(row(wallet, rv, 1).findViewById(R.id.txtAmount), "+₦ 2250.00", R.color.credit_green);
        // The date must read like "15 Jan, 2030 10:30 AM": day, short month, year, twelve-hour
        // time.
        assertTrue(text(row(wallet, rv, 1), R.id.tvDateTime).matches("\\d\\d \\w{3}, \\d{4} \\d\\d:\\d\\d [AP]M"));
    }

    /**
     * Orders 101 and 105 are copies of the same order, so two completions give 2 × 2250.00 =
     * 4500.00.
     */
    @Test
    public void myEarningsShowsTheServerTotals() throws Exception {
        HomeActivity home = home(Host.logIn("earn@example.com", "individual", "1"), 101, 105);
        home.findViewById(R.id.rlMyEarning).performClick();
        MyEarningActivity earning = next(home, MyEarningActivity.class);
        // Waits until the total is no longer "0", which marks that the server's answer has been
        // shown.
        Host.waitFor(() -> !"0".equals(text(earning.getWindow().getDecorView(), R.id.tvTotalEarning)));
        assertEquals("2", text(earning.getWindow().getDecorView(), R.id.tvTotalOrder));
        assertEquals("4500.00", text(earning.getWindow().getDecorView(), R.id.tvTotalEarning));
    }

    /**
     * Card 2 on the dashboard is My Earning, which opens the transaction list; its rows start
     * folded and expand on a tap.
     */
    @Test
    public void transactionsExpandOpenTheOrderAndSwitchPeriod() throws Exception {
        HomeActivity home = home(Host.logIn("tx@example.com", "individual", "1"), 101);
        RecyclerView cards = home.findViewById(R.id.rvList);
        row(home, cards, 2).findViewById(R.id.cardItem).performClick();
        AllTransactionActivity tx = next(home, AllTransactionActivity.class);
        View root = tx.getWindow().getDecorView();
        RecyclerView rv = tx.findViewById(R.id.rvList);
        Host.waitFor(() -> rv.getAdapter() != null);
        assertEquals("Total : ₦ 2250.00", text(root, R.id.txtEarning));
        assertEquals("Booking ID : #101", text(row(tx, rv, 0), R.id.txtOrderId));
        assertEquals(View.GONE, row(tx, rv, 0).findViewById(R.id.llLayout).getVisibility());
        row(tx, rv, 0).findViewById(R.id.llConstraint).performClick();
        assertEquals(View.VISIBLE, row(tx, rv, 0).findViewById(R.id.llLayout).getVisibility());
        assertEquals("₦ 250.00", text(row(tx, rv, 0), R.id.txtCommision));
        // The earning here has no space after the sign, unlike the wallet's "+₦ 2250.00".
        assertMoney(row(tx, rv, 0).findViewById(R.id.txtDriverEarning), "+₦2250.00", R.color.credit_green);
        row(tx, rv, 0).findViewById(R.id.cardRoot).performClick();
        Intent detail = shadowOf(tx).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("order_id"));
        // The adapter is kept so the period switch can be detected by the list getting a new one.
        RecyclerView.Adapter<?> today = rv.getAdapter();
        tx.findViewById(R.id.cardYearly).performClick();
        Host.waitFor(() -> rv.getAdapter() != today);
        // The selected period card turns green with white text and the card it replaces turns
        // white with green text.
        assertEquals(color(R.color.green), ((CardView) tx.findViewById(R.id.cardYearly)).getCardBackgroundColor().getDefaultColor());
        assertEquals(color(R.color.white), ((TextView) tx.findViewById(R.id.txtYearly)).getCurrentTextColor());
        assertEquals(color(R.color.white), ((CardView) tx.findViewById(R.id.cardToday)).getCardBackgroundColor().getDefaultColor());
        assertEquals(color(R.color.green), ((TextView) tx.findViewById(R.id.txtToday)).getCurrentTextColor());
        assertEquals(1, rv.getAdapter().getItemCount());
        // A row without an earning, bound to the view a row with one had, shows none.
        TransactionAdapter rows = new TransactionAdapter(new Gson().fromJson("[{'transactions_type':'credit','driver_earning':'2250.00'},"
                + "{'transactions_type':'credit','driver_earning':''}]", new TypeToken<ArrayList<TransactionModel.TransactionData>>() {}.getType()), null);
        // Two rows are bound to the same holder in turn, as recycling does; the second has an
        // empty earning and must clear the text the first set.
        TransactionAdapter.ViewModel holder = rows.onCreateViewHolder(rv, 0);
        rows.onBindViewHolder(holder, 0);
        rows.onBindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.txtDriverEarning));
    }

    /**
     * Card 1 opens the list of completed bike orders; with a single order it must not request a
     * further page.
     */
    @Test
    public void detailListShowsTheStatusOrdersWithoutAskingPastTheLastPage() throws Exception {
        HomeActivity home = home(Host.logIn("detail@example.com", "individual", "1"), 101);
        RecyclerView cards = home.findViewById(R.id.rvList);
        row(home, cards, 1).findViewById(R.id.cardItem).performClick();
        DashboardActivity list = next(home, DashboardActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvList);
        visible(list, false, R.id.frameLayout);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Laying out runs the list's scroll listener, which must see there is no next page and
        // leave mIsLoading false.
        layout(list);
        assertFalse("asked for a page past the last", list.mIsLoading);
        assertEquals("Booking ID : #101", text(row(list, rv, 0), R.id.tvOrderId));
        row(list, rv, 0).performClick();
        assertEquals("101", shadowOf(list).getNextStartedActivity().getStringExtra("order_id"));
    }

    /**
     * With twelve completed orders the first page holds ten; scrolling to row 9 must load the
     * other two and scrolling to the end must load nothing more.
     */
    @Test
    public void detailListPagesAsItScrollsAndKeepsItsRows() throws Exception {
        HomeActivity home = home(Host.logIn("pages@example.com", "individual", "1"), 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116);
        row(home, home.findViewById(R.id.rvList), 1).findViewById(R.id.cardItem).performClick();
        DashboardActivity list = next(home, DashboardActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvList);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        layout(list);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        layout(list);
        assertFalse("asked for a page past the last", list.mIsLoading);
        // The list ends with #105, the first of the twelve orders completed.
        assertEquals("Booking ID : #105", text(row(list, rv, 11), R.id.tvOrderId));
    }

    /**
     * A business account adds a driver, completes 105 itself, the driver completes 106, and the
     * business then sees both orders, filterable by driver.
     */
    @Test
    public void businessSeesItsDriversOrdersByDriverAndTheDriverHasNoWallet() throws Exception {
        Intent bossIntent = Host.logIn("boss@example.com", "business", "1");
        String[] f = {"Dan Driver", "dan@example.com", "+234", "812345678", "secret", "1", "Dan Bike", "Red", "DAN-1", "android", ""};
        RequestBody[] p = new RequestBody[f.length];
        // Each field goes as a text/plain part, in the order add_driver_detail takes them, with
        // null passed as its fourth argument.
        for (int i = 0; i < f.length; i++) p[i] = RequestBody.create(MediaType.parse("text/plain"), f[i]);
        BaseRes added = api().add_driver_detail(p[0], p[1], p[2], null, p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10]).execute().body();
        assertTrue(added.getMessage(), added.getStatus());
        complete(105);
        // The single-argument logIn signs in as the driver just added, and a driver under a
        // business gets no wallet views.
        HomeActivity dan = home(Host.logIn("dan@example.com"), 106);
        visible(dan, false, R.id.cardWallet, R.id.rl_wallet);

        HomeActivity boss = home(Host.logIn("boss@example.com"));
        visible(boss, false, R.id.buttonUpgradeBusiness, R.id.tvLowBalanceMsg);
        visible(boss, true, R.id.rl_mydriver, R.id.cardWallet, R.id.rl_wallet);
        // The business wallet holds the two completed orders' earnings, 2 × 2250 = 4500.0, shown
        // in green.
        assertMoney(boss.findViewById(R.id.txtPrice), "₦ 4500.0", R.color.credit_green);
        RecyclerView cards = boss.findViewById(R.id.rvList);
        assertEquals("2", text(row(boss, cards, 1), R.id.txtPrice));
        row(boss, cards, 1).findViewById(R.id.cardItem).performClick();
        DashboardActivity list = next(boss, DashboardActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvList);
        Spinner drivers = list.findViewById(R.id.spDriverList);
        // The screen is laid out on each poll so the list's rows are bound while the answer
        // arrives.
        Host.waitFor(() -> {
            layout(list);
            return rv.getAdapter().getItemCount() == 2;
        });
        // Two spinner entries: one for all orders and one for the added driver, who only has order
        // 106.
        assertEquals(2, drivers.getCount());
        drivers.setSelection(1, false); // the one-argument form also calls the listener itself under Robolectric
        Host.waitFor(() -> {
            layout(list);
            return rv.getAdapter().getItemCount() == 1;
        });
        assertEquals("Booking ID : #106", text(row(list, rv, 0), R.id.tvOrderId));
    }

    /**
     * A new account has no orders: a zero balance in green, no low-balance message and empty
     * states on the wallet, transaction and order-list screens.
     */
    @Test
    public void newDriverSeesEmptyStates() throws Exception {
        HomeActivity home = home(Host.logIn("new@example.com", "individual", "1"));
        assertMoney(home.findViewById(R.id.txtPrice), "₦ 0.0", R.color.credit_green);
        visible(home, false, R.id.tvLowBalanceMsg);
        home.findViewById(R.id.cardWallet).performClick();
        MyWalletActivity wallet = next(home, MyWalletActivity.class);
        // Waits until the wallet's price leaves "0", which marks the server's answer has been
        // shown, before checking the empty views.
        Host.waitFor(() -> !"0".equals(text(wallet.getWindow().getDecorView(), R.id.txtPrice)));
        visible(wallet, false, R.id.scroll, R.id.txtTransaction);

        RecyclerView cards = home.findViewById(R.id.rvList);
        row(home, cards, 2).findViewById(R.id.cardItem).performClick();
        AllTransactionActivity tx = next(home, AllTransactionActivity.class);
        Host.waitFor(() -> tx.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        visible(tx, false, R.id.rvList);

        // Card 0 opens the order list, which must show its empty view with no rows.
        row(home, cards, 0).findViewById(R.id.cardItem).performClick();
        DashboardActivity list = next(home, DashboardActivity.class);
        Host.waitFor(() -> list.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    // ---- helpers

    private static ApiService api() {
        // The client is built from the application context, so calls go out as whoever Host.logIn
        // signed in last.
        return ApiClient.getClient(RuntimeEnvironment.getApplication());
    }

    /** Accepts, picks up and delivers a one-drop order as the signed-in driver. */
    private static void complete(int order) throws Exception {
        // Each status goes with a location id: "0" for accepting, the order id followed by "01"
        // for the pickup and "02" for the drop, so 105 gives "10501" and "10502".
        String[][] steps = {{"accepted", "0"}, {"picked_up", order + "01"}, {"delivered", order + "02"}};
        for (String[] s : steps) {
            BaseRes r = api().changeOrderStatus(new ChangeOrderStatusReq(String.valueOf(order), s[0], s[1])).execute().body();
            // Fails with the server's message when a step is refused.
            assertTrue(r.getMessage(), r.getStatus());
        }
    }

    /** Completes the orders as the signed-in driver, then opens HomeActivity and waits for the dashboard. */
    private static HomeActivity home(Intent intent, int... orders) throws Exception {
        // Orders are completed before the activity starts, so the dashboard's first load already
        // counts them.
        for (int o : orders) complete(o);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // setup runs the activity to resumed; the wait ends once the dashboard's answer has given
        // its list an adapter.
        Host.waitFor(() -> ((RecyclerView) home.findViewById(R.id.rvList)).getAdapter() != null);
        return home;
    }

    /**
     * Measures and lays out the whole window at 480 × 800 so RecyclerView creates and binds
     * holders for the rows that fit.
     */
    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 800);
    }

    private static View row(Activity a, RecyclerView rv, int position) {
        layout(a);
        // findViewHolderForAdapterPosition returns null for a row not laid out, so a position
        // beyond the 800 px window fails here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(int res) {
        // Resolves a colour resource to the ARGB value TextView and CardView report.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    private static void assertMoney(TextView view, String text, int colorRes) {
        assertEquals(text, view.getText().toString());
        assertEquals(color(colorRes), view.getCurrentTextColor());
    }

    private static void visible(Activity a, boolean shown, int... ids) {
        // Shown means VISIBLE and hidden means GONE, so INVISIBLE fails either way; the failure
        // message names the view by its resource entry.
        for (int id : ids)
            assertEquals(a.getResources().getResourceEntryName(id), shown ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
    }
}
