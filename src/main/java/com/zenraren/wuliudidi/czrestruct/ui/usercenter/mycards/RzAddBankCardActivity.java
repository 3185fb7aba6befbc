/*
 * Screen for adding a bank card, or for replacing one when the launching intent sets
 * "isChangeCard". The commit button is enabled only while the card number (spaces removed) and the
 * bank name are both non-empty. Both fields feed that check: the number through a BankCardWatcher
 * and the bank name through an inline TextWatcher, both calling setCommitBtnEnabled. userName
 * stays null until getUserName succeeds with a non-empty name, and commitBankCardData sends
 * whatever it holds as the owner. A scanned card image comes back in onActivityResult, which
 * uploads it for OCR and fills both fields.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.BankCardBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddBankCardBean;
import com.zenraren.wuliudidi.czrestruct.model.BankModel;
import com.zenraren.wuliudidi.czrestruct.model.BaseResponseBean;
import com.zenraren.wuliudidi.czrestruct.model.FindIdentityBean;
import com.zenraren.wuliudidi.czrestruct.util.BankCardWatcher;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.databinding.ActivityRzAddBankCardBinding;
import com.zenraren.wuliudidi.model.BankcardModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.photo.GetPhotoUtil;
import com.zenraren.wuliudidi.utils.ToastUtil;

import io.card.payment.CardIOActivity;

import java.util.List;

import okhttp3.Call;

public class RzAddBankCardActivity extends RzStandardBaseActivity<ActivityRzAddBankCardBinding> implements
		View.OnClickListener, BankCardWatcher.AfterTextChangedListener {

	/**
	 * Read from the intent in refleshUI; it picks the titles and, in the commit callback, whether
	 * RESULT_OK is set and which success message is shown.
	 */
	private boolean isChangeCard;
	private String userName;

	@Override
	protected void initEvents(Bundle savedInstanceState) {
		mPageBinding.addBankBtn.setOnClickListener(this);
		mPageBinding.addBankContact.setOnClickListener(this);
		// The watcher's listener is this activity, so edits to the card number reach textChanged
		// and re-run the button check.
		BankCardWatcher cardWatcher = new BankCardWatcher(mPageBinding.addBankCardnumberValue);
		cardWatcher.setTextChangedListener(this);
		mPageBinding.addBankCardnumberValue.addTextChangedListener(cardWatcher);
		mPageBinding.addBankNameValue.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Passes the current card number with the new bank name, so edits to either field
				// run the same check.
				setCommitBtnEnabled(mPageBinding.addBankCardnumberValue.getText().toString(), s.toString());
			}
		});

		mPageBinding.scaningImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GetPhotoUtil.camera(RzAddBankCardActivity.this);
			}
		});
	}

	@Override
	protected void loadDatas() {
		getUserName();
	}


	@Override
	protected void refleshUI() {
		try {
			selectNavigationBarTheme(1);
			mParentPageBinding.commonHeaderContainer.back(this);
			// Defaults to false, which means add mode.
			isChangeCard = getIntent().getBooleanExtra("isChangeCard", false);
			if (isChangeCard) {
				mParentPageBinding.commonHeaderContainer.getTv_title().setText("更换银行卡");
				mPageBinding.addBankBtn.setText("更换银行卡");
				// Only the first parsed card is used. An empty list makes get(0) throw, and the
				// catch below absorbs it after the title and button text are already set.
				List<BankcardModel> bankcardModelList = JSON.parseArray(getIntent().getStringExtra("jsonList"), BankcardModel.class);
				// A null bank name leaves the field empty.
				String bank = bankcardModelList.get(0).getBankName() == null ? "" : bankcardModelList.get(0).getBankName();
				mPageBinding.addBankNameValue.setText(bank);
				mPageBinding.addBankCardnumberValue.setText(bankcardModelList.get(0).getBankNumber());
				// Called explicitly with both final values, because the setText calls above each
				// fire their watchers while the other field may still hold its old text.
				setCommitBtnEnabled(mPageBinding.addBankCardnumberValue.getText().toString(), bank);
				Editable spanText = mPageBinding.addBankCardnumberValue.getText();
				// Puts the cursor after the prefilled number so further typing appends.
				Selection.setSelection(spanText, spanText.length());
			} else {
				mParentPageBinding.commonHeaderContainer.getTv_title().setText("添加银行卡");
				mPageBinding.addBankBtn.setText("添加银行卡");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		// Only the add button is acted on; any other clicked view does nothing.
		if (view.getId()==R.id.add_bank_btn) {
			commitBankCardData();
		}
	}

	@Override
	protected int setViewId() {
		return R.layout.activity_rz_add_bank_card;
	}

	@Override
	public void textChanged() {
		setCommitBtnEnabled(mPageBinding.addBankCardnumberValue.getText().toString(), mPageBinding.addBankNameValue.getText().toString());
	}


	public void getUserName() {
		LoadingDialogManager.getInstance().showDialog(this);
		UserBusiness.getUserInfo(new ResultsCallback() {
			@Override
			public void callback(boolean isSuccess, String result) {
				LoadingDialogManager.getInstance().hideDialog();
				if (isSuccess) {
					FindIdentityBean identityBean = JSON.parseObject(result, FindIdentityBean.class);
					// An empty name leaves userName unchanged and the notice text as it was.
					if (StringUtils.isNotEmptyString(identityBean.getName())) {
						userName = identityBean.getName();
						mPageBinding.addBankCardNoticeView.setText("请添加您本人( " + userName + ") 名下的银行卡");
					}
				} else {
					// On failure the callback's result string is shown directly as the message.
					ToastUtil.show(RzAddBankCardActivity.this, result);
				}
			}
		});
	}

	public void setCommitBtnEnabled(String num, String bank) {
		// Spaces are removed before the emptiness test, so "6222 0201" counts as filled and "   "
		// disables the button.
		if (TextUtils.isEmpty(num.replaceAll(" ", "")) || TextUtils.isEmpty(bank)) {
			mPageBinding.addBankBtn.setEnabled(false);
		} else {
			mPageBinding.addBankBtn.setEnabled(true);
		}
	}

	public void commitBankCardData() {
		// Strips spaces so formatted input such as "6222 0201" is sent as "62220201".
		String cardNumber = mPageBinding.addBankCardnumberValue.getText().toString().replaceAll(" ", "");
		String bank = mPageBinding.addBankNameValue.getText().toString();
		AddBankCardBean cardBean = new AddBankCardBean();
		cardBean.setBankCardNumber(cardNumber);
		cardBean.setBankCardOwner(userName);
		cardBean.setBankName(bank);
		LoadingDialogManager.getInstance().showDialog(this);
		BankCardBusiness.addOrUpdateBankInfo(JSON.toJSONString(cardBean), new ResultsCallback() {
			@Override
			public void callback(boolean isSuccess, String result) {
				LoadingDialogManager.getInstance().hideDialog();
				if (isSuccess) {
					BaseResponseBean responseBean = JSON.parseObject(result, BaseResponseBean.class);
					// A successful response finishes the screen and returns early, so the toast at
					// the end of the callback is skipped.
					if (responseBean.getSuccess()) {
						String message = "银行卡添加成功";
						if (isChangeCard) {
							// Only change mode reports RESULT_OK to the caller; add mode finishes
							// without setting a result.
							setResult(Activity.RESULT_OK);
							message = "银行卡更换成功";
						}
						ToastUtil.show(RzAddBankCardActivity.this, message);
						finish();
						return;
					} else {
						// Replacing result with the server's error message lets the shared toast
						// below show it.
						result = responseBean.getErrMsg();
					}
				}
				ToastUtil.show(RzAddBankCardActivity.this, result);
			}
		});
	}

	private boolean hasSdcard() {
		// Only the MEDIA_MOUNTED state counts as available storage; read-only or any other state
		// returns false.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Scanned card image: upload it for OCR of the card number and bank name
		if (requestCode == 10005) {
			if (hasSdcard()) {
				// A null intent, such as from a cancelled capture, does nothing and shows no
				// message.
				if (data!=null){
					Bitmap bitmap =  CardIOActivity.getCapturedCardImage(data);
					// The captured bitmap is saved first because the upload takes a file path, not
					// image data.
					String path = GetPhotoUtil.saveBitmap(bitmap);
					LoadingDialogManager.getInstance().showDialog(RzAddBankCardActivity.this, "加载中");
					DidiApp.getHttpManager().uploadImg(RzAddBankCardActivity.this, "image", path, GloableParams.RESTRUCT_HOST+"/wl/common-service/api/ocr/bankCardOcrRecognition",
							new RequestCallback() {
								@Override
								public void Success(String res) {
									LoadingDialogManager.getInstance().hideDialog();
									ToastUtil.show(RzAddBankCardActivity.this, "扫描成功，请检查卡号");
									BankModel bankModel = JSON.parseObject(res,BankModel.class);
									// Both setText calls fire the field watchers, and the explicit
									// check two lines down re-evaluates the button with both final
									// values.
									mPageBinding.addBankCardnumberValue.setText(bankModel.getBankCardNumber());
									mPageBinding.addBankNameValue.setText(bankModel.getBankName());
									setCommitBtnEnabled(mPageBinding.addBankCardnumberValue.getText().toString(), mPageBinding.addBankNameValue.getText().toString());
								}

								@Override
								public void onError(Call call, Exception e) {
									// On either error path only the dialog is hidden; the fields
									// keep their earlier contents.
									super.onError(call, e);
									LoadingDialogManager.getInstance().hideDialog();
								}

								@Override
								public void onError(String s) {
									super.onError(s);
									LoadingDialogManager.getInstance().hideDialog();
								}
							});
				}
			} else {
				// Shown when external storage is not mounted, since the scanned image could not be
				// saved for upload.
				Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

}
