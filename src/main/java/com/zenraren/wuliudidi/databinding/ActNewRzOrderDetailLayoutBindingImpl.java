/*
 * Binds an order-detail screen's views to an OrderDetailBean and to two included layouts: a
 * toolbar binding and a location binding that receives sender and receiver addresses. The
 * constructor maps the inflated view tree into a 44-slot array, hands the slots to the superclass
 * fields, and schedules a first pass. setData and invalidateAll set bits in the shared mDirtyFlags
 * word under the object's lock and then request a rebind. executeBindings later snapshots and
 * clears that word, reads bean fields, derives text and visibilities from the order status and the
 * pound bill, writes them to the views, and then runs the two included bindings. Changes reported
 * by the included bindings set separate bits that skip every bean-derived step and only re-run
 * those included bindings.
 */
package com.zenraren.wuliudidi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean;
import com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter;

/**
 * Keeps three root-level containers as its own fields because the superclass constructor does not
 * receive them; slot 7 is the only one whose visibility is bound.
 */
public class ActNewRzOrderDetailLayoutBindingImpl extends ActNewRzOrderDetailLayoutBinding  {

    /**
     * Describes which slots of the binding array host included layouts; mapBindings uses it to
     * create the nested bindings in place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots for views that have ids but no binding expressions, so the
     * superclass fields can still reach them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count: slots 0 to 16 are views with binding expressions, 17 and 18
        // are included bindings, and 19 to 43 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The root view in slot 0 contains the toolbar include; its binding is stored in slot 17
        // and becomes titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {17},
            new int[] {R.layout.layout_white_toolbar});
        // The container in slot 1 contains the location include; its binding is stored in slot 18
        // and becomes orderDetailLocation, which later receives the formatted addresses.
        sIncludes.setIncludes(1, 
            new String[] {"item_order_header_location_layout"},
            new int[] {18},
            new int[] {R.layout.item_order_header_location_layout});
        // Slots 19 to 43 are filled by id lookup; adding a view here means widening the array size
        // above and the superclass argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.tv_fixedview_title, 23);
        sViewsWithIds.put(R.id.tv_fixedview_content, 24);
        sViewsWithIds.put(R.id.tv_headview_copy, 25);
        sViewsWithIds.put(R.id.order_detail_huowu, 26);
        sViewsWithIds.put(R.id.order_detail_hd, 27);
        sViewsWithIds.put(R.id.order_detail_bz, 28);
        sViewsWithIds.put(R.id.iv_order_detail_image, 29);
        sViewsWithIds.put(R.id.order_detail_zhuang_weight, 30);
        sViewsWithIds.put(R.id.order_detail_zhuang_address, 31);
        sViewsWithIds.put(R.id.order_detail_zhuang_contact, 32);
        sViewsWithIds.put(R.id.tv_contact, 33);
        sViewsWithIds.put(R.id.order_detail_zhuang_navigation, 34);
        sViewsWithIds.put(R.id.order_detail_xie_weight, 35);
        sViewsWithIds.put(R.id.order_detail_xie_address, 36);
        sViewsWithIds.put(R.id.order_detail_xie_contact, 37);
        sViewsWithIds.put(R.id.tv_x_contact, 38);
        sViewsWithIds.put(R.id.order_detail_xie_navigation, 39);
        sViewsWithIds.put(R.id.order_detail_bd_layout, 40);
        sViewsWithIds.put(R.id.order_detail_bjgj, 41);
        sViewsWithIds.put(R.id.order_detail_cancel, 42);
        sViewsWithIds.put(R.id.order_detail_upload, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 1 that hosts the location include; it is kept only so its binding tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Section whose visibility goes to GONE when the order status is CANCEL or EXPIRED.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills all 44 slots before
     * the private constructor distributes them.
     */
    public ActNewRzOrderDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActNewRzOrderDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings that
        // onFieldChange handles as ids 0 and 1. Each cast assumes the layout put the expected view
        // type in that slot; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[13]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[14]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (com.zenraren.wuliudidi.czrestruct.businessview.OrderDetailConvenientToolView) bindings[41]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[27]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[26]
            , (com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBinding) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[3]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (android.support.v4.widget.NestedScrollView) bindings[22]
            , (com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tags that mapBindings used to find these bound views, now that each is held
        // in a field.
        this.labBdh.setTag(null);
        this.labGbsj.setTag(null);
        this.labJz.setTag(null);
        this.llBottom.setTag(null);
        this.llJsxx.setTag(null);
        this.llWlxx.setTag(null);
        // Root-level containers are taken straight from the array because the superclass does not
        // store them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.orderDetailEndTime.setTag(null);
        this.orderDetailFy.setTag(null);
        this.orderDetailOil.setTag(null);
        this.orderDetailStartTime.setTag(null);
        this.orderDetailTydh.setTag(null);
        this.orderDetailXf.setTag(null);
        this.orderDetailXj.setTag(null);
        this.orderDetailYfbl.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full pass; it must come last because invalidateAll calls into
        // titleBar and orderDetailLocation, which are only assigned by the super call.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of both included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone passes every 0xc check in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included bindings get their own full invalidation, since this binding's flags do not
        // cover their views.
        titleBar.invalidateAll();
        orderDetailLocation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (orderDetailLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows the variable id; the only id accepted is 2.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            // Any other type throws ClassCastException; null is accepted and later shows defaults.
            setData((OrderDetailBean) variable);
        }
        else {
            // Returning false tells the caller the id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderDetailBean Data) {
        // The bean is stored before the flag is raised, so a pass triggered by that flag sees the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks a new bean; together with 0x8 it forms the 0xc mask that gates all
            // bean-derived work.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 2 changed.
        notifyPropertyChanged(2);
        // Only schedules executeBindings; views are not updated within this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share the same owner so their lifecycle-aware observation matches
        // this binding's.
        titleBar.setLifecycleOwner(lifecycleOwner);
        orderDetailLocation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed included binding reports a change; the return value says whether it
     * made this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the location binding and 1 the toolbar binding, matching the observed
        // count of 2 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailLocation((com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailLocation(com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBinding OrderDetailLocation, int fieldId) {
        // fieldId 0 is the whole-object change; any other property id is ignored and returns
        // false. Bit 0x1 passes no 0xc check, so it only leads to executeBindingsOn for the
        // included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding TitleBar, int fieldId) {
        // Same rule as for the location binding, but it records bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes display values from the bean and writes them to the views, then runs the included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setData arriving mid-pass sets fresh bits for a
        // later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so the whole pass uses one bean even if setData replaces it meanwhile.
        OrderDetailBean data = mData;
        java.lang.String dataGmtEndPeriod = null;
        com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean.PoundBillVO dataPoundBillVO = null;
        java.lang.String dataSenderAddressAlias = null;
        java.lang.String dataId = null;
        java.lang.String dataTotalFee = null;
        java.lang.String dataReceiverAddressAlias = null;
        java.lang.String dataShareCashPrice = null;
        java.lang.String dataShareConsumePrice = null;
        java.lang.String dataShareOilPrice = null;
        java.lang.String dataGmtStartPeriod = null;
        java.lang.String dataBillTemplate = null;
        java.lang.String dataStatus = null;
        boolean dataPoundBillVOIsNull = false;
        boolean dataSenderAddressAliasIsNull = false;
        boolean dataTotalFeeIsNull = false;
        boolean dataReceiverAddressAliasIsNull = false;
        boolean dataShareCashPriceIsNull = false;
        boolean dataShareConsumePriceIsNull = false;
        boolean dataShareOilPriceIsNull = false;
        boolean dataBillTemplateIsNull = false;
        boolean dataStatusEqualsWAITINGTOSEND = false;
        boolean dataStatusEqualsCANCEL = false;
        boolean dataStatusEqualsFINISHED = false;
        boolean dataStatusEqualsEXPIRED = false;
        boolean dataStatusEqualsTRANSPORT = false;
        int dataStatusEqualsFINISHEDVisibleGone = 0;
        int dataStatusEqualsFINISHEDGoneVisible = 0;
        java.lang.String totalFeeText = null;
        java.lang.String shareCashPriceText = null;
        java.lang.String shareConsumePriceText = null;
        java.lang.String shareOilPriceText = null;
        java.lang.String billTemplateText = null;
        java.lang.String dataPoundBillVOWeightTime = null;
        java.lang.String dataReceiverAddressCity = null;
        java.lang.String dataReceiverAddressDistrict = null;
        java.lang.String receiverCityDistrict = null;
        java.lang.String dataSenderAddressCity = null;
        java.lang.String dataSenderAddressDistrict = null;
        java.lang.String senderCityDistrict = null;
        java.lang.String dataPoundBillVOWeight = null;
        java.lang.String dataPoundBillVOWeightUnitText = null;
        java.lang.String weightWithUnit = null;
        java.lang.String dataPoundBillVOPoundBillId = null;
        boolean cancelOrExpired = false;
        boolean waitingOrTransport = false;
        java.lang.String poundBillIdText = null;
        java.lang.String senderAddressText = null;
        java.lang.String weightText = null;
        java.lang.String receiverAddressText = null;
        java.lang.String weightTimeText = null;
        int cancelOrExpiredGoneVisible = 0;
        int waitingOrTransportVisibleGone = 0;

        // Only a new bean (0x4) or a full invalidation (0x8) triggers the bean reads; child-only
        // changes (0x1, 0x2) skip straight to the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean every local stays null, so the defaults below apply: fees show
                // "0", the template shows "100/0/0", and the pound-bill labels are empty.
                if (data != null) {
                    // read data.gmtEndPeriod
                    dataGmtEndPeriod = data.getGmtEndPeriod();
                    // read data.poundBillVO
                    dataPoundBillVO = data.getPoundBillVO();
                    // read data.senderAddressAlias
                    dataSenderAddressAlias = data.getSenderAddressAlias();
                    // read data.id
                    dataId = data.getId();
                    // read data.totalFee
                    dataTotalFee = data.getTotalFee();
                    // read data.receiverAddressAlias
                    dataReceiverAddressAlias = data.getReceiverAddressAlias();
                    // read data.shareCashPrice
                    dataShareCashPrice = data.getShareCashPrice();
                    // read data.shareConsumePrice
                    dataShareConsumePrice = data.getShareConsumePrice();
                    // read data.shareOilPrice
                    dataShareOilPrice = data.getShareOilPrice();
                    // read data.gmtStartPeriod
                    dataGmtStartPeriod = data.getGmtStartPeriod();
                    // read data.billTemplate
                    dataBillTemplate = data.getBillTemplate();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read data.poundBillVO == null
                dataPoundBillVOIsNull = (dataPoundBillVO) == (null);
                // read data.senderAddressAlias == null
                dataSenderAddressAliasIsNull = (dataSenderAddressAlias) == (null);
                // read data.totalFee == null
                dataTotalFeeIsNull = (dataTotalFee) == (null);
                // read data.receiverAddressAlias == null
                dataReceiverAddressAliasIsNull = (dataReceiverAddressAlias) == (null);
                // read data.shareCashPrice == null
                dataShareCashPriceIsNull = (dataShareCashPrice) == (null);
                // read data.shareConsumePrice == null
                dataShareConsumePriceIsNull = (dataShareConsumePrice) == (null);
                // read data.shareOilPrice == null
                dataShareOilPriceIsNull = (dataShareOilPrice) == (null);
                // read data.billTemplate == null
                dataBillTemplateIsNull = (dataBillTemplate) == (null);
            // Each null check records the chosen branch as an extra bit in the local dirtyFlags,
            // and later blocks test those bits so only the values that branch will display are
            // read. A non-null pound bill sets 0x10000, 0x10000000 and 0x400000000, which gate the
            // poundBillId, weight-with-unit and weightTime reads.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPoundBillVOIsNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // A null sender alias sets 0x800000, which makes the block further down build the
                // text from city and district instead.
                if(dataSenderAddressAliasIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataTotalFeeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // A null receiver alias sets 0x80000000, which gates the receiver city and
                // district read.
                if(dataReceiverAddressAliasIsNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataShareCashPriceIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataShareConsumePriceIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataShareOilPriceIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataBillTemplateIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // A null status leaves all three results false, which ends up as: bottom bar GONE,
                // slot-7 section VISIBLE, llWlxx VISIBLE, llJsxx GONE.
                if (dataStatus != null) {
                    // read data.status.equals("WAITING_TO_SEND")
                    dataStatusEqualsWAITINGTOSEND = dataStatus.equals("WAITING_TO_SEND");
                    // read data.status.equals("CANCEL")
                    dataStatusEqualsCANCEL = dataStatus.equals("CANCEL");
                    // read data.status.equals("FINISHED")
                    dataStatusEqualsFINISHED = dataStatus.equals("FINISHED");
                }
            if((dirtyFlags & 0xcL) != 0) {
                // Not WAITING_TO_SEND sets 0x100, and only then is TRANSPORT tested further down,
                // the same short-circuit as the combined condition.
                if(dataStatusEqualsWAITINGTOSEND) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // Not CANCEL sets 0x40, and only then is EXPIRED tested further down.
                if(dataStatusEqualsCANCEL) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // FINISHED decides between llJsxx and llWlxx; the two visibilities below are
                // always opposite, so exactly one of them shows.
                if(dataStatusEqualsFINISHED) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read data.status.equals("FINISHED") ? View.VISIBLE : View.GONE
                dataStatusEqualsFINISHEDVisibleGone = ((dataStatusEqualsFINISHED) ? (View.VISIBLE) : (View.GONE));
                // read data.status.equals("FINISHED") ? View.GONE : View.VISIBLE
                dataStatusEqualsFINISHEDGoneVisible = ((dataStatusEqualsFINISHED) ? (View.GONE) : (View.VISIBLE));
        }
        // Each missing price becomes the string "0" and a missing template becomes "100/0/0".
        // Example: shareOilPrice null and shareCashPrice "120" give oil "0" and cash "120".
        if ((dirtyFlags & 0xcL) != 0) {

                // read data.totalFee == null ? "0" : data.totalFee
                totalFeeText = ((dataTotalFeeIsNull) ? ("0") : (dataTotalFee));
                // read data.shareCashPrice == null ? "0" : data.shareCashPrice
                shareCashPriceText = ((dataShareCashPriceIsNull) ? ("0") : (dataShareCashPrice));
                // read data.shareConsumePrice == null ? "0" : data.shareConsumePrice
                shareConsumePriceText = ((dataShareConsumePriceIsNull) ? ("0") : (dataShareConsumePrice));
                // read data.shareOilPrice == null ? "0" : data.shareOilPrice
                shareOilPriceText = ((dataShareOilPriceIsNull) ? ("0") : (dataShareOilPrice));
                // read data.billTemplate == null ? "100/0/0" : data.billTemplate
                billTemplateText = ((dataBillTemplateIsNull) ? ("100/0/0") : (dataBillTemplate));
        }
        // This bit is set only when the pound bill is non-null, so weightTime is read only when it
        // will be shown.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (dataPoundBillVO != null) {
                    // read data.poundBillVO.weightTime
                    dataPoundBillVOWeightTime = dataPoundBillVO.getWeightTime();
                }
        }
        // Reached only when the status is not CANCEL, so EXPIRED is tested only when the first
        // half of the condition is false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataStatus != null) {
                    // read data.status.equals("EXPIRED")
                    dataStatusEqualsEXPIRED = dataStatus.equals("EXPIRED");
                }
        }
        // Receiver alias is null: the text is city, a space, then district. Example: city "A" and
        // district "B" give "A B".
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (data != null) {
                    // read data.receiverAddressCity
                    dataReceiverAddressCity = data.getReceiverAddressCity();
                    // read data.receiverAddressDistrict
                    dataReceiverAddressDistrict = data.getReceiverAddressDistrict();
                }


                // read ((data.receiverAddressCity) + (" ")) + (data.receiverAddressDistrict)
                receiverCityDistrict = ((dataReceiverAddressCity) + (" ")) + (dataReceiverAddressDistrict);
        }
        // Same fallback for the sender: with no alias, city "A" and district "B" give "A B".
        if ((dirtyFlags & 0x800000L) != 0) {

                if (data != null) {
                    // read data.senderAddressCity
                    dataSenderAddressCity = data.getSenderAddressCity();
                    // read data.senderAddressDistrict
                    dataSenderAddressDistrict = data.getSenderAddressDistrict();
                }


                // read ((data.senderAddressCity) + (" ")) + (data.senderAddressDistrict)
                senderCityDistrict = ((dataSenderAddressCity) + (" ")) + (dataSenderAddressDistrict);
        }
        // Weight and unit text are joined with no separator. Example: weight "30" and unit text
        // "kg" give "30kg".
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (dataPoundBillVO != null) {
                    // read data.poundBillVO.weight
                    dataPoundBillVOWeight = dataPoundBillVO.getWeight();
                    // read data.poundBillVO.weightUnitText
                    dataPoundBillVOWeightUnitText = dataPoundBillVO.getWeightUnitText();
                }


