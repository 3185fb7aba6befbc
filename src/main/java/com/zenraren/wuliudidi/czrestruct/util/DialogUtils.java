/*
 * Builds the app's dialogs and one tappable toast as static helpers. Each dialog method creates an
 * AlertDialog, shows it, swaps in a custom layout, sizes the window and wires buttons that dismiss
 * it and report a choice through a callback. Centered dialogs take SCALE of the screen width,
 * while sheet-style ones sit at the bottom at full width with the dialog window animation. The
 * three date pickers share static state (yearSelect, monthSelect, daySelect and the three string
 * lists), which their scroll listeners write and dayList reads, so two pickers open together would
 * overwrite each other's selection. The clickable agreement span reads the static mActivity set by
 * acceptAndPayDialog, and showNewMessageToast re-shows a toast on timers until it is tapped or
 * times out.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.AllOrderSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.PayWaysAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.SingleSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.adapter.TruckSelectAdapter;
import com.zenraren.wuliudidi.czrestruct.businessview.AddressSelectView;
import com.zenraren.wuliudidi.czrestruct.impl.AddressSelectResultCallback;
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.DialogClickListener;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressBean;
import com.zenraren.wuliudidi.czrestruct.model.DateListBean;
import com.zenraren.wuliudidi.czrestruct.model.DialogBean;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.model.ReceiverAddressBean;
import com.zenraren.wuliudidi.czrestruct.model.SingleSelectBean;
import com.zenraren.wuliudidi.czrestruct.model.TrunkListBean;
import com.zenraren.wuliudidi.czrestruct.view.EasyPickerView;
import com.zenraren.wuliudidi.czrestruct.view.MyGridView;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All members are static. Apart from mActivity, the only state kept between calls is the picker
 * fields below, and each picker method resets them before use.
 */
public class DialogUtils {

