/*
 * Declares typed handles for the fifteen views of the activity_rz_place_start layout and the
 * static entry points that create or attach its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_rz_place_start, and each bind overload
 * ends in ViewDataBinding.bind with it, casting the result to this type. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent(). A subclass passes the views it has found to
 * the protected constructor, which keeps them in final public fields.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.AddressSelectView;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.view.FlowLayout;

public abstract class ActivityRzPlaceStartBinding extends ViewDataBinding {

	/**
	 * Views come in by position, so swapping two parameters of one type, such as flowLayoutHistory
	 * and flowLayoutSearch or any two of the seven LinearLayouts, would silently cross those
	 * fields.
	 */
	protected ActivityRzPlaceStartBinding(Object _bindingComponent, View _root, int _localFieldCount
					, AddressSelectView addressSelectView
					, CommonEmptyView commonemptyview
					, EditText etSerachInput
					, FlowLayout flowLayoutHistory
					, FlowLayout flowLayoutSearch
					, ImageView ivDeleteInput
					, LinearLayout layHistory
					, LinearLayout laySearch
					, LinearLayout laySearchInput
					, LinearLayout laySearchResult
					, LinearLayout laySearchResult2
					, LinearLayout laySelect
					, LinearLayout layToSearch
					, ScrollView scrollview
					, TextView tvSearchCancel
	) {
		// The count tells the base class how many observable fields to track.
		super(_bindingComponent, _root, _localFieldCount);
		this.addressSelectView = addressSelectView;
		this.commonemptyview = commonemptyview;
		this.etSerachInput = etSerachInput;
		this.flowLayoutHistory = flowLayoutHistory;
		this.flowLayoutSearch = flowLayoutSearch;
		this.ivDeleteInput = ivDeleteInput;
		this.layHistory = layHistory;
		this.laySearch = laySearch;
		this.laySearchInput = laySearchInput;
		this.laySearchResult = laySearchResult;
		this.laySearchResult2 = laySearchResult2;
		this.laySelect = laySelect;
		this.layToSearch = layToSearch;
		this.scrollview = scrollview;
		this.tvSearchCancel = tvSearchCancel;
	}

	@Nullable
	public static ActivityRzPlaceStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ActivityRzPlaceStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Throws ClassCastException if the binding built for this layout is of another type.
		return (ActivityRzPlaceStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_place_start, root, attachToRoot, bindingComponent);
	}

	@Nullable
	public static ActivityRzPlaceStartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ActivityRzPlaceStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and false, the layout is inflated unattached and without parent
		// layout params.
		return (ActivityRzPlaceStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_place_start, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from activity_rz_place_start instead of inflating again.
	 */
	public static ActivityRzPlaceStartBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRzPlaceStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The binding found for view must be this type or the cast fails.
		return (ActivityRzPlaceStartBinding) bind(bindingComponent, view, R.layout.activity_rz_place_start);
	}

	/**
	 * Each handle is assigned once in the constructor and read directly by callers.
	 */
	public final AddressSelectView addressSelectView;
	public final CommonEmptyView commonemptyview;
	public final EditText etSerachInput;
	public final FlowLayout flowLayoutHistory;
	public final FlowLayout flowLayoutSearch;
	public final ImageView ivDeleteInput;
	public final LinearLayout layHistory;
	public final LinearLayout laySearch;
	public final LinearLayout laySearchInput;
	public final LinearLayout laySearchResult;
	public final LinearLayout laySearchResult2;
	public final LinearLayout laySelect;
	public final LinearLayout layToSearch;
	public final ScrollView scrollview;
	public final TextView tvSearchCancel;
}
