/*
 * Turns Android layout resource ids into the matching data binding objects, and maps layout tags
 * and binding ids back to their values. getDataBinder reads the shared INTERNAL_LAYOUT_ID_LOOKUP
 * table to turn an R.layout id into a small local id from 1 to 47. It then checks that the root
 * view's tag is the string expected for that layout and builds the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies lists one
 * more mapper from the androidx base adapters library.
 */
package com.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.driver.databinding.ActivityAccountVerifyBindingImpl;
import com.driver.databinding.ActivityAddDriverBindingImpl;
import com.driver.databinding.ActivityAllTransactionBindingImpl;
import com.driver.databinding.ActivityDashboardBindingImpl;
import com.driver.databinding.ActivityDeliveryAndPickUpDetailBindingImpl;
import com.driver.databinding.ActivityHistoryBindingImpl;
import com.driver.databinding.ActivityHomeBindingImpl;
import com.driver.databinding.ActivityLoginBindingImpl;
import com.driver.databinding.ActivityMyDriverBindingImpl;
import com.driver.databinding.ActivityMyEarningBindingImpl;
import com.driver.databinding.ActivityMyProfileBindingImpl;
import com.driver.databinding.ActivityMyWalletBindingImpl;
import com.driver.databinding.ActivityNotificationListBindingImpl;
import com.driver.databinding.ActivityOrderDetailBindingImpl;
import com.driver.databinding.ActivitySignatureBindingImpl;
import com.driver.databinding.ActivityUploadIdProofBindingImpl;
import com.driver.databinding.ActivityUploadImageBindingImpl;
import com.driver.databinding.CellNewTaskBindingImpl;
import com.driver.databinding.DrawerCustomeLayoutBindingImpl;
import com.driver.databinding.FragmentAccountDetailsBindingImpl;
import com.driver.databinding.FragmentBankBindingImpl;
import com.driver.databinding.FragmentContactBindingImpl;
import com.driver.databinding.FragmentDashboardBindingImpl;
import com.driver.databinding.FragmentDeliveryAndPickupDetailsBindingImpl;
import com.driver.databinding.FragmentForgotPassBindingImpl;
import com.driver.databinding.FragmentHelpSupportBindingImpl;
import com.driver.databinding.FragmentHomeBindingImpl;
import com.driver.databinding.FragmentLegalDocumentBindingImpl;
import com.driver.databinding.FragmentLegalDocumentUploadBindingImpl;
import com.driver.databinding.FragmentLoginBindingImpl;
import com.driver.databinding.FragmentMyProfileBindingImpl;
import com.driver.databinding.FragmentMyVehicleBindingImpl;
import com.driver.databinding.FragmentMyorderBindingImpl;
import com.driver.databinding.FragmentOrderDetailsBindingImpl;
import com.driver.databinding.FragmentOrderTrackBindingImpl;
import com.driver.databinding.FragmentResetPassBindingImpl;
import com.driver.databinding.FragmentSignupBindingImpl;
import com.driver.databinding.ItemDocumentListBindingImpl;
import com.driver.databinding.ItemDropLocationBindingImpl;
import com.driver.databinding.ItemLocationBindingImpl;
import com.driver.databinding.ItemUploadImagesBindingImpl;
import com.driver.databinding.ItemVehicleBindingImpl;
import com.driver.databinding.LayoutNotificationListBindingImpl;
import com.driver.databinding.RsDashboardBindingImpl;
import com.driver.databinding.RsMydriverlistBindingImpl;
import com.driver.databinding.RsTransactionListBindingImpl;
import com.driver.databinding.RsWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fills in the DataBinderMapper hooks from four static tables held by this class. The tables are
 * LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, InnerLayoutIdLookup and InnerBrLookup, and each
 * describes the same 47 layouts. When a layout is added or removed, change all of them together: a
 * constant, a lookup put, a switch case in getDataBinder and a tag key in InnerLayoutIdLookup. If
 * one is missing, that layout either returns null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value of 0 or below as "not one of ours", so a constant of 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTVERIFY = 1;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 2;

  private static final int LAYOUT_ACTIVITYALLTRANSACTION = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYDELIVERYANDPICKUPDETAIL = 5;

  private static final int LAYOUT_ACTIVITYHISTORY = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMYDRIVER = 9;

  private static final int LAYOUT_ACTIVITYMYEARNING = 10;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYMYWALLET = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 15;

  private static final int LAYOUT_ACTIVITYUPLOADIDPROOF = 16;

  private static final int LAYOUT_ACTIVITYUPLOADIMAGE = 17;

  private static final int LAYOUT_CELLNEWTASK = 18;

  /**
   * The name keeps the spelling of the drawer_custome_layout resource it stands for; it must match
   * R.layout.drawer_custome_layout and the tag "layout/drawer_custome_layout_0" used below.
   */
  private static final int LAYOUT_DRAWERCUSTOMELAYOUT = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 20;

  private static final int LAYOUT_FRAGMENTBANK = 21;

  private static final int LAYOUT_FRAGMENTCONTACT = 22;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 23;

  private static final int LAYOUT_FRAGMENTDELIVERYANDPICKUPDETAILS = 24;

  private static final int LAYOUT_FRAGMENTFORGOTPASS = 25;

  private static final int LAYOUT_FRAGMENTHELPSUPPORT = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTLEGALDOCUMENT = 28;

  private static final int LAYOUT_FRAGMENTLEGALDOCUMENTUPLOAD = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 31;

  private static final int LAYOUT_FRAGMENTMYVEHICLE = 32;

  private static final int LAYOUT_FRAGMENTMYORDER = 33;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 34;

  private static final int LAYOUT_FRAGMENTORDERTRACK = 35;

  private static final int LAYOUT_FRAGMENTRESETPASS = 36;

  private static final int LAYOUT_FRAGMENTSIGNUP = 37;

  private static final int LAYOUT_ITEMDOCUMENTLIST = 38;

  private static final int LAYOUT_ITEMDROPLOCATION = 39;

  private static final int LAYOUT_ITEMLOCATION = 40;

  private static final int LAYOUT_ITEMUPLOADIMAGES = 41;

  private static final int LAYOUT_ITEMVEHICLE = 42;

  private static final int LAYOUT_LAYOUTNOTIFICATIONLIST = 43;

  private static final int LAYOUT_RSDASHBOARD = 44;

  private static final int LAYOUT_RSMYDRIVERLIST = 45;

  private static final int LAYOUT_RSTRANSACTIONLIST = 46;

  /**
   * The highest local id, 47, equals the number of layouts and the capacities given to both lookup
   * tables. Adding a layout takes the next id, 48, and should raise those capacities.
   */
  private static final int LAYOUT_RSWALLET = 47;

  /**
   * Maps each R.layout id (key) to its dense local id (value), so the switch in getDataBinder can
   * branch on small constants instead of resource ids. The initial capacity 47 holds every entry
   * without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // The static block runs once, when the class is first initialized, so the table is full before
    // any getDataBinder call reads it. Each R.layout id is put exactly once; a second put for the
    // same key would overwrite the first and leave one local id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_verify, LAYOUT_ACTIVITYACCOUNTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_transaction, LAYOUT_ACTIVITYALLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_and_pick_up_detail, LAYOUT_ACTIVITYDELIVERYANDPICKUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_driver, LAYOUT_ACTIVITYMYDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_earning, LAYOUT_ACTIVITYMYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_id_proof, LAYOUT_ACTIVITYUPLOADIDPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_image, LAYOUT_ACTIVITYUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_task, LAYOUT_CELLNEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_custome_layout, LAYOUT_DRAWERCUSTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank, LAYOUT_FRAGMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_and_pickup_details, LAYOUT_FRAGMENTDELIVERYANDPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass, LAYOUT_FRAGMENTFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support, LAYOUT_FRAGMENTHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_document, LAYOUT_FRAGMENTLEGALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_document_upload, LAYOUT_FRAGMENTLEGALDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_vehicle, LAYOUT_FRAGMENTMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myorder, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_track, LAYOUT_FRAGMENTORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pass, LAYOUT_FRAGMENTRESETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_list, LAYOUT_ITEMDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_location, LAYOUT_ITEMDROPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_images, LAYOUT_ITEMUPLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_list, LAYOUT_LAYOUTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rs_dashboard, LAYOUT_RSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rs_mydriverlist, LAYOUT_RSMYDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rs_transaction_list, LAYOUT_RSTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rs_wallet, LAYOUT_RSWALLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put gives 0 here, which skips the whole block and falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout file and variant the view was inflated from. It
      // is compared against the one variant, "_0", that each layout has in this table.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be checked, so this fails hard rather than
      // returning null. Callers therefore see a null return only for unknown layouts, never for a
      // missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws, so a known local id never reaches the
      // return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTVERIFY: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false instead of throwing. That tag then reaches the IllegalArgumentException below,
          // which reports its string form.
          if ("layout/activity_account_verify_0".equals(tag)) {
            return new ActivityAccountVerifyBindingImpl(component, view);
          }
          // Thrown when the view's tag does not match the layout it was passed with, for example a
          // view tagged "layout/fragment_bank_0" passed with R.layout.activity_account_verify.
          throw new IllegalArgumentException("The tag for activity_account_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRIVER: {
          if ("layout/activity_add_driver_0".equals(tag)) {
            return new ActivityAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLTRANSACTION: {
          if ("layout/activity_all_transaction_0".equals(tag)) {
            return new ActivityAllTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYANDPICKUPDETAIL: {
          if ("layout/activity_delivery_and_pick_up_detail_0".equals(tag)) {
            return new ActivityDeliveryAndPickUpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_and_pick_up_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDRIVER: {
          if ("layout/activity_my_driver_0".equals(tag)) {
            return new ActivityMyDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEARNING: {
          if ("layout/activity_my_earning_0".equals(tag)) {
            return new ActivityMyEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIDPROOF: {
          if ("layout/activity_upload_id_proof_0".equals(tag)) {
            return new ActivityUploadIdProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_id_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIMAGE: {
          if ("layout/activity_upload_image_0".equals(tag)) {
            return new ActivityUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
        }
        // Item layouts such as cell_new_task follow the same pattern as the activity and fragment
        // layouts above: one exact tag, one BindingImpl, otherwise an exception naming the layout.
        case  LAYOUT_CELLNEWTASK: {
          if ("layout/cell_new_task_0".equals(tag)) {
            return new CellNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_new_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERCUSTOMELAYOUT: {
          if ("layout/drawer_custome_layout_0".equals(tag)) {
            return new DrawerCustomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_custome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
          if ("layout/fragment_account_details_0".equals(tag)) {
            return new FragmentAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANK: {
          if ("layout/fragment_bank_0".equals(tag)) {
            return new FragmentBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        // The fragment variant here is spelled delivery_and_pickup_details, while the activity
        // case uses delivery_and_pick_up_detail; each tag string must match its own resource name
        // exactly.
        case  LAYOUT_FRAGMENTDELIVERYANDPICKUPDETAILS: {
          if ("layout/fragment_delivery_and_pickup_details_0".equals(tag)) {
            return new FragmentDeliveryAndPickupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_and_pickup_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASS: {
          if ("layout/fragment_forgot_pass_0".equals(tag)) {
            return new FragmentForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORT: {
          if ("layout/fragment_help_support_0".equals(tag)) {
            return new FragmentHelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALDOCUMENT: {
          if ("layout/fragment_legal_document_0".equals(tag)) {
            return new FragmentLegalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALDOCUMENTUPLOAD: {
          if ("layout/fragment_legal_document_upload_0".equals(tag)) {
            return new FragmentLegalDocumentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_document_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVEHICLE: {
          if ("layout/fragment_my_vehicle_0".equals(tag)) {
            return new FragmentMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_myorder_0".equals(tag)) {
            return new FragmentMyorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTRACK: {
          if ("layout/fragment_order_track_0".equals(tag)) {
            return new FragmentOrderTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASS: {
          if ("layout/fragment_reset_pass_0".equals(tag)) {
            return new FragmentResetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTLIST: {
          if ("layout/item_document_list_0".equals(tag)) {
            return new ItemDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPLOCATION: {
          if ("layout/item_drop_location_0".equals(tag)) {
            return new ItemDropLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADIMAGES: {
          if ("layout/item_upload_images_0".equals(tag)) {
            return new ItemUploadImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLE: {
          if ("layout/item_vehicle_0".equals(tag)) {
            return new ItemVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
        }
        // The layout named layout_notification_list gives the tag
        // "layout/layout_notification_list_0", with the word layout twice, once as the folder
        // prefix and once in the file name.
        case  LAYOUT_LAYOUTNOTIFICATIONLIST: {
          if ("layout/layout_notification_list_0".equals(tag)) {
            return new LayoutNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RSDASHBOARD: {
          if ("layout/rs_dashboard_0".equals(tag)) {
            return new RsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rs_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_RSMYDRIVERLIST: {
          if ("layout/rs_mydriverlist_0".equals(tag)) {
            return new RsMydriverlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rs_mydriverlist is invalid. Received: " + tag);
        }
        case  LAYOUT_RSTRANSACTIONLIST: {
          if ("layout/rs_transaction_list_0".equals(tag)) {
            return new RsTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rs_transaction_list is invalid. Received: " + tag);
        }
        // Last case, for local id 47; a new layout's case goes after it with the next constant.
        case  LAYOUT_RSWALLET: {
          if ("layout/rs_wallet_0".equals(tag)) {
            return new RsWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rs_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 47 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so any of the 47 layouts passes this check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view control always
      // reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag returns 0 directly instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is mapped to 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id names in a static nested class, so its table is built only when
   * convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map in its own nested class, so the map is built on the first
   * getLayoutId call rather than with the outer class. With an initial capacity of 47, HashMap
   * sizes its table to 64 with a threshold of 48, so all 47 puts fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against, and values
     * are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A tag read from
     * getLayoutId therefore leads straight to a layout that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must match, character for character, the literal checked in the matching switch
      // case; a one-letter difference makes getLayoutId return 0 for a tag that getDataBinder
      // would accept.
      sKeys.put("layout/activity_account_verify_0", R.layout.activity_account_verify);
      sKeys.put("layout/activity_add_driver_0", R.layout.activity_add_driver);
      sKeys.put("layout/activity_all_transaction_0", R.layout.activity_all_transaction);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_delivery_and_pick_up_detail_0", R.layout.activity_delivery_and_pick_up_detail);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_driver_0", R.layout.activity_my_driver);
      sKeys.put("layout/activity_my_earning_0", R.layout.activity_my_earning);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_upload_id_proof_0", R.layout.activity_upload_id_proof);
      sKeys.put("layout/activity_upload_image_0", R.layout.activity_upload_image);
      sKeys.put("layout/cell_new_task_0", R.layout.cell_new_task);
      sKeys.put("layout/drawer_custome_layout_0", R.layout.drawer_custome_layout);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_bank_0", R.layout.fragment_bank);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_delivery_and_pickup_details_0", R.layout.fragment_delivery_and_pickup_details);
      sKeys.put("layout/fragment_forgot_pass_0", R.layout.fragment_forgot_pass);
      sKeys.put("layout/fragment_help_support_0", R.layout.fragment_help_support);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_legal_document_0", R.layout.fragment_legal_document);
      sKeys.put("layout/fragment_legal_document_upload_0", R.layout.fragment_legal_document_upload);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_vehicle_0", R.layout.fragment_my_vehicle);
      sKeys.put("layout/fragment_myorder_0", R.layout.fragment_myorder);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_track_0", R.layout.fragment_order_track);
      sKeys.put("layout/fragment_reset_pass_0", R.layout.fragment_reset_pass);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/item_document_list_0", R.layout.item_document_list);
      sKeys.put("layout/item_drop_location_0", R.layout.item_drop_location);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_upload_images_0", R.layout.item_upload_images);
      sKeys.put("layout/item_vehicle_0", R.layout.item_vehicle);
      sKeys.put("layout/layout_notification_list_0", R.layout.layout_notification_list);
      sKeys.put("layout/rs_dashboard_0", R.layout.rs_dashboard);
      sKeys.put("layout/rs_mydriverlist_0", R.layout.rs_mydriverlist);
      sKeys.put("layout/rs_transaction_list_0", R.layout.rs_transaction_list);
      // Last of the 47 entries, matching LAYOUT_RSWALLET; the count here, the SparseIntArray and
      // the constants must stay equal.
      sKeys.put("layout/rs_wallet_0", R.layout.rs_wallet);
    }
  }
}
