/*
 * Turns Android layout resource ids and root-view tags into the binding class built for each
 * layout, and does the reverse lookups that binding code needs. For a single root view,
 * getDataBinder maps the R.layout id to a dense internal index through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on that index, and checks the view's tag against the exact strings allowed for that
 * layout before building the binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a binding-variable id into
 * its name through InnerBrLookup, and collectDependencies hands back the base-adapters mapper. All
 * lookup tables are static, are filled once in static initializers, and are only read after that,
 * so instances carry no state of their own.
 */
package com.talbevia.sadm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.databinding.FragmentActiveNotifyBindingImpl;
import com.talbevia.sadm.databinding.FragmentAddNirBindingImpl;
import com.talbevia.sadm.databinding.FragmentBalanceDetailBindingImpl;
import com.talbevia.sadm.databinding.FragmentBlokingBindingImpl;
import com.talbevia.sadm.databinding.FragmentConfigBindingImpl;
import com.talbevia.sadm.databinding.FragmentContactBindingImpl;
import com.talbevia.sadm.databinding.FragmentCreateReportFormBindingImpl;
import com.talbevia.sadm.databinding.FragmentDeleteNirBindingImpl;
import com.talbevia.sadm.databinding.FragmentErrorConnectionBindingImpl;
import com.talbevia.sadm.databinding.FragmentHomeBindingImpl;
import com.talbevia.sadm.databinding.FragmentInvalidTokenBindingImpl;
import com.talbevia.sadm.databinding.FragmentItemCenterPaymentBindingImpl;
import com.talbevia.sadm.databinding.FragmentItemMyBalanceBindingImpl;
import com.talbevia.sadm.databinding.FragmentItemMyBalanceHomeBindingImpl;
import com.talbevia.sadm.databinding.FragmentItemMyInvoiceBindingImpl;
import com.talbevia.sadm.databinding.FragmentItemMyReportBindingImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingLandImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw320dpImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw320dpLandImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw480dpImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw480dpLandImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw600dpImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw600dpLandImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw720dpImpl;
import com.talbevia.sadm.databinding.FragmentLoginBindingSw720dpLandImpl;
import com.talbevia.sadm.databinding.FragmentMyBalanceBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyDataBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyDataModifyBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyInvoiceBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyInvoiceConsultBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyInvoiceDetailBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyReportBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyReportDetailBindingImpl;
import com.talbevia.sadm.databinding.FragmentMyServicesBindingImpl;
import com.talbevia.sadm.databinding.FragmentNotifyBindingImpl;
import com.talbevia.sadm.databinding.FragmentPaymentBindingImpl;
import com.talbevia.sadm.databinding.FragmentPaymentCenterBindingImpl;
import com.talbevia.sadm.databinding.FragmentPaymentCenterListBindingImpl;
import com.talbevia.sadm.databinding.FragmentPaymentSuccessBindingImpl;
import com.talbevia.sadm.databinding.FragmentProgressBarBindingImpl;
import com.talbevia.sadm.databinding.FragmentRecoveryPasswordDoneBindingImpl;
import com.talbevia.sadm.databinding.FragmentRegisterBindingImpl;
import com.talbevia.sadm.databinding.FragmentRegisterNirBindingImpl;
import com.talbevia.sadm.databinding.FragmentResetPasswordBindingImpl;
import com.talbevia.sadm.databinding.FragmentSendEmailBindingImpl;
import com.talbevia.sadm.databinding.FragmentTermsConditionsBindingImpl;
import com.talbevia.sadm.databinding.FragmentTermsPrivacityBindingImpl;
import com.talbevia.sadm.databinding.FragmentValidaAccountBindingImpl;
import com.talbevia.sadm.databinding.GoProDialogLayoutBindingImpl;
import com.talbevia.sadm.databinding.ItemMyInvoiceDetailBindingImpl;
import com.talbevia.sadm.databinding.ItemsAddressReportsBindingImpl;
import com.talbevia.sadm.databinding.ItemsNirReportsBindingImpl;
import com.talbevia.sadm.databinding.ItemsPhotoReportsBindingImpl;
import com.talbevia.sadm.databinding.LayoutModalBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper whose answers depend only on the static tables below, so any number of instances behave
 * the same. Adding a layout means touching four places together: a new LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Missing any one of them makes a lookup return 0 or null, or makes
 * getDataBinder fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run densely from 1 to 46, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". A constant set to 0 would make its layout impossible to bind.
   */
  private static final int LAYOUT_FRAGMENTACTIVENOTIFY = 1;

  private static final int LAYOUT_FRAGMENTADDNIR = 2;

  private static final int LAYOUT_FRAGMENTBALANCEDETAIL = 3;

  private static final int LAYOUT_FRAGMENTBLOKING = 4;

  private static final int LAYOUT_FRAGMENTCONFIG = 5;

  private static final int LAYOUT_FRAGMENTCONTACT = 6;

  private static final int LAYOUT_FRAGMENTCREATEREPORTFORM = 7;

  private static final int LAYOUT_FRAGMENTDELETENIR = 8;

  private static final int LAYOUT_FRAGMENTERRORCONNECTION = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTINVALIDTOKEN = 11;

  private static final int LAYOUT_FRAGMENTITEMCENTERPAYMENT = 12;

  private static final int LAYOUT_FRAGMENTITEMMYBALANCE = 13;

  private static final int LAYOUT_FRAGMENTITEMMYBALANCEHOME = 14;

  private static final int LAYOUT_FRAGMENTITEMMYINVOICE = 15;

  private static final int LAYOUT_FRAGMENTITEMMYREPORT = 16;

  /**
   * One index covers every configuration variant of fragment_login, because all of them share the
   * single resource id R.layout.fragment_login. The variant is told apart later, by the view tag.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMYBALANCE = 18;

  private static final int LAYOUT_FRAGMENTMYDATA = 19;

  private static final int LAYOUT_FRAGMENTMYDATAMODIFY = 20;

  private static final int LAYOUT_FRAGMENTMYINVOICE = 21;

  private static final int LAYOUT_FRAGMENTMYINVOICECONSULT = 22;

  private static final int LAYOUT_FRAGMENTMYINVOICEDETAIL = 23;

  private static final int LAYOUT_FRAGMENTMYREPORT = 24;

  private static final int LAYOUT_FRAGMENTMYREPORTDETAIL = 25;

  private static final int LAYOUT_FRAGMENTMYSERVICES = 26;

  private static final int LAYOUT_FRAGMENTNOTIFY = 27;

  private static final int LAYOUT_FRAGMENTPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTPAYMENTCENTER = 29;

  private static final int LAYOUT_FRAGMENTPAYMENTCENTERLIST = 30;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 31;

  private static final int LAYOUT_FRAGMENTPROGRESSBAR = 32;

  private static final int LAYOUT_FRAGMENTRECOVERYPASSWORDDONE = 33;

  private static final int LAYOUT_FRAGMENTREGISTER = 34;

  private static final int LAYOUT_FRAGMENTREGISTERNIR = 35;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTSENDEMAIL = 37;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 38;

  private static final int LAYOUT_FRAGMENTTERMSPRIVACITY = 39;

  private static final int LAYOUT_FRAGMENTVALIDAACCOUNT = 40;

  private static final int LAYOUT_GOPRODIALOGLAYOUT = 41;

  private static final int LAYOUT_ITEMMYINVOICEDETAIL = 42;

  private static final int LAYOUT_ITEMSADDRESSREPORTS = 43;

  private static final int LAYOUT_ITEMSNIRREPORTS = 44;

  private static final int LAYOUT_ITEMSPHOTOREPORTS = 45;

  /**
   * The highest index is 46, which matches the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTMODALBOTTOMSHEET = 46;

  /**
   * Keyed by R.layout resource id, with the internal index as the value. The 46 passed in is only
   * the starting capacity. A resource id that was never put here reads back as 0, not as an error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once, when the class is first initialized. The switch in getDataBinder works on the
    // dense 1..46 indices, so these puts are the only link between a resource id and its case. Two
    // puts with the same key would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_notify, LAYOUT_FRAGMENTACTIVENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_nir, LAYOUT_FRAGMENTADDNIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_detail, LAYOUT_FRAGMENTBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloking, LAYOUT_FRAGMENTBLOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_report_form, LAYOUT_FRAGMENTCREATEREPORTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_nir, LAYOUT_FRAGMENTDELETENIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_connection, LAYOUT_FRAGMENTERRORCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invalid_token, LAYOUT_FRAGMENTINVALIDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_center_payment, LAYOUT_FRAGMENTITEMCENTERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_my_balance, LAYOUT_FRAGMENTITEMMYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_my_balance_home, LAYOUT_FRAGMENTITEMMYBALANCEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_my_invoice, LAYOUT_FRAGMENTITEMMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_my_report, LAYOUT_FRAGMENTITEMMYREPORT);
    // Only one entry for the login layout, even though ten tag variants exist. Picking among them
    // happens in the LAYOUT_FRAGMENTLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_balance, LAYOUT_FRAGMENTMYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_data, LAYOUT_FRAGMENTMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_data_modify, LAYOUT_FRAGMENTMYDATAMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_invoice, LAYOUT_FRAGMENTMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_invoice_consult, LAYOUT_FRAGMENTMYINVOICECONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_invoice_detail, LAYOUT_FRAGMENTMYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_report, LAYOUT_FRAGMENTMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_report_detail, LAYOUT_FRAGMENTMYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_services, LAYOUT_FRAGMENTMYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify, LAYOUT_FRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_center, LAYOUT_FRAGMENTPAYMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_center_list, LAYOUT_FRAGMENTPAYMENTCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_bar, LAYOUT_FRAGMENTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_password_done, LAYOUT_FRAGMENTRECOVERYPASSWORDDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_nir, LAYOUT_FRAGMENTREGISTERNIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email, LAYOUT_FRAGMENTSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_privacity, LAYOUT_FRAGMENTTERMSPRIVACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valida_account, LAYOUT_FRAGMENTVALIDAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_pro_dialog_layout, LAYOUT_GOPRODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invoice_detail, LAYOUT_ITEMMYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_address_reports, LAYOUT_ITEMSADDRESSREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_nir_reports, LAYOUT_ITEMSNIRREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_photo_reports, LAYOUT_ITEMSPHOTOREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modal_bottom_sheet, LAYOUT_LAYOUTMODALBOTTOMSHEET);
  }

  /**
   * Builds the binding for a layout whose root is a single view, or returns null when layoutId is
   * not in this mapper's table. The tag is the real selector: it holds the resource folder and
   * layout name plus a "_0" suffix. Example: R.layout.fragment_home maps to index 10, the case
   * LAYOUT_FRAGMENTHOME needs the tag "layout/fragment_home_0", and the result is a new
   * FragmentHomeBindingImpl. A known layout with a missing tag throws RuntimeException, and one
   * with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the id is absent from the table, which leads straight to the null return at the
    // end. All stored values are between 1 and 46.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never checked.
      final Object tag = view.getTag();
      // Every comparison below calls equals on the string literal, so a null tag would only miss
      // each match and then be reported as an invalid tag. This check gives a missing tag its own
      // error before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next.
      // Because the table holds only values 1..46 and each has a case, any positive index reaches
      // a case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVENOTIFY: {
          // Comparing literal-first against an Object means a tag of any type other than String
          // never matches. It ends in the exception below, which prints the tag's toString.
          if ("layout/fragment_active_notify_0".equals(tag)) {
            return new FragmentActiveNotifyBindingImpl(component, view);
          }
          // The message names the layout and the tag that was received, which helps tell a view
          // from one layout being passed under another layout's id.
          throw new IllegalArgumentException("The tag for fragment_active_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNIR: {
          if ("layout/fragment_add_nir_0".equals(tag)) {
            return new FragmentAddNirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_nir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEDETAIL: {
          if ("layout/fragment_balance_detail_0".equals(tag)) {
            return new FragmentBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOKING: {
          if ("layout/fragment_bloking_0".equals(tag)) {
            return new FragmentBlokingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIG: {
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEREPORTFORM: {
          if ("layout/fragment_create_report_form_0".equals(tag)) {
            return new FragmentCreateReportFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_report_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETENIR: {
          if ("layout/fragment_delete_nir_0".equals(tag)) {
            return new FragmentDeleteNirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_nir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORCONNECTION: {
          if ("layout/fragment_error_connection_0".equals(tag)) {
            return new FragmentErrorConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVALIDTOKEN: {
          if ("layout/fragment_invalid_token_0".equals(tag)) {
            return new FragmentInvalidTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invalid_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMCENTERPAYMENT: {
          if ("layout/fragment_item_center_payment_0".equals(tag)) {
            return new FragmentItemCenterPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_center_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMMYBALANCE: {
          if ("layout/fragment_item_my_balance_0".equals(tag)) {
            return new FragmentItemMyBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_my_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMMYBALANCEHOME: {
          if ("layout/fragment_item_my_balance_home_0".equals(tag)) {
            return new FragmentItemMyBalanceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_my_balance_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMMYINVOICE: {
          if ("layout/fragment_item_my_invoice_0".equals(tag)) {
            return new FragmentItemMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMMYREPORT: {
          if ("layout/fragment_item_my_report_0".equals(tag)) {
            return new FragmentItemMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_my_report is invalid. Received: " + tag);
        }
        // fragment_login has ten resource folders, one for each combination of the smallest-width
        // qualifiers sw320dp, sw480dp, sw600dp and sw720dp with or without land, plus the plain
        // and land folders. Each folder's tag selects its own binding class. The tags are distinct
        // exact strings, so the order of these checks does not change the result. Example: a view
        // inflated from layout-sw600dp-land carries "layout-sw600dp-land/fragment_login_0" and
        // gets a FragmentLoginBindingSw600dpLandImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout-sw720dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpLandImpl(component, view);
          }
          // The plain "layout/" folder is checked among the others rather than last. That is
          // harmless, because no other tag can equal this string.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-sw480dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw480dpImpl(component, view);
          }
          if ("layout-sw480dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw480dpLandImpl(component, view);
          }
          if ("layout-sw320dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw320dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw720dpLandImpl(component, view);
          }
          if ("layout-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLandImpl(component, view);
          }
          if ("layout-sw320dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw320dpLandImpl(component, view);
          }
          // Reached when the tag is a string naming none of the ten login folders, for example a
          // login variant added under a new qualifier without a matching check here.
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBALANCE: {
          if ("layout/fragment_my_balance_0".equals(tag)) {
            return new FragmentMyBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDATA: {
          if ("layout/fragment_my_data_0".equals(tag)) {
            return new FragmentMyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDATAMODIFY: {
          if ("layout/fragment_my_data_modify_0".equals(tag)) {
            return new FragmentMyDataModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_data_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINVOICE: {
          if ("layout/fragment_my_invoice_0".equals(tag)) {
            return new FragmentMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINVOICECONSULT: {
          if ("layout/fragment_my_invoice_consult_0".equals(tag)) {
            return new FragmentMyInvoiceConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_invoice_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINVOICEDETAIL: {
          if ("layout/fragment_my_invoice_detail_0".equals(tag)) {
            return new FragmentMyInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREPORT: {
          if ("layout/fragment_my_report_0".equals(tag)) {
            return new FragmentMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREPORTDETAIL: {
          if ("layout/fragment_my_report_detail_0".equals(tag)) {
            return new FragmentMyReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSERVICES: {
          if ("layout/fragment_my_services_0".equals(tag)) {
            return new FragmentMyServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFY: {
          if ("layout/fragment_notify_0".equals(tag)) {
            return new FragmentNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCENTER: {
          if ("layout/fragment_payment_center_0".equals(tag)) {
            return new FragmentPaymentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCENTERLIST: {
          if ("layout/fragment_payment_center_list_0".equals(tag)) {
            return new FragmentPaymentCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
          if ("layout/fragment_payment_success_0".equals(tag)) {
            return new FragmentPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSBAR: {
          if ("layout/fragment_progress_bar_0".equals(tag)) {
            return new FragmentProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYPASSWORDDONE: {
          if ("layout/fragment_recovery_password_done_0".equals(tag)) {
            return new FragmentRecoveryPasswordDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_password_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERNIR: {
          if ("layout/fragment_register_nir_0".equals(tag)) {
            return new FragmentRegisterNirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_nir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDEMAIL: {
          if ("layout/fragment_send_email_0".equals(tag)) {
            return new FragmentSendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSPRIVACITY: {
          if ("layout/fragment_terms_privacity_0".equals(tag)) {
            return new FragmentTermsPrivacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_privacity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDAACCOUNT: {
          if ("layout/fragment_valida_account_0".equals(tag)) {
            return new FragmentValidaAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valida_account is invalid. Received: " + tag);
        }
        case  LAYOUT_GOPRODIALOGLAYOUT: {
          if ("layout/go_pro_dialog_layout_0".equals(tag)) {
            return new GoProDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for go_pro_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVOICEDETAIL: {
          if ("layout/item_my_invoice_detail_0".equals(tag)) {
            return new ItemMyInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSADDRESSREPORTS: {
          if ("layout/items_address_reports_0".equals(tag)) {
            return new ItemsAddressReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_address_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNIRREPORTS: {
          if ("layout/items_nir_reports_0".equals(tag)) {
            return new ItemsNirReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_nir_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPHOTOREPORTS: {
          if ("layout/items_photo_reports_0".equals(tag)) {
            return new ItemsPhotoReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_photo_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODALBOTTOMSHEET: {
          if ("layout/layout_modal_bottom_sheet_0".equals(tag)) {
            return new LayoutModalBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modal_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not a layout of this
    // mapper.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null, and so
   * does an unknown layout. For a known layout the first view must carry a tag, and after that
   * check null is still returned. So this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Same 0-means-absent rule as the single-view overload, written as <= 0.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. The others in the array are not read.
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it returns the R.layout id for an exact tag string,
   * or 0 when the tag is null or unknown. Example: "layout-land/fragment_login_0" returns
   * R.layout.fragment_login, the same value as the nine other login tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, before the map is touched. This also keeps InnerLayoutIdLookup
    // from being initialized for a null argument.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key shows up as null. Returning it
    // directly would auto-unbox null and throw NullPointerException, so the next line turns null
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding-variable id, or null for an id not in
   * InnerBrLookup, since SparseArray.get returns null for a missing key. Example: 8 returns
   * "viewModel" and 1 returns "ViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the base-adapters
   * mapper from androidx.databinding.library.baseAdapters. The capacity of 1 matches the single
   * element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable names. As a nested static class it is initialized on
   * first use of sKeys, so its table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Holds the nine ids 0 through 8, one name each. The capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // "ViewModel" (id 1) and "viewModel" (id 8) are two different variables, because names are
      // case-sensitive. Code that asks for the name of an id must use the right one.
      sKeys.put(1, "ViewModel");
      // Id 0 is the data binding "_all" entry, which stands for every property at once rather than
      // for one named variable.
      sKeys.put(0, "_all");
      sKeys.put(2, "accountViewModel");
      sKeys.put(3, "amount");
      sKeys.put(4, "invoice");
      sKeys.put(5, "model");
      sKeys.put(6, "oficina");
      sKeys.put(7, "orden");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder class for the tag to layout-id map. It is initialized only when getLayoutId first
   * reaches the map with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 55 entries in all: 45 layouts with a single tag each, plus 10 tags for fragment_login. The
     * initial capacity is set to that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key must match, character for character, the literal that getDataBinder accepts for
      // the same layout. If one side changes without the other, getLayoutId returns 0 for a tag
      // that getDataBinder still accepts, or the reverse.
      sKeys.put("layout/fragment_active_notify_0", R.layout.fragment_active_notify);
      sKeys.put("layout/fragment_add_nir_0", R.layout.fragment_add_nir);
      sKeys.put("layout/fragment_balance_detail_0", R.layout.fragment_balance_detail);
      sKeys.put("layout/fragment_bloking_0", R.layout.fragment_bloking);
      sKeys.put("layout/fragment_config_0", R.layout.fragment_config);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_create_report_form_0", R.layout.fragment_create_report_form);
      sKeys.put("layout/fragment_delete_nir_0", R.layout.fragment_delete_nir);
      sKeys.put("layout/fragment_error_connection_0", R.layout.fragment_error_connection);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invalid_token_0", R.layout.fragment_invalid_token);
      sKeys.put("layout/fragment_item_center_payment_0", R.layout.fragment_item_center_payment);
      sKeys.put("layout/fragment_item_my_balance_0", R.layout.fragment_item_my_balance);
      sKeys.put("layout/fragment_item_my_balance_home_0", R.layout.fragment_item_my_balance_home);
      sKeys.put("layout/fragment_item_my_invoice_0", R.layout.fragment_item_my_invoice);
      sKeys.put("layout/fragment_item_my_report_0", R.layout.fragment_item_my_report);
      // These ten keys all map to the same value, R.layout.fragment_login. The reverse lookup
      // therefore cannot tell which folder a view came from; only the tag string keeps that
      // information.
      sKeys.put("layout-sw720dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw480dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw480dp-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw320dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw720dp-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw320dp-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_balance_0", R.layout.fragment_my_balance);
      sKeys.put("layout/fragment_my_data_0", R.layout.fragment_my_data);
      sKeys.put("layout/fragment_my_data_modify_0", R.layout.fragment_my_data_modify);
      sKeys.put("layout/fragment_my_invoice_0", R.layout.fragment_my_invoice);
      sKeys.put("layout/fragment_my_invoice_consult_0", R.layout.fragment_my_invoice_consult);
      sKeys.put("layout/fragment_my_invoice_detail_0", R.layout.fragment_my_invoice_detail);
      sKeys.put("layout/fragment_my_report_0", R.layout.fragment_my_report);
      sKeys.put("layout/fragment_my_report_detail_0", R.layout.fragment_my_report_detail);
      sKeys.put("layout/fragment_my_services_0", R.layout.fragment_my_services);
      sKeys.put("layout/fragment_notify_0", R.layout.fragment_notify);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_center_0", R.layout.fragment_payment_center);
      sKeys.put("layout/fragment_payment_center_list_0", R.layout.fragment_payment_center_list);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_progress_bar_0", R.layout.fragment_progress_bar);
      sKeys.put("layout/fragment_recovery_password_done_0", R.layout.fragment_recovery_password_done);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_nir_0", R.layout.fragment_register_nir);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_send_email_0", R.layout.fragment_send_email);
      sKeys.put("layout/fragment_terms_conditions_0", R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_terms_privacity_0", R.layout.fragment_terms_privacity);
      sKeys.put("layout/fragment_valida_account_0", R.layout.fragment_valida_account);
      sKeys.put("layout/go_pro_dialog_layout_0", R.layout.go_pro_dialog_layout);
      sKeys.put("layout/item_my_invoice_detail_0", R.layout.item_my_invoice_detail);
      sKeys.put("layout/items_address_reports_0", R.layout.items_address_reports);
      sKeys.put("layout/items_nir_reports_0", R.layout.items_nir_reports);
      sKeys.put("layout/items_photo_reports_0", R.layout.items_photo_reports);
      // The last entry. Its tag pairs with the LAYOUT_LAYOUTMODALBOTTOMSHEET case in
      // getDataBinder, and its value is the key stored for index 46 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_modal_bottom_sheet_0", R.layout.layout_modal_bottom_sheet);
    }
  }
}
