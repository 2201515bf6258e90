/*
 * Shows a QR code page in one of three modes chosen by the integer passed to newInstance. Mode 3
 * asks the server for a payment code and draws it. Mode 1 draws a code built from the current
 * user's uuid, under the shop name. Any other value draws a red-packet code and hides the record
 * link. onCreate reads the mode from the arguments, then initView binds the views and calls
 * changeView, which styles the page and sets the image. The save button rebuilds the matching code
 * on a background bitmap and saves it; in mode 3 it uses stringSk and stringName, which the server
 * reply fills in.
 */
package com.tl.ggb.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.getPaymentCodeBean;
import com.tl.ggb.entity.remoteEntity.payQrQueryBean;
import com.tl.ggb.entity.remoteEntity.payQrScanEntity;
import com.tl.ggb.entity.remoteEntity.paymentCodeEntity;
import com.tl.ggb.ui.receiptCode.ReceiptCodeView;
import com.tl.ggb.utils.CodeUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.HashMap;

public class HbQrFragment extends QMBaseFragment implements ReceiptCodeView {
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String PageTypeKey = "pageType";
    /**
     * Stays 0 when no arguments were set, and 0 falls into the red-packet branch of changeView and
     * onViewClicked.
     */
    private int mType;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_qr_sk)
    ImageView ivQrSk;
    @BindView(R.id.tv_sk_record)
    TextView tvSkRecord;
    @BindView(R.id.tv_sk_code)
    TextView tvSkCode;
    @BindView(R.id.ll_sk_func)
    LinearLayout llSkFunc;
    @BindView(R.id.rl_page_bg)
    RelativeLayout rlPageBg;
    @BindView(R.id.image_bg)
    LinearLayout bg;
    @BindView(R.id.ll_qr_bg)
    LinearLayout llQrBg;
    @BindView(R.id.tv_bs_name)
    TextView tvBsName;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    private Bitmap bitmap;
    /**
     * Payment name from the first entry of the server reply; used as the caption on the image
     * saved in mode 3.
     */
    private String stringName;
    /**
     * Static, so it holds the last code shown by any instance: the user's uuid in modes other than
     * 3, or the server's payment code in mode 3.
     */
    public static String stringSk;
    /**
     * Static label for the last mode shown, set in changeView for every mode.
     */
    public static String strtype;

    /**
     * Stores sk under PageTypeKey so the mode survives the fragment being recreated from its
     * arguments.
     */
    public static HbQrFragment newInstance(int sk) {
        HbQrFragment hbQrFragment = new HbQrFragment();
        Bundle args = new Bundle();
        args.putInt(PageTypeKey, sk);
        hbQrFragment.setArguments(args);
        return hbQrFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(PageTypeKey);
        }
        switch (mType) {

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or its OnKeyListener receives no key
        // events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press of back pops once instead of on both
                // down and up; other keys return false and pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//监听按键
                    if (keyCode == KeyEvent.KEYCODE_BACK) { // 后退键
                        HbQrFragment.this.getFragmentManager().popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_hb_qr;
    }

    @Override
    protected void initView(View self) {
        // Binding must come before changeView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, self);
        changeView();
    }

    //根据PageType控制页面的状态
    private void changeView() {
        // Mode 3 only starts the request here; titles, name and image are set when the reply
        // arrives.
        if (mType == 3) {
            strtype="收银台";
            getPaymentCode();
        } else if (mType == 1){
            strtype="收款";
            stringSk = stringDisposeUtil.NullDispose(UserData.getInstance().getUuid());
            tvCommonViewTitle.setText("收款二维码");
            tvSkCode.setText("保存收款码");
            tvBsName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBsName.setText(BusinessFuncFragment.SHOP_NAME);
            rlPageBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.qr_code_white));
            llQrBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_green_corner));
            // If encoding fails the stack trace is printed and the image view stays empty.
            try {
                ivQrSk.setImageBitmap(CodeUtils.createCode("http://app.example/sk,"+UserData.getInstance().getUuid()));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            stringSk = stringDisposeUtil.NullDispose(UserData.getInstance().getUuid());
            strtype="红包";
            tvSkCode.setGravity(Gravity.CENTER);
            tvBsName.setVisibility(View.GONE);
            rlPageBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color));
            tvCommonViewTitle.setText("红包二维码");
            tvSkCode.setText("保存红包二维码");
            tvSkRecord.setVisibility(View.GONE);
            try {
                // Code content is the fixed prefix joined to the uuid by a comma, so a null uuid
                // still yields a string to encode.
                ivQrSk.setImageBitmap(CodeUtils.createCode("hb,"+UserData.getInstance().getUuid()));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; afterwards the view fields are null.
        unbinder2.unbind();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_sk_record, R.id.tv_sk_code})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the ids match the three views the binding wires to
        // this method.
        switch (view.getId()) {
            case R.id.iv_common_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_sk_record:
                //收款的记录
                startFragment(new SkRecordFragment());
                break;
            case R.id.tv_sk_code:
                try {
                    // Mode 3 encodes stringSk and captions with stringName, both set in
                    // getPaymentCode's success path; mode 1 uses the uuid and shop name directly.
                    if (mType == 3) {
                        CodeUtils.saveImg(CodeUtils.compoundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_qr_hk),CodeUtils.createCode("http://app.example/qr/sk,"+stringSk),stringName),getActivity());
                    } else if(mType == 1){
                        CodeUtils.saveImg(CodeUtils.compoundBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_qr_hk),CodeUtils.createCode("http://app.example/qr/sk,"+UserData.getInstance().getUuid()),BusinessFuncFragment.SHOP_NAME),getActivity());
                    } else {
                        // Red-packet mode draws two codes, an invite link carrying the id from
                        // PersonFragment.mUserInfoEntity and the red-packet code, and
                        // compoundHbBitmap lays both on the background; mUserInfoEntity and its
                        // body must be loaded first.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qr_hb_bg);
                        Bitmap bitmapTwoErwei = CodeUtils.createCode("http://app.example/page/share/download.html?invite="+PersonFragment.mUserInfoEntity.getBody().getExt().getId()+"&from=singlemessage&isappinstalled=0");
                        Bitmap bitmapCodeErwei = CodeUtils.createCode("hb,"+ UserData.getInstance().getUuid());
                        CodeUtils.saveImg(CodeUtils.compoundHbBitmap(bitmap,bitmapCodeErwei,bitmapTwoErwei),getActivity());
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class; unbinder2 is the binding released in
        // onDestroyView.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadPayInfoSuccess(QrPayEntity entity) {

    }

    @Override
    public void payQrSuccess(paymentCodeEntity entity) throws WriterException {

    }

    @Override
    public void payQrFail(String msg) {

    }

    @Override
    public void payQrScanSuccess(payQrScanEntity entity) {

    }

    @Override
    public void payQeQuery(payQrQueryBean msg) {

    }

    //获取二维码收款
    public void getPaymentCode() {
        // Shows a loading dialog, POSTs the user key as the token, and on success fills the page
        // from the first entry of the reply body.
        final ShapeLoadingDialog mLoadingDialog = new ShapeLoadingDialog.Builder(getActivity()).loadText("加载中...").build();
        mLoadingDialog.showDialog();
        HashMap<String, String> pathParams = new HashMap<>();
        pathParams.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(pathParams, "http://app.example/app/shop/getPaymentCode", HttpMethod.POST, 0, getPaymentCodeBean.class, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object entity, int id) {
                // The dialog is hidden on success and on error alike, so it never outlives the
                // request.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.hideDialog();
                }
                // A reply after the page was left finds its views unbound.
                if (tvCommonViewTitle == null) {
                    return;
                }
                getPaymentCodeBean codeBean = (getPaymentCodeBean) entity;
                // A null or empty body leaves the page with its layout defaults and stringSk
                // unchanged.
                if (codeBean.getBody()==null||codeBean.getBody().isEmpty()){
                    return;
                }
                stringName=stringDisposeUtil.NullDispose(codeBean.getBody().get(0).getPaymentName());
                tvCommonViewTitle.setText("收款二维码");
                tvSkCode.setText("保存收款码");
                tvBsName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvBsName.setText(stringName);
                rlPageBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.qr_code_white));
                llQrBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_green_corner));
                try {
                    // stringSk is set before encoding, so the save button uses the new code even
                    // if drawing it fails.
                    stringSk = stringDisposeUtil.NullDispose(codeBean.getBody().get(0).getPaymentCode());
                    ivQrSk.setImageBitmap(CodeUtils.createCode("http://app.example/sk,"+stringSk));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e, int id) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.hideDialog();
            }
        });
    }
}