    /**
     * Fraction of the screen width used by centered dialogs. With a 1080-pixel-wide screen,
     * lp.width becomes (int)(1080 * 0.8) = 864, and the cast drops any fraction.
     */
    public static final float SCALE = 0.8f;
    /**
     * Year reported by the date pickers. It also drives the leap-year test in dayList, so it must
     * hold the chosen year before the day list is rebuilt.
     */
    private static int yearSelect;
    /**
     * Month reported by the pickers. It is 1-based (1 to 12) because it is parsed from the
     * "01".."12" entries, and dayList reads it to choose 28, 29, 30 or 31 days.
     */
    private static int monthSelect = 1;
    /**
     * Day of month reported by the pickers, parsed from the day entries. It starts at 1, and each
     * picker resets it to a preset or to 1.
     */
    private static int daySelect = 1;
    /**
     * Year entries of the open picker, as strings. Each picker method clears and refills it, and
     * the year scroll listener parses entries back with Integer.parseInt.
     */
    private static ArrayList<String> firstList = new ArrayList<>();
    /**
     * Month entries as two-digit strings. The order picker rebuilds it so that months after the
     * current one are cut off for the current year.
     */
    private static ArrayList<String> secondList = new ArrayList<>();
    /**
     * Day entries as two-digit strings. Static fields initialize in declaration order, so
     * monthSelect is already 1 here: dayList sees January and the list starts with 31 entries. It
     * is reassigned, not just refilled, whenever a year or month scroll finishes.
     */
    private static ArrayList<String> thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
    /**
     * Activity used only by Clickable.updateDrawState to look up the agreement text colour. Only
     * acceptAndPayDialog assigns it, and it keeps the last activity assigned.
     */
    private static Activity mActivity;
    /**
     * 用户协议
     *
     * @param activity
     * @return
     */
    public static Dialog showUserAgreement(Activity activity) {
        // show() runs before the window content is set. AlertDialog installs its own content when
        // first shown, so setting the layout afterwards makes the custom layout replace it instead
        // of being replaced by it. Every dialog in this class follows this order.
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        // Touching outside does not close the agreement; the tv_close view dismisses it.
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_user_aggreement);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WebView webView = (WebView) window.findViewById(R.id.webview);
        // JavaScript is enabled before loadUrl, so the protocol page served under
        // GloableParams.RESTRUCT_HOST can run its scripts as it loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(GloableParams.RESTRUCT_HOST + "app/registrationProtocol.html");
        // The width is written into the params read from the window, and it only takes effect
        // through setAttributes on the next line.
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);
        window.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        // The dialog is returned already showing, so callers can keep it and dismiss it
        // themselves.
        return dlg;
    }

    /**
     * 运输协议
     *
     * @param activity
     * @return
     */
    public static Dialog showTransportAgreementDialog(Activity activity) {
        // Same construction as showUserAgreement, with the transport layout and page. The close
        // view is its only button.
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);

        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_transport_aggreement);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WebView webView = (WebView) window.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(GloableParams.RESTRUCT_HOST + "app/transportationProtocol.html");
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);
        window.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 立即支付保证金
     *
     * @param activity
     * @param money         保证金（元）
     * @param defaultSelect 默认是第几个支付方式
     * @param iconIds       支付方式图标数据
     * @param names         支付方式标题数据
     * @param describes     支付方式信息数据
     * @param callback
     * @return
     */
    public static Dialog payEnsureMoneyImmediate(final Activity activity, String money, int defaultSelect, int[] iconIds, String[] names, String[] describes, SingleSelectCallback callback) {
        // Built with the default dialog theme rather than rz_net_dialog, and shown as a bottom
        // sheet: gravity BOTTOM, full width and the dialog window animation. Touching outside
        // cancels it without calling the callback.
        final android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(activity).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_pay_ensure_money_immediate);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog);
        window.setAttributes(lp);

        MyListView mlvPayWay = (MyListView) window.findViewById(R.id.mlv_pay_ways);
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);

        ((TextView) window.findViewById(R.id.tv_money)).setText(money);

        // The adapter starts with defaultSelect as its current selection. The icon, name and
        // description arrays are handed to PayWaysAdapter as given.
        final PayWaysAdapter payWaysAdapter = new PayWaysAdapter(activity, defaultSelect, iconIds, names, describes);
        // Each tap moves the adapter's selection to the tapped row, and notifyDataSetChanged
        // redraws the rows so the marker follows the tap.
        mlvPayWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                payWaysAdapter.setCurrentSelect(i);
                payWaysAdapter.notifyDataSetChanged();
            }
        });
        mlvPayWay.setAdapter(payWaysAdapter);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A current selection of -1 means no pay way is chosen. The sheet then stays open
                // and a toast asks for a choice.
                if (payWaysAdapter.getCurrentSelect() == -1) {
                    ToastUtil.show(activity, "请选择支付方式");
                } else {
                    // Dismissing comes first, so the callback runs with the sheet already closed
                    // and is free to open another dialog.
                    dlg.dismiss();
                    callback.select(payWaysAdapter.getCurrentSelect());
                }
            }
        });
        return dlg;
    }

    /**
     * 支付保证金内容
     *
     * @param activity
     * @param callback 0:保证金协议，1:取消； 2:确定
     * @return
     */
    public static Dialog payEnsureMoneyContent(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_pay_ensure_money_content);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvAggreement = (TextView) window.findViewById(R.id.tv_aggreement);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        // Each of the three buttons closes the dialog before reporting its code, so the caller
        // never has to dismiss it.
        tvAggreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(2);
            }
        });
        return dlg;
    }


    /**
     * 接单成功弹窗
     *
     * @param activity
     * @param callback
     * @return
     */
    public static Dialog askSucceedDialog(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_ask_succeed);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        // The single button closes the dialog and reports 0. There is no other way out, since
        // touching outside is disabled.
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        return dlg;
    }

    /**
     * 抢单失败
     *
     * @param activity
     * @param callback
     * @return
     */
    public static Dialog takeOrderFailedDialog(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_take_order_failed);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        // Same shape as askSucceedDialog: one button, which closes the dialog and reports 0.
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        return dlg;
    }


    /**
     * Shows the receiver's name with phone, company and address from bean. Confirm reports 1 and
     * the close icon reports 0, each after dismissing.
     */
    public static Dialog toSeeOrderAddress(Activity activity, ReceiverAddressBean bean, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_see_order_address);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tv_contact_name = (TextView) window.findViewById(R.id.tv_contact_name);
        TextView tv_company = (TextView) window.findViewById(R.id.tv_company);
        TextView tv_address = (TextView) window.findViewById(R.id.tv_address);
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        // Name and phone share one line, joined by a single space.
        tv_contact_name.setText(bean.getName() + " " + bean.getTelphone());
        tv_company.setText(bean.getCompany() + "");
        tv_address.setText(bean.getAddress() + "");

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        return dlg;
    }


    public static Dialog hasPaySucceed(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_has_pay_succeed);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);

        // The close icon dismisses without calling back; cancel reports 0 and commit reports 1.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }

    public static Dialog hasUploadExceptionSituation(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_has_upload_exception_situation);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        // The two texts are underlined to look like links; the code comment below explains why the
        // flags are combined.
        TextView tv_online_servicer = (TextView) window.findViewById(R.id.tv_online_servicer);
        TextView tv_phone = (TextView) window.findViewById(R.id.tv_phone);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);

        // Paint.setFlags replaces the whole flag set, so the underline flag is added to the
        // existing flags.
        tv_online_servicer.getPaint().setFlags(tv_online_servicer.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_phone.getPaint().setFlags(tv_phone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        // These two report 1 and 2 without dismissing, so the dialog stays up behind whatever the
        // caller opens. Only the close icon closes it, and it reports 0.
        tv_online_servicer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.select(1);
            }
        });
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.select(2);
            }
        });
        return dlg;
    }

    public static Dialog certificationCompletionDialog(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_certification_completion);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        // Close and cancel both dismiss without calling back. Only commit reaches the callback,
        // with 1, so the callback never receives 0 from this dialog.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }

    /**
     * 至少绑定一辆车
     *
     * @param activity
     * @param callback
     * @return
     */
    public static Dialog atLeastOneTruckDialog(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_at_least_truck);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        // As in certificationCompletionDialog, only commit reports, with 1. Close and cancel just
        // dismiss.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }


    public static Dialog realNameDialog(Activity activity, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_real_name);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        // Same button behaviour as atLeastOneTruckDialog. shwoAuthStatusDialog also uses this
        // layout, with its texts replaced.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }


    public static Dialog takeOrderSucceed(Activity activity, String loadTime, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_take_order_succeed);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        // In this layout, tvCommit holds the tv_online_servicer view and tv_cancel holds the
        // tv_phone view.
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_online_servicer);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_phone);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);

        // Unlike hasUploadExceptionSituation, these calls replace the flag set with the underline
        // flag alone instead of combining it with the existing flags.
        tvCommit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_cancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // loadTime is inserted as given. A loadTime of "T" gives "请在T前往装货".
        String content = "请在" + loadTime + "前往装货";
        tv_content.setText(content);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        // Like hasUploadExceptionSituation, 1 and 2 are reported without dismissing. Only the
        // close icon closes the dialog, and it reports 0.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.select(1);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.select(2);
            }
        });
        return dlg;
    }


    /**
     * 确认接单
     *
     * @param activity
     * @param goodsItemBean
     * @param callback
     * @return
     */
    public static Dialog confirmTakeOrder(Activity activity, GoodsItemBean goodsItemBean, List<TrunkListBean> trunksBearList, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_confirm_take_order);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
        TextView tv_place_start = (TextView) window.findViewById(R.id.tv_place_start);
        TextView tv_load_type = (TextView) window.findViewById(R.id.tv_load_type);
        TextView tv_place_end = (TextView) window.findViewById(R.id.tv_place_end);
        TextView tv_price = (TextView) window.findViewById(R.id.tv_price);
        TextView tv_load_time = (TextView) window.findViewById(R.id.tv_load_time);
        TextView tv_goods = (TextView) window.findViewById(R.id.tv_goods);
        TextView tv_trunk = (TextView) window.findViewById(R.id.tv_trunk);
        MyGridView mgv = (MyGridView) window.findViewById(R.id.gridview);
        final TruckSelectAdapter truckSelectAdapter = new TruckSelectAdapter(activity, trunksBearList);
        mgv.setAdapter(truckSelectAdapter);

        // City fields go through StringUtils.getNotNullStr. The other fields are turned into text
        // by concatenation.
        tv_place_start.setText(StringUtils.getNotNullStr(goodsItemBean.getSenderAddressCity()));
        tv_place_end.setText(StringUtils.getNotNullStr(goodsItemBean.getReceiverAddressCity()));
        tv_load_type.setText(goodsItemBean.getHandlingMode() + "");
        // Price and unit are joined with no separator, while tv_trunk joins carriage and length
        // with a space.
        tv_price.setText(goodsItemBean.getActualPrice() + goodsItemBean.getActualPriceUnit());
        tv_load_time.setText(goodsItemBean.getPickTime() + "");
        tv_goods.setText(goodsItemBean.getGoodsName() + "");
        tv_trunk.setText(goodsItemBean.getTruckCarriage() + " " + goodsItemBean.getTruckLenth());

        // Close and cancel dismiss without calling back. Confirm is the only path that reports.
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                // Reports the grid adapter's current selection index, which refers to a position
                // in trunksBearList.
                callback.select(truckSelectAdapter.getCurrentSelect());
            }
        });
        return dlg;
    }

    /**
     * 接单并交保证金
     *
     * @param activity
     * @param callback
     * @return
     */
    public static Dialog acceptAndPayDialog(Activity activity, SingleSelectCallback callback) {
        // Stored before anything else, so the spans built below can resolve the agreement colour
        // through Clickable.updateDrawState whenever they are drawn.
        mActivity = activity;
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_accept_and_pay);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) window.findViewById(R.id.tv_confirm);
        TextView tv_aggreement = (TextView) window.findViewById(R.id.tv_aggreement);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        // LinkMovementMethod, set on the next line, is what routes taps on the TextView to
        // ClickableSpan.onClick. Without it, the spans would only be coloured.
        tv_aggreement.setText(getAcceptAndPayDialogClickableSpan(dlg, activity, callback));
        tv_aggreement.setMovementMethod(LinkMovementMethod.getInstance());
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without calling back. Cancel reports 0, confirm reports 1, and
                // the agreement link inside the text reports 2.
                dlg.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }

    /**
     * Builds the fixed notice text with two clickable ranges. Clickable draws both in the
     * agreement colour with no underline.
     */
    private static SpannableString getAcceptAndPayDialogClickableSpan(final AlertDialog dlg, final Activity activity, final SingleSelectCallback callback) {
        SpannableString spannableString = new SpannableString("为保证委托方的货物可以及时运输，您需支付200元保证金。如您接单后未按时履行承运义务，保证金将扣除，详见《青松快运承运司机公约》");
        View.OnClickListener AggreementListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        View.OnClickListener AggreementListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss() also fires any OnCancelListener set on the
                // dialog. The callback then receives 2.
                dlg.cancel();
                callback.select(2);
            }
        };

        // Range 20 to 24, end exclusive, covers "200元". Counting from 0, the comma sits at 15,
        // "您需支付" takes 16 to 19, and "2" sits at 20.
        spannableString.setSpan(new Clickable(AggreementListener), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The last 12 characters are the bracketed agreement title, both book-title brackets
        // included. This range is measured from the end of the string, so a title of a different
        // length needs this 12 changed to match.
        spannableString.setSpan(new Clickable(AggreementListener2), spannableString.length() - 12, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 选择地址
     *
     * @param activity
     * @param callback
     */
    public static Dialog selectAddressDialog(final Activity activity, final AddressSelectResultCallback callback) {
        // A bottom sheet holding an AddressSelectView. Touching outside closes it without a
        // result.
        final android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_select_address);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog);
        window.setAttributes(lp);


        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        AddressSelectView addressSelectView = (AddressSelectView) window.findViewById(R.id.addressSelectView);
        addressSelectView.setDisAllCity(false);
        addressSelectView.setUiTypeWithShadow(false);

        // The view's own result callback is wrapped so the sheet closes before the caller's
        // callback receives the chosen AddressBean.
        addressSelectView.setCallback(new AddressSelectResultCallback() {
            @Override
            public void getData(AddressBean addressBean) {
                dlg.dismiss();
                callback.getData(addressBean);
            }
        });
        // The close icon dismisses the sheet without a result.
        iv_close.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dlg.dismiss();
            }
        });
        return dlg;
    }

    /**
     * 提现
     * @param activity
     * @return
     */
    public static Dialog showBankCardDialog(Activity activity, String registerNum, String bankName) {
        // Shows which bank and card tail a withdrawal goes to, with both values in red. No buttons
        // are wired here, so touching outside is how it closes.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_show_bankcard);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);
        TextView tv_text = (TextView) window.findViewById(R.id.tv_text);
        String str = "您当前提现的银行为：" + bankName + "，尾号：" + registerNum + "。青松快运将依法保证您的信息安全。";
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        // The bank name runs from just after the first full-width colon to the first full-width
        // comma. With bankName "ABC" and registerNum "1234", the colon is at index 9 and the comma
        // at 13, so indices 10 to 12 are coloured. The flag value 18 equals
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#D24C49")), str.indexOf("：")+1, str.indexOf("，"), 18);
        // The tail number starts 3 past "尾号：", at 14 + 3 = 17 in the example, and ends at the
        // first "。", index 21, which covers "1234". A bankName containing "，" or "。" would move
        // these ends, since indexOf finds the first occurrence.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#D24C49")), str.indexOf("尾号：")+3, str.indexOf("。"), 18);
        tv_text.setText(span);
        return dialog;
    }

    /**
     * 选择车辆
     *
     * @param trunksBearList
     * @param activity
     * @param callback
     * @return
     */
    public static Dialog selectTrunksDialog(List<TrunkListBean> trunksBearList, final Activity activity, final SingleSelectCallback callback) {
        // A bottom sheet listing the given trucks by number in a grid. Confirm reports the chosen
        // position.
        final android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_select_trunks);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog);
        window.setAttributes(lp);
        MyGridView gridView = (MyGridView) window.findViewById(R.id.gridview);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
        // The adapter's own selection callback does nothing. The selection is read through
        // getCurrentSelect only when confirm is tapped.
        final AllOrderSelectAdapter allOrderSelectAdapter = new AllOrderSelectAdapter(activity, new SingleSelectCallback() {
            @Override
            public void select(int position) {

            }
        });
        gridView.setAdapter(allOrderSelectAdapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() closes the sheet without a result.
                dlg.cancel();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no truck is chosen yet, so the sheet stays open and a toast asks for
                // one.
                if (allOrderSelectAdapter.getCurrentSelect() == -1) {
                    ToastUtil.show(activity, "请选择车辆");
                } else {
                    dlg.cancel();
                    callback.select(allOrderSelectAdapter.getCurrentSelect());
                }
            }
        });
        // Each truck becomes a DateListBean built from its truck number and its id, both as
        // strings, in list order. Position i in the grid is therefore index i of trunksBearList.
        List<DateListBean> dateList = new ArrayList<>();
        for (int i = 0; i < trunksBearList.size(); i++) {
            dateList.add(new DateListBean(trunksBearList.get(i).getTruckNumber() + "", trunksBearList.get(i).getId() + ""));
        }
        // The second argument is -1, the same value the confirm check treats as no selection.
        allOrderSelectAdapter.setList(dateList, -1);
        allOrderSelectAdapter.notifyDataSetChanged();
        return dlg;
    }


    /**
     * 选择时间（年月日）
     *
     * @param activity
     * @param hasDay   有无日的选择
     * @param callback
     * @return
     */
    public static Dialog timePickerDialog(final Activity activity, boolean hasDay, final DateSelectCallback callback) {
        // A year and month picker, with an optional day column, over the previous and the current
        // year. Commit reports the static yearSelect, monthSelect and daySelect.
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        // The shared static lists still hold the previous picker's entries, so they are cleared
        // before being refilled. thirdList may by now be a list reassigned by an earlier scroll.
        firstList.clear();
        secondList.clear();
        thirdList.clear();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_time_picker);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        final EasyPickerView easypickview_year = (EasyPickerView) window.findViewById(R.id.easypickview_year);
        final EasyPickerView easypickview_month = (EasyPickerView) window.findViewById(R.id.easypickview_month);
        final EasyPickerView easypickview_day = (EasyPickerView) window.findViewById(R.id.easypickview_day);

        // Without hasDay, the day column keeps its layout visibility and thirdList stays empty.
        // daySelect then stays 1, so the callback receives day 1.
        if (hasDay) {
            easypickview_day.setVisibility(View.VISIBLE);
            for (int i = 1; i <= 31; i++) {
                thirdList.add(i <= 9 ? ("0" + i) : ("" + i));
            }
            easypickview_day.setDataList(thirdList);
        }

        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        // The year list has exactly two entries, nowYear - 1 and nowYear, and yearSelect starts at
        // the first. With current year Y, the entries are "Y-1" and "Y".
        yearSelect = nowYear - 1;
        for (int i = nowYear - 1; i <= nowYear; i++) {
            firstList.add("" + i);
        }
        easypickview_year.setDataList(firstList);
        easypickview_year.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                // onScrollChanged only tracks the value; onScrollFinished also rebuilds the day
                // list.
                yearSelect = Integer.parseInt(firstList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                yearSelect = Integer.parseInt(firstList.get(i));
                // The day count depends on both yearSelect and monthSelect, so it is recomputed
                // after a year change. Month 2 gives 29 entries in a leap year and 28 otherwise.
                // thirdList is reassigned, so the day listener parses from the new list.
                DialogUtils.thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
                easypickview_day.setDataList(DialogUtils.thirdList);
            }
        });

        for (int i = 1; i <= 12; i++) {
            secondList.add(i <= 9 ? ("0" + i) : ("" + i));
        }
        // monthSelect = 1 matches the first entry "01". secondList holds "01" to "12", with a
        // leading zero below 10.
        monthSelect = 1;
        easypickview_month.setDataList(secondList);
        easypickview_month.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                monthSelect = Integer.parseInt(secondList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                monthSelect = Integer.parseInt(secondList.get(i));
                DialogUtils.thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
                easypickview_day.setDataList(DialogUtils.thirdList);
            }
        });
        // daySelect = 1 matches the first day entry.
        daySelect = 1;
        // This hands the day column the same list again: the 31 entries from the hasDay branch, or
        // an empty list when hasDay is false.
        easypickview_day.setDataList(DialogUtils.thirdList);
        easypickview_day.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                // thirdList is read at scroll time, so after a swap the index is resolved against
                // the new list.
                daySelect = Integer.parseInt(thirdList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                daySelect = Integer.parseInt(thirdList.get(i));
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit reports the static values as last scrolled, or as reset above. Close
                // reports nothing.
                dlg.dismiss();
                callback.select(yearSelect, monthSelect, daySelect);
            }
        });
        return dlg;
    }


    /**
     * 订单选择时间（年月日）
     *
     * @param activity
     * @param hasDay   有无日的选择
     * @param callback
     * @return
     */
    public static Dialog orderTimePickerDialog(final Activity activity, boolean hasDay, final DateSelectCallback callback) {
        // Works like timePickerDialog, but opens on the current year and month and, for the
        // current year, offers no month after the current one.
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        firstList.clear();
        secondList.clear();
        thirdList.clear();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_time_picker);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        final EasyPickerView easypickview_year = (EasyPickerView) window.findViewById(R.id.easypickview_year);
        final EasyPickerView easypickview_month = (EasyPickerView) window.findViewById(R.id.easypickview_month);
        final EasyPickerView easypickview_day = (EasyPickerView) window.findViewById(R.id.easypickview_day);

        if (hasDay) {
            easypickview_day.setVisibility(View.VISIBLE);
            for (int i = 1; i <= 31; i++) {
                thirdList.add(i <= 9 ? ("0" + i) : ("" + i));
            }
            easypickview_day.setDataList(thirdList);
        }

        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based (0 = January), so nowMonth + 1 is the 1-based month used in
        // the lists.
        final int nowMonth = cal.get(Calendar.MONTH);
        // yearSelect starts at nowYear because the year column is moved to index 1 below.
        yearSelect = nowYear;
        for (int i = nowYear - 1; i <= nowYear; i++) {
            firstList.add("" + i);
        }
        easypickview_year.setDataList(firstList);
        // Index 1 is the current year, the year selected above.
        easypickview_year.moveTo(1);
        easypickview_year.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                yearSelect = Integer.parseInt(firstList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                yearSelect = Integer.parseInt(firstList.get(i));
                DialogUtils.thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
                easypickview_day.setDataList(DialogUtils.thirdList);
                // The month list is rebuilt for the chosen year. Index 1 is the current year and
                // gets only months up to now; index 0 is the previous year and gets all twelve.
                secondList.clear();
                // 当前年份只能选到当前月份
                if (i == 1) {
                    // With nowMonth 4, this loop adds "01" to "05".
                    for (int s = 1; s <= (nowMonth + 1); s++) {
                        secondList.add(s <= 9 ? ("0" + s) : ("" + s));
                    }
                } else {
                    for (int s = 1; s <= 12; s++) {
                        secondList.add(s <= 9 ? ("0" + s) : ("" + s));
                    }
                }
                easypickview_month.setDataList(secondList);
            }
        });

        // Initial month list for the current year: nowMonth + 1 entries, with monthSelect on the
        // last one, and moveTo(nowMonth) puts the column on that last index. With nowMonth 4, the
        // list is "01" to "05", index 4 shows "05" and monthSelect is 5.
        secondList.clear();
        for (int i = 1; i <= (nowMonth + 1); i++) {
            secondList.add(i <= 9 ? ("0" + i) : ("" + i));
        }
        monthSelect = nowMonth + 1;
        easypickview_month.setDataList(secondList);
        easypickview_month.moveTo(nowMonth);
        easypickview_month.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                monthSelect = Integer.parseInt(secondList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                monthSelect = Integer.parseInt(secondList.get(i));
                // Rebuilding the day list here uses the month just parsed, so February of
                // yearSelect gets 28 or 29 days.
                DialogUtils.thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
                easypickview_day.setDataList(DialogUtils.thirdList);
            }
        });
        // The day column starts at 1. thirdList here is the 31 entries from the hasDay branch, or
        // empty without it.
        daySelect = 1;
        easypickview_day.setDataList(DialogUtils.thirdList);
        easypickview_day.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                daySelect = Integer.parseInt(thirdList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                daySelect = Integer.parseInt(thirdList.get(i));
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(yearSelect, monthSelect, daySelect);
            }
        });
        return dlg;
    }

    /**
     * 车的起始片区时间
     *
     * @param activity
     * @param CurrentyearSelect
     * @param CurrentmonthSelect
     * @param CurrentdaySelect
     * @param callback
     * @return
     */
    public static Dialog truckTimePickerDialog(final Activity activity, int CurrentyearSelect, int CurrentmonthSelect, int CurrentdaySelect, final DateSelectCallback callback) {
        // A date picker for a truck start date, with a wide year range and optional preset values.
        // The day column is always shown.
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        firstList.clear();
        secondList.clear();
        thirdList.clear();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_time_picker);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        TextView tvCommit = (TextView) window.findViewById(R.id.tv_commit);
        final EasyPickerView easypickview_year = (EasyPickerView) window.findViewById(R.id.easypickview_year);
        final EasyPickerView easypickview_month = (EasyPickerView) window.findViewById(R.id.easypickview_month);
        final EasyPickerView easypickview_day = (EasyPickerView) window.findViewById(R.id.easypickview_day);

        easypickview_day.setVisibility(View.VISIBLE);
        // The day list starts with 31 entries whatever the preset month. It is only resized after
        // a year or month scroll finishes.
        for (int i = 1; i <= 31; i++) {
            thirdList.add(i <= 9 ? ("0" + i) : ("" + i));
        }
        easypickview_day.setDataList(thirdList);

        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        yearSelect = nowYear - 1;
        // 61 years, from nowYear - 30 to nowYear + 30, so a year's index is year - minYear. With
        // current year Y, index 30 is Y.
        int minYear = nowYear - 30;
        int maxYear = nowYear + 30;
        for (int i = minYear; i <= maxYear; i++) {
            firstList.add("" + i);
        }
        easypickview_year.setDataList(firstList);
        // The preset year is used when StringUtils.isEmptyString reports it as not empty and it is
        // at least 30. Otherwise the column opens at index 0, the year nowYear - 30. With
        // CurrentyearSelect equal to the current year Y, yearIndex = Y - (Y - 30) = 30.
        int yearIndex = (!StringUtils.isEmptyString(CurrentyearSelect) && (CurrentyearSelect) >= 30) ? CurrentyearSelect - minYear : 0;
        easypickview_year.moveTo(yearIndex);
        // yearSelect is recomputed from the index, so it matches the entry the column was moved
        // to.
        yearSelect = minYear + yearIndex;
        easypickview_year.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                yearSelect = Integer.parseInt(firstList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                yearSelect = Integer.parseInt(firstList.get(i));
                DialogUtils.thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
                easypickview_day.setDataList(DialogUtils.thirdList);
            }
        });

        for (int i = 1; i <= 12; i++) {
            secondList.add(i <= 9 ? ("0" + i) : ("" + i));
        }
        // The month preset is 1-based while column indices are 0-based, hence CurrentmonthSelect -
        // 1: a preset of 3 opens at index 2, "03". An empty preset falls back to month 1 at index
        // 0.
        monthSelect = StringUtils.isEmptyString(CurrentmonthSelect) ? 1 : CurrentmonthSelect;
        easypickview_month.setDataList(secondList);
        easypickview_month.moveTo(StringUtils.isEmptyString(CurrentmonthSelect) ? 0 : CurrentmonthSelect - 1);
        easypickview_month.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                monthSelect = Integer.parseInt(secondList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                monthSelect = Integer.parseInt(secondList.get(i));
                DialogUtils.thirdList = DialogUtils.dayList(DialogUtils.monthSelect);
                easypickview_day.setDataList(DialogUtils.thirdList);
            }
        });
        // The day preset works the same way: a preset of 15 sets daySelect to 15 and moves to
        // index 14, "15".
        daySelect = StringUtils.isEmptyString(CurrentdaySelect) ? 1 : CurrentdaySelect;
        easypickview_day.setDataList(thirdList);
        easypickview_day.moveTo(StringUtils.isEmptyString(CurrentdaySelect) ? 0 : CurrentdaySelect - 1);
        easypickview_day.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i) {
                daySelect = Integer.parseInt(thirdList.get(i));
            }

            @Override
            public void onScrollFinished(int i) {
                daySelect = Integer.parseInt(thirdList.get(i));
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(yearSelect, monthSelect, daySelect);
            }
        });
        return dlg;
    }

    /**
     * 按当前选中的年、月生成日列表
     */
    private static ArrayList<String> dayList(int month) {
        // Builds two-digit day entries for the static yearSelect and monthSelect; the checks below
        // read those fields, not the month argument. February gets 28 or 29 entries, April, June,
        // September and November get 30, and every other month gets 31.
        ArrayList<String> list = new ArrayList<>();
        // The checks run in order, so February is settled before the 30-day test. yearSelect 1900
        // with monthSelect 2 gives 28 entries, since 1900 divides by 100 but not by 400.
        if (!isRunYear() && isFebruary()) {
            for (int i = 1; i <= 28; i++) {
                list.add(i <= 9 ? ("0" + i) : ("" + i));
            }
        } else if (isRunYear() && isFebruary()) {
            for (int i = 1; i <= 29; i++) {
                list.add(i <= 9 ? ("0" + i) : ("" + i));
            }
        } else if (isHasThirtyDays()) {
            for (int i = 1; i <= 30; i++) {
                list.add(i <= 9 ? ("0" + i) : ("" + i));
            }
        } else {
            for (int i = 1; i <= 31; i++) {
                list.add(i <= 9 ? ("0" + i) : ("" + i));
            }
        }
        return list;
    }

    /**
     * 判断闰年
     *
     * @return
     */
    private static Boolean isRunYear() {
        // Gregorian rule: a year is leap if divisible by 4 but not by 100, or if divisible by 400.
        // 2000 % 400 == 0, so it is leap; 2100 % 100 == 0 and 2100 % 400 == 100, so it is not.
        return ((yearSelect % 4 == 0 && (yearSelect % 100) != 0) || (yearSelect % 400 == 0));
    }

    /**
     * 判断二月
     *
     * @return
     */
    private static Boolean isFebruary() {
        // Compares the 1-based month, so 2 is February.
        return (monthSelect == 2);
    }

    /**
     * 判断是否为30天的月份
     *
     * @return
     */
    private static Boolean isHasThirtyDays() {
        // April, June, September and November, as 1-based months.
        return (monthSelect == 4 || monthSelect == 6 || monthSelect == 9 || monthSelect == 11);
    }


    /**
     * 点击Span
     */
    private static class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Listener that receives this span's clicks. The span sets its own click and drawing
         * behaviour: clicks are forwarded here, and the text is drawn in the agreement colour
         * without the underline ClickableSpan normally adds.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            // LinkMovementMethod calls this with the TextView holding the span.
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The span holds no context of its own, so the colour is looked up through the static
            // mActivity. Without an activity, the colour is left as the paint already has it.
            if (mActivity != null) {
                ds.setColor(mActivity.getResources().getColor(R.color.rz_red_agreement));
            }
            ds.setUnderlineText(false);
        }
    }


    /**
     * Shows a custom toast near the bottom, offset 200 pixels, reading "您有新的" followed by
     * messContent. Tapping tv_click reports 1; otherwise the toast keeps being re-shown until five
     * seconds pass.
     */
    public static void showNewMessageToast(Activity activity, String messContent, final SingleSelectCallback callback) {
        final Toast toast = new Toast(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.toast_view, null);
        toast.setView(v);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        Object mTN;
        try {
            // Reads the toast's internal mTN object, and then its mParams layout params, by
            // reflection. If either field is missing or cannot be read, the exception is printed
            // and the toast keeps its usual flags.
            mTN = getField(toast, "mTN");
            Object mParams = getField(mTN, "mParams");
            if (mParams != null
                    && mParams instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                // 去掉 Toast 默认的 FLAG_NOT_TOUCHABLE，使其可以响应点击
                params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Each toast has its own repeating timer, so tapping or the 5 s end stops only this one.
        final Timer t = new Timer();
        TextView tv_click = (TextView) v.findViewById(R.id.tv_click);
        TextView tv_message = (TextView) v.findViewById(R.id.tv_message);
        tv_message.setText("您有新的" + messContent);
        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast and its repeating timer are both stopped first, then the callback
                // receives 1.
                toast.cancel();
                t.cancel();
                callback.select(1);
            }
        });
        // 5 * 1000 ms = 5000. With showMyToast's 3000 ms period, the toast is shown at 0 and at
        // 3000 ms and cancelled at 5000 ms.
        showMyToast(toast, 5 * 1000, t);
    }

    /**
     * 利用反射可查看到所有的内部属性
     *
     * @param object
     * @param fieldName
     * @return
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    private static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField looks only at fields declared on the object's exact runtime class, not
        // inherited ones, and throws NoSuchFieldException when there is none. setAccessible lets a
        // private field be read.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    /**
     * @param toast    要显示的toast
     * @param duration 显示的时间/毫秒
     * @param t        这个toast自己的重复计时器
     */
    public static void showMyToast(final Toast toast, final int duration, final Timer t) {
        // The first show runs at once (delay 0), then every 3000 ms until t is cancelled. A
        // java.util.Timer runs its tasks on its own background thread, not on the UI thread.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        // A separate one-shot timer ends the display after duration ms by cancelling both the
        // toast and its own repeating timer t.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                t.cancel();
            }
        }, duration);
    }

    /**
     * Cancel reports 0 and commit reports 1, each after dismissing. Touching outside closes the
     * dialog without a result.
     */
    public static Dialog showTruckDelete(Activity activity, final SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_show_truck);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_commit = (TextView) window.findViewById(R.id.tv_commit);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }

    public static Dialog exitTruckAddDialog(Activity activity, String textContent, final SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_exit_truck_add);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        TextView content_text = (TextView) window.findViewById(R.id.content_text);

        // textContent replaces the layout's message only when it is non-empty; an empty string
        // keeps the layout's own text.
        if (!textContent.isEmpty()) {
            content_text.setText(textContent);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }


    /**
     * A full-screen dialog, with both dimensions set to MATCH_PARENT. showcommit decides whether
     * tv_commit is shown. Only tv_commit reports, with 1; the close icon just dismisses.
     */
    public static Dialog hasUploadRecepitDialog(Activity activity, boolean showcommit, SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_has_upload_receipt);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        TextView tv_commit = (TextView) window.findViewById(R.id.tv_commit);

        // The navigation bar is hidden through flags set on tv_commit (see hideSystemUI), before
        // its visibility is chosen.
        hideSystemUI(tv_commit);
        if (showcommit) {
            tv_commit.setVisibility(View.VISIBLE);
        } else {
            tv_commit.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }

    /**
     * 隐藏虚拟按键
     */
    public static void hideSystemUI(View view) {
        // for new api versions.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY was added in API level 19, so older versions get no
        // flags at all.
        if (currentApiVersion >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            //隐藏导航栏
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            //沉浸式是导航和状态栏隐藏以后，你还可以用过特定的手势把系统UI再次调出来
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Makes an existing dialog full width and gives it the dialog window animation. Unlike the
     * builders above, it sets no gravity and no content.
     */
    public static void setDialogFull(Dialog dialog){
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog);
        window.setAttributes(lp);
    }

    /**
     * A bottom list of options from singleSelectBean. Tapping a row cancels the dialog and reports
     * the row position; cancel closes it without a result.
     */
    public static Dialog singleSelectDialog(Activity activity, SingleSelectBean singleSelectBean, final SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        // A transparent window background lets the layout's own background show without the
        // default dialog frame behind it.
        dlg.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_select_transportfee);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog);
        final MyListView lv = window.findViewById(R.id.mlv_list);
        lv.setAdapter(new SingleSelectAdapter(activity, singleSelectBean));

        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        TextView tv_title = window.findViewById(R.id.tv_title);
        // The title view is hidden when the bean's title is empty, and it is given a non-null
        // string either way.
        tv_title.setVisibility(StringUtils.isNotEmptyString(singleSelectBean.getTitle()) ? View.VISIBLE : View.GONE);
        tv_title.setText(StringUtils.getNotNullStr(singleSelectBean.getTitle()));

        tv_cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dlg.cancel();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dlg.cancel();
                callback.select(i);
            }
        });
        return dlg;
    }

    /**
     * Cancel reports 0 and commit reports 1, each after dismissing.
     */
    public static Dialog deleteTransportfee(Activity activity, final SingleSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_delete_transportfee);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvCommit = window.findViewById(R.id.tv_commit);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        ImageView iv_close = window.findViewById(R.id.iv_close);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(0);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.select(1);
            }
        });
        return dlg;
    }


    /**
     * Reuses the real-name layout, with title, content and button texts taken from dialogBean. An
     * empty field keeps the layout's text, except content, whose view is hidden when empty. Both
     * buttons pass getDialogID() to the listener, so it can tell which dialog was answered.
     */
    public static Dialog shwoAuthStatusDialog(Activity activity, final DialogBean dialogBean, final DialogClickListener callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.rz_net_dialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_real_name);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * SCALE);
        window.setAttributes(lp);

        TextView tvCommit = window.findViewById(R.id.tv_commit);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);


        if(!TextUtils.isEmpty(dialogBean.title)){
            tv_title.setText(dialogBean.getTitle());
        }

        if(!TextUtils.isEmpty(dialogBean.content)){
            tv_content.setText(dialogBean.getContent());
            tv_content.setVisibility(View.VISIBLE);
        }else{
            tv_content.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(dialogBean.leftText)){
            tv_cancel.setText(dialogBean.getLeftText());
        }

        if(!TextUtils.isEmpty(dialogBean.rightText)){
            tvCommit.setText(dialogBean.getRightText());
        }


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.cancelClick(dialogBean.getDialogID());
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                callback.okClick(dialogBean.getDialogID());
            }
        });
        return dlg;
    }
}
