/*
 * Maps Android layout resource ids and root-view tag strings to data-binding classes for this
 * package's layouts, so the data binding library can build the binding object for an inflated
 * view. A layout id is first turned into a small local id through a static SparseIntArray. A
 * switch on that local id then checks the root view's tag string and constructs the matching
 * *BindingImpl with the given component and view. getLayoutId runs the reverse path, from a tag
 * string back to the R.layout id, and convertBrIdToString turns a small binding-variable id into
 * its name. The lookup tables and the switch share one set of layout names and must stay in step,
 * while collectDependencies adds one more mapper from the library's base adapters package.
 */
package com.zenraren.wuliudidi;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.databinding.ActEvaluationDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActFlowControlBindingImpl;
import com.zenraren.wuliudidi.databinding.ActFlowControlDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActMallBindingImpl;
import com.zenraren.wuliudidi.databinding.ActNewRzOrderDetailLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.ActNewRzOrderGdDetailLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.ActOneCarOneCommentBindingImpl;
import com.zenraren.wuliudidi.databinding.ActShowBigImgBindingImpl;
import com.zenraren.wuliudidi.databinding.ActUploadCargoPhotoBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityCzAddTruckTypeBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzAddBankCardBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzAddDriveLicenseBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzAuthFailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzAuthenticationBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzBaseBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzBillListBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzCalculatingDistanceBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzDriveLicenseListBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzDriverLicenseBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzDrivingLicenseBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzIdCardBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzLoginBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzMainBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzMessageDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzMessageListBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzMyBankCardBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzMycardsHomeBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzNewCertificationBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzNewIdcardBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOcrDriverBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOcrIdcardFrontBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOcrIdcardReverseBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOcrResultBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderAndTransportfeeImageLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderListBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzOrderNewDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzPlaceStartBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzRegisterBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzSetnewpasswordBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzSupplementaryBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTestIndexBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportRouteBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeImageDetailBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeListBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTransportfeeMainBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTruckDetailsBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzTrucksBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadExceptionSituationBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadOrderInformationBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzUploadTransportfeeBindingImpl;
import com.zenraren.wuliudidi.databinding.ActivityRzVeracityBindingImpl;
import com.zenraren.wuliudidi.databinding.DialogChoseCompanyLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.DialogPermissionLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.DialogReceiptLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.FragUploadReceiptListBindingImpl;
import com.zenraren.wuliudidi.databinding.FragmentRzGoodssupplierBindingImpl;
import com.zenraren.wuliudidi.databinding.FragmentRzMessageBindingImpl;
import com.zenraren.wuliudidi.databinding.FragmentRzNewGoodsBindingImpl;
import com.zenraren.wuliudidi.databinding.FragmentRzNewOrdertakeBindingImpl;
import com.zenraren.wuliudidi.databinding.FragmentRzOrdertakeBindingImpl;
import com.zenraren.wuliudidi.databinding.ItemOrderDetailLabaelViewBindingImpl;
import com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBindingImpl;
import com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBindingImpl;
import com.zenraren.wuliudidi.databinding.LeftmenuRzOrdertakeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup data and no instance state, so every instance behaves the same. Each
 * layout appears in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the single-view getDataBinder, and a tag key in InnerLayoutIdLookup. Leaving out the put or
 * the case makes getDataBinder return null for that layout, and leaving out the tag key makes
 * getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 67 with no gaps and no repeats. They must stay above zero because
   * SparseIntArray.get answers 0 for a key it lacks, and getDataBinder treats 0 as "not one of
   * these layouts", so a constant of 0 would never reach its case.
   */
  private static final int LAYOUT_ACTEVALUATIONDETAIL = 1;

  /**
   * Ids follow the alphabetical order of the layout names, so act_flow_control gets 2 and
   * act_flow_control_detail, which sorts right after it, gets 3. Nothing in the shown code depends
   * on that order beyond each id being unique and positive.
   */
  private static final int LAYOUT_ACTFLOWCONTROL = 2;

  private static final int LAYOUT_ACTFLOWCONTROLDETAIL = 3;

  private static final int LAYOUT_ACTMALL = 4;

  private static final int LAYOUT_ACTNEWRZORDERDETAILLAYOUT = 5;

  private static final int LAYOUT_ACTNEWRZORDERGDDETAILLAYOUT = 6;

  private static final int LAYOUT_ACTONECARONECOMMENT = 7;

  private static final int LAYOUT_ACTSHOWBIGIMG = 8;

  private static final int LAYOUT_ACTUPLOADCARGOPHOTO = 9;

  /**
   * Names beginning with activity_ start here at 10, after the nine act_ names, because the
   * underscore in act_ sorts before the i in activity. Both groups are handled identically by
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCZADDTRUCKTYPE = 10;

  private static final int LAYOUT_ACTIVITYRZADDBANKCARD = 11;

  private static final int LAYOUT_ACTIVITYRZADDDRIVELICENSE = 12;

  private static final int LAYOUT_ACTIVITYRZAUTHFAIL = 13;

  private static final int LAYOUT_ACTIVITYRZAUTHENTICATION = 14;

  private static final int LAYOUT_ACTIVITYRZBASE = 15;

  private static final int LAYOUT_ACTIVITYRZBILLLIST = 16;

  private static final int LAYOUT_ACTIVITYRZCALCULATINGDISTANCE = 17;

  private static final int LAYOUT_ACTIVITYRZDRIVELICENSELIST = 18;

  /**
   * Ids 19 and 20 belong to two layouts whose names differ only after activity_rz_driv. They have
   * separate binding classes and separate tags, so neither can stand in for the other.
   */
  private static final int LAYOUT_ACTIVITYRZDRIVERLICENSE = 19;

  private static final int LAYOUT_ACTIVITYRZDRIVINGLICENSE = 20;

  private static final int LAYOUT_ACTIVITYRZIDCARD = 21;

  private static final int LAYOUT_ACTIVITYRZLOGIN = 22;

  private static final int LAYOUT_ACTIVITYRZMAIN = 23;

  private static final int LAYOUT_ACTIVITYRZMESSAGEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYRZMESSAGELIST = 25;

  private static final int LAYOUT_ACTIVITYRZMYBANKCARD = 26;

  private static final int LAYOUT_ACTIVITYRZMYCARDSHOME = 27;

  private static final int LAYOUT_ACTIVITYRZNEWCERTIFICATION = 28;

  private static final int LAYOUT_ACTIVITYRZNEWIDCARD = 29;

  private static final int LAYOUT_ACTIVITYRZOCRDRIVER = 30;

  private static final int LAYOUT_ACTIVITYRZOCRIDCARDFRONT = 31;

  private static final int LAYOUT_ACTIVITYRZOCRIDCARDREVERSE = 32;

  private static final int LAYOUT_ACTIVITYRZOCRRESULT = 33;

  private static final int LAYOUT_ACTIVITYRZORDERANDTRANSPORTFEEIMAGELAYOUT = 34;

  private static final int LAYOUT_ACTIVITYRZORDERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYRZORDERLIST = 36;

  private static final int LAYOUT_ACTIVITYRZORDERNEWDETAIL = 37;

  private static final int LAYOUT_ACTIVITYRZPLACESTART = 38;

  private static final int LAYOUT_ACTIVITYRZREGISTER = 39;

  private static final int LAYOUT_ACTIVITYRZSETNEWPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYRZSUPPLEMENTARY = 41;

  private static final int LAYOUT_ACTIVITYRZTESTINDEX = 42;

  private static final int LAYOUT_ACTIVITYRZTRANSPORTROUTE = 43;

  private static final int LAYOUT_ACTIVITYRZTRANSPORTFEEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYRZTRANSPORTFEEIMAGEDETAIL = 45;

  private static final int LAYOUT_ACTIVITYRZTRANSPORTFEELIST = 46;

  private static final int LAYOUT_ACTIVITYRZTRANSPORTFEEMAIN = 47;

  private static final int LAYOUT_ACTIVITYRZTRUCKDETAILS = 48;

  private static final int LAYOUT_ACTIVITYRZTRUCKS = 49;

  private static final int LAYOUT_ACTIVITYRZUPLOADEXCEPTIONSITUATION = 50;

  private static final int LAYOUT_ACTIVITYRZUPLOADLAYOUT = 51;

  private static final int LAYOUT_ACTIVITYRZUPLOADORDERINFORMATION = 52;

  private static final int LAYOUT_ACTIVITYRZUPLOADTRANSPORTFEE = 53;

  private static final int LAYOUT_ACTIVITYRZVERACITY = 54;

  /**
   * The three dialog layouts at 55 to 57, and the fragment, item, toolbar and menu layouts after
   * them, are bound exactly like the activity layouts. The mapper makes no distinction based on
   * how the inflated view is used.
   */
  private static final int LAYOUT_DIALOGCHOSECOMPANYLAYOUT = 55;

  private static final int LAYOUT_DIALOGPERMISSIONLAYOUT = 56;

  private static final int LAYOUT_DIALOGRECEIPTLAYOUT = 57;

  private static final int LAYOUT_FRAGUPLOADRECEIPTLIST = 58;

  /**
   * Ids 59 to 63 cover the fragment_rz_ layouts. frag_upload_receipt_list sits before them at 58
   * because after "frag" its next character is an underscore, which sorts before the m in
   * "fragment".
   */
  private static final int LAYOUT_FRAGMENTRZGOODSSUPPLIER = 59;

  private static final int LAYOUT_FRAGMENTRZMESSAGE = 60;

  private static final int LAYOUT_FRAGMENTRZNEWGOODS = 61;

  private static final int LAYOUT_FRAGMENTRZNEWORDERTAKE = 62;

  private static final int LAYOUT_FRAGMENTRZORDERTAKE = 63;

  private static final int LAYOUT_ITEMORDERDETAILLABAELVIEW = 64;

  private static final int LAYOUT_ITEMORDERHEADERLOCATIONLAYOUT = 65;

  private static final int LAYOUT_LAYOUTWHITETOOLBAR = 66;

  /**
   * 67 is the highest local id and equals the number of layouts. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LEFTMENURZORDERTAKE = 67;

  /**
   * Translates the app's R.layout resource ids into the compact local ids above, so the switch in
   * getDataBinder can use the LAYOUT_ constants as its case labels. The table is filled once in
   * the static block below and only read afterwards. SparseIntArray keeps the int keys and values
   * unboxed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once when the class is initialized, before any method can read the table. For example,
    // a later lookup of R.layout.act_evaluation_detail finds 1, which selects the
    // LAYOUT_ACTEVALUATIONDETAIL case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_evaluation_detail, LAYOUT_ACTEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_flow_control, LAYOUT_ACTFLOWCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_flow_control_detail, LAYOUT_ACTFLOWCONTROLDETAIL);
    // Example trace: getDataBinder(component, view, R.layout.act_mall) reads 4 here and passes the
    // > 0 test. The case for 4 then builds an ActMallBindingImpl only if the root tag equals
    // layout/act_mall_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mall, LAYOUT_ACTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_rz_order_detail_layout, LAYOUT_ACTNEWRZORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_rz_order_gd_detail_layout, LAYOUT_ACTNEWRZORDERGDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_one_car_one_comment, LAYOUT_ACTONECARONECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_show_big_img, LAYOUT_ACTSHOWBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_upload_cargo_photo, LAYOUT_ACTUPLOADCARGOPHOTO);
    // Keys are R.layout fields read when this block runs. If two layouts ever shared an id value,
    // SparseIntArray.put would replace the earlier pair with the later one, and the first layout
    // could no longer reach its case through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cz_add_truck_type, LAYOUT_ACTIVITYCZADDTRUCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_add_bank_card, LAYOUT_ACTIVITYRZADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_add_drive_license, LAYOUT_ACTIVITYRZADDDRIVELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_auth_fail, LAYOUT_ACTIVITYRZAUTHFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_authentication, LAYOUT_ACTIVITYRZAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_base, LAYOUT_ACTIVITYRZBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_bill_list, LAYOUT_ACTIVITYRZBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_calculating_distance, LAYOUT_ACTIVITYRZCALCULATINGDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_drive_license_list, LAYOUT_ACTIVITYRZDRIVELICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_driver_license, LAYOUT_ACTIVITYRZDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_driving_license, LAYOUT_ACTIVITYRZDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_id_card, LAYOUT_ACTIVITYRZIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_login, LAYOUT_ACTIVITYRZLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_main, LAYOUT_ACTIVITYRZMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_message_detail, LAYOUT_ACTIVITYRZMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_message_list, LAYOUT_ACTIVITYRZMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_my_bank_card, LAYOUT_ACTIVITYRZMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_mycards_home, LAYOUT_ACTIVITYRZMYCARDSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_new_certification, LAYOUT_ACTIVITYRZNEWCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_new_idcard, LAYOUT_ACTIVITYRZNEWIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_ocr_driver, LAYOUT_ACTIVITYRZOCRDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_ocr_idcard_front, LAYOUT_ACTIVITYRZOCRIDCARDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_ocr_idcard_reverse, LAYOUT_ACTIVITYRZOCRIDCARDREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_ocr_result, LAYOUT_ACTIVITYRZOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_order_and_transportfee_image_layout, LAYOUT_ACTIVITYRZORDERANDTRANSPORTFEEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_order_detail, LAYOUT_ACTIVITYRZORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_order_list, LAYOUT_ACTIVITYRZORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_order_new_detail, LAYOUT_ACTIVITYRZORDERNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_place_start, LAYOUT_ACTIVITYRZPLACESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_register, LAYOUT_ACTIVITYRZREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_setnewpassword, LAYOUT_ACTIVITYRZSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_supplementary, LAYOUT_ACTIVITYRZSUPPLEMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_test_index, LAYOUT_ACTIVITYRZTESTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_transport_route, LAYOUT_ACTIVITYRZTRANSPORTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_transportfee_detail, LAYOUT_ACTIVITYRZTRANSPORTFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_transportfee_image_detail, LAYOUT_ACTIVITYRZTRANSPORTFEEIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_transportfee_list, LAYOUT_ACTIVITYRZTRANSPORTFEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_transportfee_main, LAYOUT_ACTIVITYRZTRANSPORTFEEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_truck_details, LAYOUT_ACTIVITYRZTRUCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_trucks, LAYOUT_ACTIVITYRZTRUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_upload_exception_situation, LAYOUT_ACTIVITYRZUPLOADEXCEPTIONSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_upload_layout, LAYOUT_ACTIVITYRZUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_upload_order_information, LAYOUT_ACTIVITYRZUPLOADORDERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_upload_transportfee, LAYOUT_ACTIVITYRZUPLOADTRANSPORTFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rz_veracity, LAYOUT_ACTIVITYRZVERACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chose_company_layout, LAYOUT_DIALOGCHOSECOMPANYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_layout, LAYOUT_DIALOGPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt_layout, LAYOUT_DIALOGRECEIPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_upload_receipt_list, LAYOUT_FRAGUPLOADRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rz_goodssupplier, LAYOUT_FRAGMENTRZGOODSSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rz_message, LAYOUT_FRAGMENTRZMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rz_new_goods, LAYOUT_FRAGMENTRZNEWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rz_new_ordertake, LAYOUT_FRAGMENTRZNEWORDERTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rz_ordertake, LAYOUT_FRAGMENTRZORDERTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_labael_view, LAYOUT_ITEMORDERDETAILLABAELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_header_location_layout, LAYOUT_ITEMORDERHEADERLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_toolbar, LAYOUT_LAYOUTWHITETOOLBAR);
    // This is the last entry, for local id 67. After the block the table holds one pair per
    // LAYOUT_ constant, 67 in all, and nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leftmenu_rz_ordertake, LAYOUT_LEFTMENURZORDERTAKE);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns null when layoutId is
   * not one of this mapper's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout. Otherwise it returns a new
   * binding instance on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so any resource id not put in the static
    // block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to inspect the view. For 0 the method goes straight to return null
    // without touching view, so a null view paired with an unknown layout id does not throw.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view really came from the expected layout.
      // The switch below compares it as a string against the one tag this mapper accepts for each
      // layout.
      final Object tag = view.getTag();
      // A known layout with an untagged root view fails here, before any case runs, so a binding
      // is never built over a view whose layout cannot be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so control never falls through
      // from one case to the next or leaves the switch for a known id.
      switch(localizedLayoutId) {
        // Each case follows one pattern. The tag must exactly equal layout/, then the layout name,
        // then _0. The comparison calls equals on the string literal, so a tag that is not a
        // String is simply unequal rather than causing a ClassCastException. The binding class
        // then receives the component and view unchanged.
        case  LAYOUT_ACTEVALUATIONDETAIL: {
          if ("layout/act_evaluation_detail_0".equals(tag)) {
            return new ActEvaluationDetailBindingImpl(component, view);
          }
          // The message includes the tag that was found, so a view inflated from a different
          // layout, or one whose tag was replaced by setTag, shows which tag it actually carried.
          throw new IllegalArgumentException("The tag for act_evaluation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFLOWCONTROL: {
          if ("layout/act_flow_control_0".equals(tag)) {
            return new ActFlowControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_flow_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFLOWCONTROLDETAIL: {
          if ("layout/act_flow_control_detail_0".equals(tag)) {
            return new ActFlowControlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_flow_control_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMALL: {
          if ("layout/act_mall_0".equals(tag)) {
            return new ActMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWRZORDERDETAILLAYOUT: {
          if ("layout/act_new_rz_order_detail_layout_0".equals(tag)) {
            return new ActNewRzOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_rz_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWRZORDERGDDETAILLAYOUT: {
          if ("layout/act_new_rz_order_gd_detail_layout_0".equals(tag)) {
            return new ActNewRzOrderGdDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_rz_order_gd_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTONECARONECOMMENT: {
          if ("layout/act_one_car_one_comment_0".equals(tag)) {
            return new ActOneCarOneCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_one_car_one_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOWBIGIMG: {
          if ("layout/act_show_big_img_0".equals(tag)) {
            return new ActShowBigImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_show_big_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUPLOADCARGOPHOTO: {
          if ("layout/act_upload_cargo_photo_0".equals(tag)) {
            return new ActUploadCargoPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_upload_cargo_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCZADDTRUCKTYPE: {
          if ("layout/activity_cz_add_truck_type_0".equals(tag)) {
            return new ActivityCzAddTruckTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cz_add_truck_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZADDBANKCARD: {
          if ("layout/activity_rz_add_bank_card_0".equals(tag)) {
            return new ActivityRzAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_add_bank_card is invalid. Received: " + tag);
        }
        // A matched tag passes the caller's component through untouched. This mapper neither
        // creates nor checks a DataBindingComponent, so a null component goes straight to the
        // binding constructor.
        case  LAYOUT_ACTIVITYRZADDDRIVELICENSE: {
          if ("layout/activity_rz_add_drive_license_0".equals(tag)) {
            return new ActivityRzAddDriveLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_add_drive_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZAUTHFAIL: {
          if ("layout/activity_rz_auth_fail_0".equals(tag)) {
            return new ActivityRzAuthFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_auth_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZAUTHENTICATION: {
          if ("layout/activity_rz_authentication_0".equals(tag)) {
            return new ActivityRzAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZBASE: {
          // This literal must stay identical to the key for the same layout in
          // InnerLayoutIdLookup. If one were edited alone, getLayoutId would map the tag to a
          // layout whose case then rejects it.
          if ("layout/activity_rz_base_0".equals(tag)) {
            return new ActivityRzBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZBILLLIST: {
          if ("layout/activity_rz_bill_list_0".equals(tag)) {
            return new ActivityRzBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZCALCULATINGDISTANCE: {
          if ("layout/activity_rz_calculating_distance_0".equals(tag)) {
            return new ActivityRzCalculatingDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_calculating_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZDRIVELICENSELIST: {
          if ("layout/activity_rz_drive_license_list_0".equals(tag)) {
            return new ActivityRzDriveLicenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_drive_license_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZDRIVERLICENSE: {
          if ("layout/activity_rz_driver_license_0".equals(tag)) {
            return new ActivityRzDriverLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_driver_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZDRIVINGLICENSE: {
          if ("layout/activity_rz_driving_license_0".equals(tag)) {
            return new ActivityRzDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZIDCARD: {
          if ("layout/activity_rz_id_card_0".equals(tag)) {
            return new ActivityRzIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_id_card is invalid. Received: " + tag);
        }
        // Like every case, this one constructs a fresh ActivityRzLoginBindingImpl. Nothing is
        // cached, so two calls with the same view give two distinct binding objects.
        case  LAYOUT_ACTIVITYRZLOGIN: {
          if ("layout/activity_rz_login_0".equals(tag)) {
            return new ActivityRzLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZMAIN: {
          if ("layout/activity_rz_main_0".equals(tag)) {
            return new ActivityRzMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZMESSAGEDETAIL: {
          if ("layout/activity_rz_message_detail_0".equals(tag)) {
            return new ActivityRzMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZMESSAGELIST: {
          if ("layout/activity_rz_message_list_0".equals(tag)) {
            return new ActivityRzMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_message_list is invalid. Received: " + tag);
        }
        // The local id from the lookup, 26 here, and the tag must agree. Suppose a view tagged
        // layout/activity_rz_mycards_home_0 (id 27) is passed with
        // R.layout.activity_rz_my_bank_card. It lands in this case and throws, because the tag is
        // checked only against this case's literal.
        case  LAYOUT_ACTIVITYRZMYBANKCARD: {
          if ("layout/activity_rz_my_bank_card_0".equals(tag)) {
            return new ActivityRzMyBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_my_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZMYCARDSHOME: {
          if ("layout/activity_rz_mycards_home_0".equals(tag)) {
            return new ActivityRzMycardsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_mycards_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZNEWCERTIFICATION: {
          if ("layout/activity_rz_new_certification_0".equals(tag)) {
            return new ActivityRzNewCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_new_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZNEWIDCARD: {
          if ("layout/activity_rz_new_idcard_0".equals(tag)) {
            return new ActivityRzNewIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_new_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZOCRDRIVER: {
          if ("layout/activity_rz_ocr_driver_0".equals(tag)) {
            return new ActivityRzOcrDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_ocr_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZOCRIDCARDFRONT: {
          if ("layout/activity_rz_ocr_idcard_front_0".equals(tag)) {
            return new ActivityRzOcrIdcardFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_ocr_idcard_front is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZOCRIDCARDREVERSE: {
          if ("layout/activity_rz_ocr_idcard_reverse_0".equals(tag)) {
            return new ActivityRzOcrIdcardReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_ocr_idcard_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZOCRRESULT: {
          if ("layout/activity_rz_ocr_result_0".equals(tag)) {
            return new ActivityRzOcrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_ocr_result is invalid. Received: " + tag);
        }
        // A long layout name changes nothing. The case label is 34, the value put for
        // R.layout.activity_rz_order_and_transportfee_image_layout, and the tag is that same name
        // framed by layout/ and _0.
        case  LAYOUT_ACTIVITYRZORDERANDTRANSPORTFEEIMAGELAYOUT: {
          if ("layout/activity_rz_order_and_transportfee_image_layout_0".equals(tag)) {
            return new ActivityRzOrderAndTransportfeeImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_order_and_transportfee_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZORDERDETAIL: {
          if ("layout/activity_rz_order_detail_0".equals(tag)) {
            return new ActivityRzOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZORDERLIST: {
          if ("layout/activity_rz_order_list_0".equals(tag)) {
            return new ActivityRzOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZORDERNEWDETAIL: {
          if ("layout/activity_rz_order_new_detail_0".equals(tag)) {
            return new ActivityRzOrderNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_order_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZPLACESTART: {
          if ("layout/activity_rz_place_start_0".equals(tag)) {
            return new ActivityRzPlaceStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_place_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZREGISTER: {
          if ("layout/activity_rz_register_0".equals(tag)) {
            return new ActivityRzRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZSETNEWPASSWORD: {
          if ("layout/activity_rz_setnewpassword_0".equals(tag)) {
            return new ActivityRzSetnewpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_setnewpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZSUPPLEMENTARY: {
          if ("layout/activity_rz_supplementary_0".equals(tag)) {
            return new ActivityRzSupplementaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_supplementary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTESTINDEX: {
          if ("layout/activity_rz_test_index_0".equals(tag)) {
            return new ActivityRzTestIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_test_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTRANSPORTROUTE: {
          if ("layout/activity_rz_transport_route_0".equals(tag)) {
            return new ActivityRzTransportRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_transport_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTRANSPORTFEEDETAIL: {
          if ("layout/activity_rz_transportfee_detail_0".equals(tag)) {
            return new ActivityRzTransportfeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_transportfee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTRANSPORTFEEIMAGEDETAIL: {
          if ("layout/activity_rz_transportfee_image_detail_0".equals(tag)) {
            return new ActivityRzTransportfeeImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_transportfee_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTRANSPORTFEELIST: {
          if ("layout/activity_rz_transportfee_list_0".equals(tag)) {
            return new ActivityRzTransportfeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_transportfee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTRANSPORTFEEMAIN: {
          if ("layout/activity_rz_transportfee_main_0".equals(tag)) {
            return new ActivityRzTransportfeeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_transportfee_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZTRUCKDETAILS: {
          if ("layout/activity_rz_truck_details_0".equals(tag)) {
            return new ActivityRzTruckDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_truck_details is invalid. Received: " + tag);
        }
        // activity_rz_trucks (49) and activity_rz_truck_details (48) are matched on the whole tag.
        // The shorter name's literal never matches the longer one's tag, or the reverse.
        case  LAYOUT_ACTIVITYRZTRUCKS: {
          if ("layout/activity_rz_trucks_0".equals(tag)) {
            return new ActivityRzTrucksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_trucks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZUPLOADEXCEPTIONSITUATION: {
          if ("layout/activity_rz_upload_exception_situation_0".equals(tag)) {
            return new ActivityRzUploadExceptionSituationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_upload_exception_situation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZUPLOADLAYOUT: {
          if ("layout/activity_rz_upload_layout_0".equals(tag)) {
            return new ActivityRzUploadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_upload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZUPLOADORDERINFORMATION: {
          if ("layout/activity_rz_upload_order_information_0".equals(tag)) {
            return new ActivityRzUploadOrderInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_upload_order_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZUPLOADTRANSPORTFEE: {
          if ("layout/activity_rz_upload_transportfee_0".equals(tag)) {
            return new ActivityRzUploadTransportfeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_upload_transportfee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZVERACITY: {
          if ("layout/activity_rz_veracity_0".equals(tag)) {
            return new ActivityRzVeracityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_veracity is invalid. Received: " + tag);
        }
        // Dialog layouts go through this same single-view path. The root of the inflated dialog
        // content must therefore carry layout/dialog_chose_company_layout_0 as its tag.
        case  LAYOUT_DIALOGCHOSECOMPANYLAYOUT: {
          if ("layout/dialog_chose_company_layout_0".equals(tag)) {
            return new DialogChoseCompanyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chose_company_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONLAYOUT: {
          if ("layout/dialog_permission_layout_0".equals(tag)) {
            return new DialogPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIPTLAYOUT: {
          if ("layout/dialog_receipt_layout_0".equals(tag)) {
            return new DialogReceiptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receipt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGUPLOADRECEIPTLIST: {
          if ("layout/frag_upload_receipt_list_0".equals(tag)) {
            return new FragUploadReceiptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_upload_receipt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRZGOODSSUPPLIER: {
          if ("layout/fragment_rz_goodssupplier_0".equals(tag)) {
            return new FragmentRzGoodssupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rz_goodssupplier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRZMESSAGE: {
          if ("layout/fragment_rz_message_0".equals(tag)) {
            return new FragmentRzMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rz_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRZNEWGOODS: {
          if ("layout/fragment_rz_new_goods_0".equals(tag)) {
            return new FragmentRzNewGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rz_new_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRZNEWORDERTAKE: {
          if ("layout/fragment_rz_new_ordertake_0".equals(tag)) {
            return new FragmentRzNewOrdertakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rz_new_ordertake is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRZORDERTAKE: {
          if ("layout/fragment_rz_ordertake_0".equals(tag)) {
            return new FragmentRzOrdertakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rz_ordertake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILLABAELVIEW: {
          if ("layout/item_order_detail_labael_view_0".equals(tag)) {
            return new ItemOrderDetailLabaelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_labael_view is invalid. Received: " + tag);
        }
        // Each of the 67 cases names a distinct *BindingImpl imported at the top of the file, so
        // no binding class serves two layouts.
        case  LAYOUT_ITEMORDERHEADERLOCATIONLAYOUT: {
          if ("layout/item_order_header_location_layout_0".equals(tag)) {
            return new ItemOrderHeaderLocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_header_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWHITETOOLBAR: {
          if ("layout/layout_white_toolbar_0".equals(tag)) {
            return new LayoutWhiteToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_white_toolbar is invalid. Received: " + tag);
        }
        // This is the last case, local id 67. Its throw, like every other case's throw or return,
        // ends the method inside the switch.
        case  LAYOUT_LEFTMENURZORDERTAKE: {
          if ("layout/leftmenu_rz_ordertake_0".equals(tag)) {
            return new LeftmenuRzOrdertakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leftmenu_rz_ordertake is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for the id, not that an error occurred.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; it reads the tag from views[0] only. A null
   * or empty array gives null, and an unknown layout id gives null. A known id with an untagged
   * first view throws RuntimeException, and a known id with any tag gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table serves both getDataBinder forms, so a layout id is either known to both or
    // unknown to both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward are never examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local id is listed in this switch, so control always leaves it and reaches the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it turns a root-view tag such as layout/act_mall_0
   * into R.layout.act_mall. It returns 0 for any tag not in the table, for example one that ends
   * in _1 instead of _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers cannot tell the two
    // apart from the return value.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested class's map, so that map is built the first time
    // getLayoutId runs, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found Integer. Checking for null first avoids a NullPointerException from
    // unboxing a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup: 0 gives _all, 1 gives
   * receiverAddress, 2 gives data and 3 gives sendAddress. Any other id, including a negative one,
   * yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that this one reports as dependencies; here there is one, from the
   * com.android.databinding.library.baseAdapters package. A fresh list and a fresh mapper instance
   * are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, read only by convertBrIdToString. Its static block
   * runs on that method's first call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 carries the name _all, while 1 to 3 carry the three variable names known here. The
      // ids are dense from 0 to 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "receiverAddress");
      sKeys.put(2, "data");
      sKeys.put(3, "sendAddress");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. It holds the same 67 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but is keyed by the tag string that getDataBinder compares against.
   * Values are boxed Integers, and a miss returns null, which getLayoutId turns into 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 67 is the entry count. HashMap may round this capacity up internally, and no entries are
     * added after the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is layout/, then the layout name, then _0, which is the same literal the matching
      // case in getDataBinder accepts. For example, layout/act_evaluation_detail_0 gives
      // R.layout.act_evaluation_detail, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1.
      sKeys.put("layout/act_evaluation_detail_0", R.layout.act_evaluation_detail);
      sKeys.put("layout/act_flow_control_0", R.layout.act_flow_control);
      sKeys.put("layout/act_flow_control_detail_0", R.layout.act_flow_control_detail);
      sKeys.put("layout/act_mall_0", R.layout.act_mall);
      sKeys.put("layout/act_new_rz_order_detail_layout_0", R.layout.act_new_rz_order_detail_layout);
      sKeys.put("layout/act_new_rz_order_gd_detail_layout_0", R.layout.act_new_rz_order_gd_detail_layout);
      sKeys.put("layout/act_one_car_one_comment_0", R.layout.act_one_car_one_comment);
      sKeys.put("layout/act_show_big_img_0", R.layout.act_show_big_img);
      sKeys.put("layout/act_upload_cargo_photo_0", R.layout.act_upload_cargo_photo);
      sKeys.put("layout/activity_cz_add_truck_type_0", R.layout.activity_cz_add_truck_type);
      sKeys.put("layout/activity_rz_add_bank_card_0", R.layout.activity_rz_add_bank_card);
      sKeys.put("layout/activity_rz_add_drive_license_0", R.layout.activity_rz_add_drive_license);
      sKeys.put("layout/activity_rz_auth_fail_0", R.layout.activity_rz_auth_fail);
      sKeys.put("layout/activity_rz_authentication_0", R.layout.activity_rz_authentication);
      sKeys.put("layout/activity_rz_base_0", R.layout.activity_rz_base);
      sKeys.put("layout/activity_rz_bill_list_0", R.layout.activity_rz_bill_list);
      sKeys.put("layout/activity_rz_calculating_distance_0", R.layout.activity_rz_calculating_distance);
      sKeys.put("layout/activity_rz_drive_license_list_0", R.layout.activity_rz_drive_license_list);
      sKeys.put("layout/activity_rz_driver_license_0", R.layout.activity_rz_driver_license);
      sKeys.put("layout/activity_rz_driving_license_0", R.layout.activity_rz_driving_license);
      sKeys.put("layout/activity_rz_id_card_0", R.layout.activity_rz_id_card);
      sKeys.put("layout/activity_rz_login_0", R.layout.activity_rz_login);
      sKeys.put("layout/activity_rz_main_0", R.layout.activity_rz_main);
      sKeys.put("layout/activity_rz_message_detail_0", R.layout.activity_rz_message_detail);
      sKeys.put("layout/activity_rz_message_list_0", R.layout.activity_rz_message_list);
      sKeys.put("layout/activity_rz_my_bank_card_0", R.layout.activity_rz_my_bank_card);
      sKeys.put("layout/activity_rz_mycards_home_0", R.layout.activity_rz_mycards_home);
      sKeys.put("layout/activity_rz_new_certification_0", R.layout.activity_rz_new_certification);
      sKeys.put("layout/activity_rz_new_idcard_0", R.layout.activity_rz_new_idcard);
      sKeys.put("layout/activity_rz_ocr_driver_0", R.layout.activity_rz_ocr_driver);
      sKeys.put("layout/activity_rz_ocr_idcard_front_0", R.layout.activity_rz_ocr_idcard_front);
      sKeys.put("layout/activity_rz_ocr_idcard_reverse_0", R.layout.activity_rz_ocr_idcard_reverse);
      sKeys.put("layout/activity_rz_ocr_result_0", R.layout.activity_rz_ocr_result);
      sKeys.put("layout/activity_rz_order_and_transportfee_image_layout_0", R.layout.activity_rz_order_and_transportfee_image_layout);
      sKeys.put("layout/activity_rz_order_detail_0", R.layout.activity_rz_order_detail);
      sKeys.put("layout/activity_rz_order_list_0", R.layout.activity_rz_order_list);
      sKeys.put("layout/activity_rz_order_new_detail_0", R.layout.activity_rz_order_new_detail);
      sKeys.put("layout/activity_rz_place_start_0", R.layout.activity_rz_place_start);
      sKeys.put("layout/activity_rz_register_0", R.layout.activity_rz_register);
      sKeys.put("layout/activity_rz_setnewpassword_0", R.layout.activity_rz_setnewpassword);
      sKeys.put("layout/activity_rz_supplementary_0", R.layout.activity_rz_supplementary);
      sKeys.put("layout/activity_rz_test_index_0", R.layout.activity_rz_test_index);
      sKeys.put("layout/activity_rz_transport_route_0", R.layout.activity_rz_transport_route);
      sKeys.put("layout/activity_rz_transportfee_detail_0", R.layout.activity_rz_transportfee_detail);
      sKeys.put("layout/activity_rz_transportfee_image_detail_0", R.layout.activity_rz_transportfee_image_detail);
      sKeys.put("layout/activity_rz_transportfee_list_0", R.layout.activity_rz_transportfee_list);
      sKeys.put("layout/activity_rz_transportfee_main_0", R.layout.activity_rz_transportfee_main);
      sKeys.put("layout/activity_rz_truck_details_0", R.layout.activity_rz_truck_details);
      sKeys.put("layout/activity_rz_trucks_0", R.layout.activity_rz_trucks);
      sKeys.put("layout/activity_rz_upload_exception_situation_0", R.layout.activity_rz_upload_exception_situation);
      sKeys.put("layout/activity_rz_upload_layout_0", R.layout.activity_rz_upload_layout);
      sKeys.put("layout/activity_rz_upload_order_information_0", R.layout.activity_rz_upload_order_information);
      sKeys.put("layout/activity_rz_upload_transportfee_0", R.layout.activity_rz_upload_transportfee);
      sKeys.put("layout/activity_rz_veracity_0", R.layout.activity_rz_veracity);
      sKeys.put("layout/dialog_chose_company_layout_0", R.layout.dialog_chose_company_layout);
      sKeys.put("layout/dialog_permission_layout_0", R.layout.dialog_permission_layout);
      sKeys.put("layout/dialog_receipt_layout_0", R.layout.dialog_receipt_layout);
      sKeys.put("layout/frag_upload_receipt_list_0", R.layout.frag_upload_receipt_list);
      sKeys.put("layout/fragment_rz_goodssupplier_0", R.layout.fragment_rz_goodssupplier);
      sKeys.put("layout/fragment_rz_message_0", R.layout.fragment_rz_message);
      sKeys.put("layout/fragment_rz_new_goods_0", R.layout.fragment_rz_new_goods);
      sKeys.put("layout/fragment_rz_new_ordertake_0", R.layout.fragment_rz_new_ordertake);
      sKeys.put("layout/fragment_rz_ordertake_0", R.layout.fragment_rz_ordertake);
      sKeys.put("layout/item_order_detail_labael_view_0", R.layout.item_order_detail_labael_view);
      sKeys.put("layout/item_order_header_location_layout_0", R.layout.item_order_header_location_layout);
      sKeys.put("layout/layout_white_toolbar_0", R.layout.layout_white_toolbar);
      // This is the last of the 67 entries. With it, each tag accepted by a case in getDataBinder
      // also appears here as a key.
      sKeys.put("layout/leftmenu_rz_ordertake_0", R.layout.leftmenu_rz_ordertake);
    }
  }
}
