/*
 * Form for adding or editing a shop's printer. The user types a printer address or scans it from a
 * QR code, then saves it or runs a test print through PrinterPre. Each request opens a loading
 * dialog, which bindMacSuccess and bindMacFail hide before showing the returned message. The mode,
 * shop id, printer name and maker arrive as arguments and are read in onCreate before initView
 * uses them.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.PrinterPre;
import com.tl.ggb.temp.view.PrinterView;
import com.tl.ggb.utils.QR.QrCodeActivity;

public class TOBusPrinterEditFragment extends QMBaseFragment implements PrinterView {

	/**
	 * 控制类型（1=添加，其他=编辑）
	 */
	private int ctrlType = -1;
	private String mShopId;
	private Unbinder unbinder;

	@BindView(R.id.iv_back)ImageView ivBack;
	@BindView(R.id.tv_common_view_title)TextView tvCommonViewTitle;
	@BindView(R.id.tv_right_text)TextView tvRightText;
	@BindView(R.id.et_address)
	EditText etAddress;
	@BindView(R.id.iv_mac_addr_qr)
	ImageView ivMacAddrQr;
	@BindView(R.id.tv_commit) TextView tvCommit;
	@BindPresenter
	PrinterPre mPrintPre;
	@BindView(R.id.title)
	RelativeLayout title;
	@BindView(R.id.iv_open_shop_car)
	ImageView ivOpenShopCar;
	@BindView(R.id.rl_to_select_address)
	RelativeLayout rlToSelectAddress;
	private boolean isNanSel = true;
	private String mPrintName;
	private ShapeLoadingDialog shapeLoadingDialog;
	private String codeMac;
	private String printerMerchant;

	/**
	 * Fragments need a public no-argument constructor so the system can recreate them; values are
	 * passed through newInstance instead.
	 */
	public TOBusPrinterEditFragment() {
	}

	/**
	 * @param type       控制类型 1=添加，其他=编辑
	 * @param printName  打印机名字
	 * @param shopId     商家ID
	 * @param printerMerchant 打印机厂商
	 */
	public static TOBusPrinterEditFragment newInstance(int type, String printName, String shopId,
													   String printerMerchant) {
		TOBusPrinterEditFragment fragment = new TOBusPrinterEditFragment();
		Bundle args = new Bundle();
		args.putInt("ctrlType", type);
		args.putString("printName", printName);
		args.putString("shopId", shopId);
		args.putString("printerMerchant", printerMerchant);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			ctrlType = getArguments().getInt("ctrlType");
			mShopId = getArguments().getString("shopId");
			mPrintName = getArguments().getString("printName");
			printerMerchant = getArguments().getString("printerMerchant");

		}
	}

	@Override
	protected int getViewLayout() {
		return R.layout.fragment_to_bus_print_edit;
	}

	@Override
	protected void initView(View view) {
		unbinder = ButterKnife.bind(this, view);
		InjectUtils.inject(this);
		mPrintPre.onBind(this);
		changeView();
	}

	/**
	 * In edit mode the title changes and the address field is prefilled with the printer name. A
	 * missing name shows as the text "null" because of the string concatenation.
	 */
	private void changeView() {
		if (ctrlType != 1) {
			tvCommonViewTitle.setText("编辑打印机");

			etAddress.setText(""+ mPrintName);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The root view has to be focusable and focused to receive key events. The listener is set
		// again on every resume; a back-key press pops this fragment and consumes the event.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		/**
		 *  响应返回键按钮
		 */
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						popBackStack();
						return true;
					}
				}
				return false;
			}
		});
	}

	@OnClick({R.id.iv_back, R.id.tv_commit,R.id.iv_mac_addr_qr,R.id.tv_test_dayin})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				popBackStack();
				break;
			case R.id.tv_commit:
				commit();
				break;
			case R.id.iv_mac_addr_qr:
				// onActivityResult checks for request code 1000 to pick up the scanned address.
				startActivityForResult(new Intent(getActivity(), QrCodeActivity.class),1000);
				break;
			case R.id.tv_test_dayin:
				// The test print also requires a non-empty address, although only the shop id is
				// sent.
				if (!checkEdit()) {
					ToastUtils.showShort("请输入完整信息!");
					return;
				}
				shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
						.loadText("打印中...")
						.build();
				shapeLoadingDialog.showDialog();
				mPrintPre.testPrinterMac(mShopId);
				break;
		}
	}

	private void commit() {
		if (!checkEdit()) {
			ToastUtils.showShort("请输入完整信息!");
			return;
		}
		shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
				.loadText("保存中...")
				.build();
		shapeLoadingDialog.showDialog();
		// The address is sent exactly as typed, with no trimming. A null maker arrives as the text
		// "null".
		mPrintPre.setPrinterMac(etAddress.getText().toString(), mShopId, "1", ""+printerMerchant,true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a scan result from the QR screen fills the field; cancelled or other results leave
		// it as it was. The address comes from the macAddr extra.
		if (requestCode == 1000 && resultCode==QrCodeActivity.RESULT_SCAN) {
			codeMac = data.getStringExtra("macAddr");
			etAddress.setText(codeMac);
		}
	}

	private boolean checkEdit() {
		// Only emptiness is checked, so text made only of spaces counts as filled.
		return !StringUtils.isEmpty(etAddress.getText().toString());
	}


	@Override
	public void bindMacSuccess(String msg) {
		// The null check covers a callback that arrives before any dialog has been built.
		if (shapeLoadingDialog != null) {
			shapeLoadingDialog.hideDialog();
		}
		ToastUtils.showShort("" + msg);
	}

	@Override
	public void bindMacFail(String msg) {
		if (shapeLoadingDialog != null) {
			shapeLoadingDialog.hideDialog();
		}
		ToastUtils.showShort("" + msg);
	}

	@Override
	public void bindPrinQuery(PrinterNameBean entity) {

	}
}
