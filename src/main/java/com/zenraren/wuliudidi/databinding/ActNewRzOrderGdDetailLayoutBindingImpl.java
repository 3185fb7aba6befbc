/*
 * Copies fields of the current GdModel into the labels, the two included layouts and the commit
 * button of the detail layout. setData and invalidateAll only set bits in mDirtyFlags and call
 * requestRebind. The real work happens later in executeBindings, which snapshots the flags, reads
 * the model once, replaces null fields with fallback strings, builds the combined label texts and
 * pushes them to the views. Changes reported by the two included bindings arrive through
 * onFieldChange and set their own bits. Every bind pass also runs executeBindingsOn for both
 * included bindings.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenraren.wuliudidi.R;

public class ActNewRzOrderGdDetailLayoutBindingImpl extends ActNewRzOrderGdDetailLayoutBinding {

    /**
     * Describes the two include tags: which parent slot holds each one, and which slot of the
     * 26-entry bindings array its binding lands in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to slots 18 through 25 of the bindings array,
     * so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 matches the size passed to mapBindings: the highest slot used is 25, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 0, the root RelativeLayout, includes the toolbar layout; its binding goes to slot
        // 16 and becomes titleBar.
        sIncludes.setIncludes(0, new String[]{"layout_white_toolbar"}, new int[]{16}, new
                int[]{R.layout.layout_white_toolbar});
        // Slot 1, llBase, includes the header location layout; its binding goes to slot 17 and
        // becomes gdHeaderLocationLayout.
        sIncludes.setIncludes(1, new String[]{"item_order_header_location_layout"}, new int[]{
                17}, new int[]{R.layout.item_order_header_location_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.header, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.tv_headview_copy, 22);
        sViewsWithIds.put(R.id.ll_ysxq, 23);
        sViewsWithIds.put(R.id.tv_transport_agreement, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
    }

    /**
     * The root view and the view at slot 3 have no public field in the parent class, so they are
     * kept here; slot 3 gets the same visibility as tvSeeLine.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Bit set of pending work: 0x1 means titleBar changed, 0x2 means gdHeaderLocationLayout
     * changed, 0x4 means setData was called and 0x8 means everything is invalid. It starts as -1,
     * with all bits set, until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActNewRzOrderGdDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 26-slot array, indexed by
        // slot, which the private constructor spreads over the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActNewRzOrderGdDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, titleBar and gdHeaderLocationLayout, matching
        // the two cases in onFieldChange. Each argument's slot must line up with its place in the
        // parent constructor.
        super(bindingComponent, root, 2
                , (com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBinding) bindings[17]
                , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[20]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[14]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[11]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[12]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[6]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[7]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[8]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[10]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[5]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[13]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[2]
                , (com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
                , (android.support.v4.widget.NestedScrollView) bindings[21]
                , (com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
        );
        // Clears the view tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        this.labBz.setTag(null);
        this.labEndTime.setTag(null);
        this.labHd.setTag(null);
        this.labHuowu.setTag(null);
        this.labJiage.setTag(null);
        this.labJsdw.setTag(null);
        this.labStartTime.setTag(null);
        this.labTydh.setTag(null);
        this.labXzyq.setTag(null);
        this.labYglc.setTag(null);
        this.labZffs.setTag(null);
        this.llBase.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommit.setTag(null);
        this.tvSeeLine.setTag(null);
        // Links the root view to this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views show the fallback values even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xc test in executeBindings, so every view is rewritten on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, because they keep their own dirty state.
        titleBar.invalidateAll();
        gdHeaderLocationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each included binding; pending work in either child
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (gdHeaderLocationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setData reports through
        // notifyPropertyChanged. Any other id is ignored and reported with false.
        if (2 == variableId) {
            setData((com.zenraren.wuliudidi.czrestruct.model.GdModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenraren.wuliudidi.czrestruct.model.GdModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks only the data bit. Setting the same model again still triggers a full rebind,
            // because no comparison of old and new values is made.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners are notified first, and then the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        gdHeaderLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed fields, 0 for titleBar and 1 for
        // gdHeaderLocationLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding) object, fieldId);
            case 1 :
                return onChangeGdHeaderLocationLayout((com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenraren.wuliudidi.databinding.LayoutWhiteToolbarBinding TitleBar, int fieldId) {
        // Only fieldId 0 on the child counts as a change. It sets 0x1, which executeBindings does
        // not test; the child is brought up to date by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitleBar, using bit 0x2.
     */
    private boolean onChangeGdHeaderLocationLayout(com.zenraren.wuliudidi.databinding.ItemOrderHeaderLocationLayoutBinding GdHeaderLocationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the binding pass that requestRebind schedules.
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setData that arrives while this method
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        java.lang.String dataValuationUnitText = null;
        boolean dataIsBillTemplateNull = false;
        java.lang.String dataSenderAddress = null;
        java.lang.String dataCustomCapacityStr = null;
        boolean dataIsDistanceNull = false;
        java.lang.String dataRemark = null;
        boolean dataIsCustomCapacityStrNull = false;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setData replaces mData in the meantime.
        com.zenraren.wuliudidi.czrestruct.model.GdModel data = mData;
        boolean dataIsPriceNull = false;
        java.lang.String dataPrice = null;
        boolean dataIsValuationUnitTextNull = false;
        java.lang.String dataBillTemplate = null;
        boolean dataIsGoodsNameNull = false;
        java.lang.String dataPriceUnitText = null;
        boolean dataIsPriceUnitTextNull = false;
        java.lang.String dataValuationValue = null;
        java.lang.String dataDistance = null;
        boolean dataIsLoadLimitNull = false;
        boolean dataStatusEqualsIN_BID = false;
        java.lang.String dataTransSettlementName = null;
        Drawable tvCommitBackground = null;
        java.lang.String dataGmtStartPeriod = null;
        java.lang.String dataReceipt = null;
        java.lang.String dataStatus = null;
        java.lang.String dataLoadLimit = null;
        boolean dataIsValuationValueNull = false;
        java.lang.String dataGmtEndPeriod = null;
        java.lang.String dataPrice_dataPriceUnitText = null;
        java.lang.String dataReceiverAddress = null;
        java.lang.String dataId = null;
        java.lang.String dataGoodsName_dataValuationValue = null;
        java.lang.String dataLoadLimit_dataCustomCapacityStr = null;
        java.lang.String dataGoodsName_dataValuationValue_dataValuationUnitText = null;
        int tvSeeLineVisibility = 0;

        // 0xc covers both the data bit 0x4 and the invalidate-all bit 0x8. For example, right
        // after construction the flags are 0x8, and 0x8 & 0xc = 0x8, so this block runs even while
        // the model is still null.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every field stays null, so the fallbacks further down decide
                // what is shown.
                if (data != null) {
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.senderAddress
                    dataSenderAddress = data.getSenderAddress();
                    // read data.id
                    dataId = data.getId();
                    // read data.customCapacityStr
                    dataCustomCapacityStr = data.getCustomCapacityStr();
                    // read data.transSettlementName
                    dataTransSettlementName = data.getTransSettlementName();
                    // read data.loadLimit
                    dataLoadLimit = data.getLoadLimit();
                    // read data.valuationUnitText
                    dataValuationUnitText = data.getValuationUnitText();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.billTemplate
                    dataBillTemplate = data.getBillTemplate();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.valuationValue
                    dataValuationValue = data.getValuationValue();
                    // read data.receiverAddress
                    dataReceiverAddress = data.getReceiverAddress();
                    // read data.priceUnitText
                    dataPriceUnitText = data.getPriceUnitText();
                    // read data.gmtEndPeriod
                    dataGmtEndPeriod = data.getGmtEndPeriod();
                    // read data.receipt
                    dataReceipt = data.getReceipt();
                    // read data.gmtStartPeriod
                    dataGmtStartPeriod = data.getGmtStartPeriod();
                }
            // Each null test is stored once and reused for both the fallback value and the
            // concatenations.
            if (dataGoodsName == null) {
                // read data.goodsName == null
                dataIsGoodsNameNull = true;
            }
            else {
                // read data.goodsName != null
                dataIsGoodsNameNull = false;
            }
            if (dataCustomCapacityStr == null) {
                // read data.customCapacityStr == null
                dataIsCustomCapacityStrNull = true;
            }
            else {
                // read data.customCapacityStr != null
                dataIsCustomCapacityStrNull = false;
            }
            if (dataLoadLimit == null) {
                // read data.loadLimit == null
                dataIsLoadLimitNull = true;
            }
            else {
                // read data.loadLimit != null
                dataIsLoadLimitNull = false;
            }
            if (dataValuationUnitText == null) {
                // read data.valuationUnitText == null
                dataIsValuationUnitTextNull = true;
            }
            else {
                // read data.valuationUnitText != null
                dataIsValuationUnitTextNull = false;
            }
            if (dataPrice == null) {
                // read data.price == null
                dataIsPriceNull = true;
            }
            else {
                // read data.price != null
                dataIsPriceNull = false;
            }
            if (dataDistance == null) {
                // read data.distance == null
                dataIsDistanceNull = true;
            }
            else {
                // read data.distance != null
                dataIsDistanceNull = false;
            }
            if (dataBillTemplate == null) {
                // read data.billTemplate == null
                dataIsBillTemplateNull = true;
            }
            else {
                // read data.billTemplate != null
                dataIsBillTemplateNull = false;
            }
            if (dataValuationValue == null) {
                // read data.valuationValue == null
                dataIsValuationValueNull = true;
            }
            else {
                // read data.valuationValue != null
                dataIsValuationValueNull = false;
            }
            if (dataPriceUnitText == null) {
                // read data.priceUnitText == null
                dataIsPriceUnitTextNull = true;
            }
            else {
                // read data.priceUnitText != null
                dataIsPriceUnitTextNull = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsGoodsNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsCustomCapacityStrNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsLoadLimitNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsValuationUnitTextNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsPriceNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsDistanceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsBillTemplateNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsValuationValueNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsPriceUnitTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read data.status.equals("IN_BID")
            dataStatusEqualsIN_BID = (dataStatus) != null ? (dataStatus.equals("IN_BID")) : (false);
        // Only a status exactly equal to IN_BID (String.equals is case-sensitive) selects the
        // button_bk background. A null status or any other value selects button_bk_gray. After
        // this, billTemplate falls back to "100/0/0", loadLimit to "--" and the other concatenated
        // texts to empty. A null distance has no fallback; it hides tvSeeLine and slot 3 instead.
        if((dirtyFlags & 0xcL) != 0) {
            if(dataStatusEqualsIN_BID) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
        }


                // read data.distance == null ? View.GONE : View.VISIBLE
                tvSeeLineVisibility = dataIsDistanceNull ? View.GONE : View.VISIBLE;
                // read data.status.equals("IN_BID") ? @drawable/button_bk : @drawable/button_bk_gray
                tvCommitBackground = getDrawableFromResource(tvCommit, dataStatusEqualsIN_BID ? R.drawable.button_bk : R.drawable.button_bk_gray);
                // read data.goodsName == null ? "" : data.goodsName
                dataGoodsName = dataIsGoodsNameNull ? "" : dataGoodsName;
                // read data.valuationUnitText == null ? "" : data.valuationUnitText
                dataValuationUnitText = dataIsValuationUnitTextNull ? "" : dataValuationUnitText;
                // read data.customCapacityStr == null ? "" : data.customCapacityStr
                dataCustomCapacityStr = dataIsCustomCapacityStrNull ? "" : dataCustomCapacityStr;
                // read data.billTemplate == null ? "100/0/0" : data.billTemplate
                dataBillTemplate = dataIsBillTemplateNull ? "100/0/0" : dataBillTemplate;
                // read data.valuationValue == null ? "" : data.valuationValue
                dataValuationValue = dataIsValuationValueNull ? "" : dataValuationValue;
                // read data.loadLimit == null ? "--" : data.loadLimit
                dataLoadLimit = dataIsLoadLimitNull ? "--" : dataLoadLimit;
                // read data.price == null ? "" : data.price
                dataPrice = dataIsPriceNull ? "" : dataPrice;
                // read ((data.price == null ? "" : data.price)) + (data.priceUnitText == null ? "" : data.priceUnitText)
                dataPrice_dataPriceUnitText = (dataPrice) + (dataIsPriceUnitTextNull ? "" : dataPriceUnitText);
                // read ((data.goodsName == null ? "" : data.goodsName)) + (data.valuationValue == null ? "" : data.valuationValue)
                dataGoodsName_dataValuationValue = (dataGoodsName) + (dataIsValuationValueNull ? "" : dataValuationValue);
                // read ((data.loadLimit == null ? "--" : data.loadLimit)) + (data.customCapacityStr == null ? "" : data.customCapacityStr)
                dataLoadLimit_dataCustomCapacityStr = (dataLoadLimit) + (dataIsCustomCapacityStrNull ? "" : dataCustomCapacityStr);
                // read ((data.goodsName == null ? "" : data.goodsName)) + (data.valuationValue == null ? "" : data.valuationValue) + (data.valuationUnitText == null ? "" : data.valuationUnitText)
                dataGoodsName_dataValuationValue_dataValuationUnitText = (dataGoodsName_dataValuationValue) + (dataIsValuationUnitTextNull ? "" : dataValuationUnitText);
        }

        // Example of the combined texts: goodsName "Steel", valuationValue "20" and
        // valuationUnitText "t" give labHuowu "Steel20t". Price "300" with a null priceUnitText
        // gives labJiage "300". A null loadLimit with customCapacityStr "x" gives labXzyq "--x".
        // Fields without a fallback, such as remark or id, reach setRightName as null when the
        // model or the field is null.
        if ((dirtyFlags & 0xcL) != 0) {

            // Values handed to the included binding reach its views through its own bind pass,
            // which executeBindingsOn runs at the end of this method.
            this.gdHeaderLocationLayout.setReceiverAddress(dataReceiverAddress);
            this.gdHeaderLocationLayout.setSendAddress(dataSenderAddress);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labBz, dataRemark);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labEndTime, dataGmtEndPeriod);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labHd, dataReceipt);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labHuowu, dataGoodsName_dataValuationValue_dataValuationUnitText);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labJiage, dataPrice_dataPriceUnitText);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labJsdw, dataTransSettlementName);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labStartTime, dataGmtStartPeriod);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labTydh, dataId);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labXzyq, dataLoadLimit_dataCustomCapacityStr);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labYglc, dataDistance);
            com.zenraren.wuliudidi.czrestruct.viewadapter.ViewModelAdapter.setRightName(this.labZffs, dataBillTemplate);
            // Slot 3 and tvSeeLine share one visibility: GONE when distance is null, VISIBLE
            // otherwise.
            this.mboundView3.setVisibility(tvSeeLineVisibility);
            ViewBindingAdapter.setBackground(this.tvCommit, tvCommitBackground);
            // Clickability uses the same IN_BID test as the background, so the gray button never
            // accepts clicks.
            this.tvCommit.setClickable(dataStatusEqualsIN_BID);
            this.tvSeeLine.setVisibility(tvSeeLineVisibility);
        }
        // Runs outside the 0xc check, so the included bindings are brought up to date on every
        // pass, including passes triggered only by their own changes (bits 0x1 or 0x2).
        executeBindingsOn(titleBar);
        executeBindingsOn(gdHeaderLocationLayout);
    }
}
