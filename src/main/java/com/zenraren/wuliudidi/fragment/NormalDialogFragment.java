/*
 * Shows a permission prompt dialog with a title, a vertical list of permissions and two buttons,
 * all configured through the nested Builder. The caller sets values on a Builder and calls
 * build(), which only creates the fragment; the builder's values are read later, in initView, when
 * the view exists. initView turns the raw permission names into PermissionBean rows via
 * PermissionImpl and binds them to a PermissionAdapter. A click on either button dismisses the
 * dialog and then, if a listener was set, reports cancel or submit.
 */
package com.zenraren.wuliudidi.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.adapter.PermissionAdapter;
import com.zenraren.wuliudidi.czrestruct.base.BaseDialogFragment;
import com.zenraren.wuliudidi.databinding.DialogPermissionLayoutBinding;
import com.zenraren.wuliudidi.rationale.PermissionBean;
import com.zenraren.wuliudidi.rationale.PermissionImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 不带EditText的对话框
 */
public class NormalDialogFragment extends BaseDialogFragment<DialogPermissionLayoutBinding> implements View.OnClickListener {

    /**
     * Null unless setOnDialogClickListener was called; onClick checks it before every call.
     */
    private OnNormalDialogClickListener listener;

    private PermissionAdapter mAdapter;

    /**
     * Held as the concrete Builder so initView can read the title, button texts and permissions.
     */
    private Builder builder;

    /**
     * Built in initView from the builder's permission names; stays null when none were set.
     */
    private List<PermissionBean> beanList;

    private RecyclerView recyclerView;

    /**
     * Used when the system restores the dialog: the builder's defaults apply and no listener is
     * set.
     */
    public NormalDialogFragment() {
        this(new Builder());
    }

    public NormalDialogFragment(BaseBuilder builder) {
        super(builder);
        // The cast needs a NormalDialogFragment.Builder; passing any other BaseBuilder subclass
        // throws ClassCastException here.
        this.builder = (Builder) builder;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        if (builder.permissions != null) {
            // PermissionImpl turns the raw permission names into PermissionBean rows for the list.
            beanList = PermissionImpl.transformList(getContext(), builder.permissions);
        }
        // With no permissions set, beanList is still null and is handed to the adapter as is.
        mAdapter = new PermissionAdapter(getContext(), beanList);

        recyclerView = view.findViewById(R.id.recycler_view);
        // LinearLayoutManager lays rows out vertically by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Texts come from the builder, so its defaults show when the caller set none; both buttons
        // send clicks to onClick.
        TextView tv_title = view.findViewById(R.id.title);
        tv_title.setText(builder.title);
        TextView tv_cancel = view.findViewById(R.id.cancle);
        tv_cancel.setText(builder.cancelText);
        tv_cancel.setOnClickListener(this);
        TextView tv_ok = view.findViewById(R.id.sure);
        tv_ok.setText(builder.okText);
        tv_ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each button dismisses first and then notifies the listener, which a restored dialog
        // does not have.
        switch (v.getId()) {
            case R.id.cancle:
                this.dismiss();
                if (listener != null) {
                    listener.onCancel(this);
                }
                break;
            case R.id.sure:
                this.dismiss();
                if (listener != null) {
                    listener.onSubmit(this);
                }
                break;
        }
    }

    /**
     * onClick reads this field at click time, so a listener set after show but before a click is
     * still used.
     */
    public void setOnDialogClickListener(OnNormalDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * @describe NormalBuilder创建类，方法使用这个类设置
     */
    public static class Builder extends BaseBuilder<Builder> {
        /**
         * No default: it stays null, and the list stays empty of rows, unless setPermissions is
         * called.
         */
        private ArrayList<String> permissions;

        /**
         * These defaults apply when the matching setter is never called; a null passed to a setter
         * replaces them.
         */
        private String title = "为保证您能正常使用云帆APP,请前往权限管理中打开相应权限：";
        private String cancelText = "取消";
        private String okText = "开启";

        /**
         * Each setter stores its value and returns backBuilder() so calls chain, as in new
         * Builder().setTitle(t).setOkText(o).build().
         */
        public Builder setPermissions(ArrayList<String> permissions) {
            this.permissions = permissions;
            return backBuilder();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return backBuilder();
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return backBuilder();
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return backBuilder();
        }

        @Override
        public NormalDialogFragment build() {
            // Values changed on this builder after build but before the view is created still
            // show, since initView reads them then.
            return new NormalDialogFragment(this);
        }
    }

    /**
     * @describe 点击监听，使用时在调用的地方实现接口后调用show方法显示对话框
     */
    public interface OnNormalDialogClickListener {
        /**
         * Both callbacks receive a dialog that onClick has already dismissed.
         */
        void onCancel(DialogFragment dialog);

        void onSubmit(DialogFragment dialog);
    }

    @Override
    protected int getLayoutRes() {
        // Matches the DialogPermissionLayoutBinding type argument, which data binding names after
        // this layout.
        return R.layout.dialog_permission_layout;
    }
}