                // read (data.poundBillVO.weight) + (data.poundBillVO.weightUnitText)
                weightWithUnit = (dataPoundBillVOWeight) + (dataPoundBillVOWeightUnitText);
        }
        // Reached only when the status is not WAITING_TO_SEND, so TRANSPORT is tested only then.
        if ((dirtyFlags & 0x100L) != 0) {

                if (dataStatus != null) {
                    // read data.status.equals("TRANSPORT")
                    dataStatusEqualsTRANSPORT = dataStatus.equals("TRANSPORT");
                }
        }
        // The pound bill id is read only when the pound bill exists; otherwise the label gets "".
        if ((dirtyFlags & 0x10000L) != 0) {

                if (dataPoundBillVO != null) {
                    // read data.poundBillVO.poundBillId
                    dataPoundBillVOPoundBillId = dataPoundBillVO.getPoundBillId();
                }
        }

        // Combines the partial status tests. Example: "TRANSPORT" gives waitingOrTransport true
        // and cancelOrExpired false, so the bottom bar and the slot-7 section both show. "EXPIRED"
        // gives the reverse, hiding both.
        if ((dirtyFlags & 0xcL) != 0) {

                // read data.status.equals("CANCEL") ? true : data.status.equals("EXPIRED")
                cancelOrExpired = ((dataStatusEqualsCANCEL) ? (true) : (dataStatusEqualsEXPIRED));
                // read data.status.equals("WAITING_TO_SEND") ? true : data.status.equals("TRANSPORT")
                waitingOrTransport = ((dataStatusEqualsWAITINGTOSEND) ? (true) : (dataStatusEqualsTRANSPORT));
                // read data.poundBillVO == null ? "" : data.poundBillVO.poundBillId
                poundBillIdText = ((dataPoundBillVOIsNull) ? ("") : (dataPoundBillVOPoundBillId));
                // read data.senderAddressAlias == null ? (data.senderAddressCity + " " + data.senderAddressDistrict) : data.senderAddressAlias
                senderAddressText = ((dataSenderAddressAliasIsNull) ? (senderCityDistrict) : (dataSenderAddressAlias));
                // read data.poundBillVO == null ? "" : (data.poundBillVO.weight + data.poundBillVO.weightUnitText)
                weightText = ((dataPoundBillVOIsNull) ? ("") : (weightWithUnit));
                // read data.receiverAddressAlias == null ? (data.receiverAddressCity + " " + data.receiverAddressDistrict) : data.receiverAddressAlias
                receiverAddressText = ((dataReceiverAddressAliasIsNull) ? (receiverCityDistrict) : (dataReceiverAddressAlias));
                // read data.poundBillVO == null ? "" : data.poundBillVO.weightTime
                weightTimeText = ((dataPoundBillVOIsNull) ? ("") : (dataPoundBillVOWeightTime));
            if((dirtyFlags & 0xcL) != 0) {
                if(cancelOrExpired) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(waitingOrTransport) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (CANCEL or EXPIRED) ? View.GONE : View.VISIBLE
                cancelOrExpiredGoneVisible = ((cancelOrExpired) ? (View.GONE) : (View.VISIBLE));
                // read (WAITING_TO_SEND or TRANSPORT) ? View.VISIBLE : View.GONE
                waitingOrTransportVisibleGone = ((waitingOrTransport) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All view writes sit behind the 0xc mask, so a change reported only by an included
            // binding leaves these views as they are.
            ViewModelAdapter.setRightName(this.labBdh, poundBillIdText);
            ViewModelAdapter.setRightName(this.labGbsj, weightTimeText);
            ViewModelAdapter.setRightName(this.labJz, weightText);
            // The bottom bar is visible only for WAITING_TO_SEND or TRANSPORT.
            this.llBottom.setVisibility(waitingOrTransportVisibleGone);
            // llJsxx shows only for FINISHED, and llWlxx in every other case, including a null
            // status.
            this.llJsxx.setVisibility(dataStatusEqualsFINISHEDVisibleGone);
            this.llWlxx.setVisibility(dataStatusEqualsFINISHEDGoneVisible);
            // Hidden for CANCEL or EXPIRED, shown otherwise.
            this.mboundView7.setVisibility(cancelOrExpiredGoneVisible);
            ViewModelAdapter.setRightName(this.orderDetailEndTime, dataGmtEndPeriod);
            // Price fields go through the data binding library's text adapter; the label views go
            // through ViewModelAdapter.setRightName instead.
            TextViewBindingAdapter.setText(this.orderDetailFy, totalFeeText);
            // Addresses are handed to the location binding before
            // executeBindingsOn(orderDetailLocation) runs at the end of this method.
            this.orderDetailLocation.setReceiverAddress(receiverAddressText);
            this.orderDetailLocation.setSendAddress(senderAddressText);
            TextViewBindingAdapter.setText(this.orderDetailOil, shareOilPriceText);
            ViewModelAdapter.setRightName(this.orderDetailStartTime, dataGmtStartPeriod);
            ViewModelAdapter.setRightName(this.orderDetailTydh, dataId);
            TextViewBindingAdapter.setText(this.orderDetailXf, shareConsumePriceText);
            TextViewBindingAdapter.setText(this.orderDetailXj, shareCashPriceText);
            ViewModelAdapter.setRightName(this.orderDetailYfbl, billTemplateText);
        }
        // The included bindings run after this binding's own writes, and on every pass, including
        // passes triggered only by their own changes.
        executeBindingsOn(titleBar);
        executeBindingsOn(orderDetailLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
