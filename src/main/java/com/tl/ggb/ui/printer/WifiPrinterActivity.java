/*
 * Lets the user connect to a network printer by IP and port, pick a 58 mm or 80 mm paper width,
 * save the connected address for the shop through PrinterPre, and send a print. Connecting goes
 * through the ConnectWiFiPrinterManager singleton, which reports the result through
 * callBackListener. On success the output stream and a connected flag go into printerUtils, and
 * the IP and port are kept for saving. Saving requires that flag. Printing posts message 2 to
 * handler, which prints on a new thread. PrinterPre answers through the PrinterView methods at the
 * end.
 */
package com.tl.ggb.ui.printer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.temp.presenter.PrinterPre;
import com.tl.ggb.temp.view.PrinterView;
import com.tl.ggb.utils.printer.PrinterUtils;

import java.io.OutputStream;
import java.net.Socket;

public class WifiPrinterActivity extends BaseActivity implements IConnectWiFiCallBackListener, PrinterView {
    /**
     * Static, so the chosen width lasts across instances of this activity within the process;
     * initView copies it into both radio buttons, and the save request sends it.
     */
    private static boolean is58mm=true;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.rt_layout)
    RelativeLayout rtLayout;
    @BindView(R.id.tv_mac_address)
    EditText tvMacAddress;
    @BindView(R.id.bt_connect)
    Button btConnect;
    @BindView(R.id.width_58mm)
    RadioButton width58mm;
    @BindView(R.id.width_80mm)
    RadioButton width80mm;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.bt_mac_save)
    Button btMacSave;
    @BindView(R.id.bt_mac_submit)
    Button btMacSubmit;
    @BindView(R.id.tv_prot)
    EditText editTextProt;
    Unbinder unbinder;

    private String printerType;
    private String mShopId;
    private String merchant;
    /**
     * strIp and strPort start from the extras, and a successful connect overwrites them; the save
     * button sends these fields, not the current text of the inputs.
     */
    private String strIp;
    private String strPort;

    private ConnectWiFiPrinterManager manager;
    private PrinterPre pre;


    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageViewInFragment(this, rtLayout);
        StatusBarUtil.setLightMode(this);
        tvCommonViewTitle.setText("绑定设备");
        width58mm.setChecked(is58mm);
        width80mm.setChecked(!is58mm);
        // Registers this activity on the shared manager, so the connect result started in
        // connectWiFiPrinter comes back to callBackListener.
        manager=ConnectWiFiPrinterManager.getInstance(this);
        manager.setCallBackListener(this);
        pre=new PrinterPre(this,this);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            mShopId=bundle.getString("mShopId","");
            printerType=bundle.getString("printerType","");
            // No default here, unlike the other keys, so merchant is null when the extra is
            // absent.
            merchant=bundle.getString("merchantName");
            strIp=bundle.getString("strIp","");
            strPort=bundle.getString("strPort","");
        }
        // The inputs are prefilled only for a non-empty IP; the port is copied along even if it is
        // empty.
        if (strIp!=null && !strIp.isEmpty()){
            tvMacAddress.setText(strIp+"");
            editTextProt.setText(strPort+"");
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_wifi_printer;
    }

    @OnClick({R.id.iv_common_back, R.id.bt_connect, R.id.bt_mac_save, R.id.bt_mac_submit,R.id.width_58mm,R.id.width_80mm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.bt_connect:
                // Both inputs must be non-empty; their content is passed to the manager without
                // any further check here.
                if (tvMacAddress.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入IP地址");
                    return;
                }
                if (editTextProt.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入端口号");
                    return;
                }
                connectWiFiPrinter(tvMacAddress.getText().toString(),editTextProt.getText().toString(),this);
                break;
            case R.id.bt_mac_save:
                // Only sends once callBackListener has set the flag; the address is built as strIp
                // + ":" + strPort, so host h and port p give "h:p".
                if(printerUtils.isconnected()){
                    pre.setPrinterMac(strIp+":"+strPort,mShopId,printerType,merchant+"",is58mm);
                }else {
                    ToastUtils.showShort("请先连接打印机");
                }
                break;
            case R.id.bt_mac_submit:
                // Printing is handed to the handler instead of being run inline in the click.
                handler.sendEmptyMessage(2);
                break;
            case R.id.width_58mm:
            case R.id.width_80mm:
                // Both radio ids share this case; comparing the clicked view with width58mm gives
                // the new flag, and both buttons are set explicitly so exactly one stays checked.
                is58mm=view==width58mm;
                width58mm.setChecked(is58mm);
                width80mm.setChecked(!is58mm);
                break;
        }
    }

    /**
     * Uses the same singleton that initView registered this activity on, so the outcome arrives
     * through callBackListener rather than as a return value.
     */
    public void connectWiFiPrinter(String strIp,String strPort,Context context) {
        ConnectWiFiPrinterManager.getInstance(context).connectWiFiPrinter(strIp,strPort);
    }

    @Override
    public void callBackListener(String strIp,int port,Socket socket,OutputStream outputStream) {
        if(outputStream!=null)
        {
            handler.sendEmptyMessage(0);
            btConnect.setText("连接成功");
            btConnect.setEnabled(false);
            btConnect.setBackground(getDrawable(R.drawable.bg_corner_gray));
            printerUtils.setIsconnected(true);
            printerUtils.setOutputStream(outputStream);
            strPort=port+"";
            this.strIp=strIp;
            ToastUtils.showShort("连接成功");
        }else
        {
            handler.sendEmptyMessage(1);
            ToastUtils.showShort("连接失败");
        }
    }

    /**
     * Holds the connected flag and the stream used by the save check; onDestroy resets both.
     */
    private PrinterUtils printerUtils= new PrinterUtils();

    /**
     * Created during construction, which Android does on the main thread, so messages run there;
     * messages 0 and 1 do nothing, and each message 2 starts a new thread that calls the static
     * PrinterUtils.print.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0://连接成功
                    break;
                case 1:
                    break;
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            PrinterUtils.print();
                        }
                    }).start();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Resets the connection state held in printerUtils before the activity is torn down.
        printerUtils.setIsconnected(false);
        printerUtils.setOutputStream(null);
        super.onDestroy();
    }

    @Override
    public void bindMacSuccess(String result) {
        ToastUtils.showShort(result);
    }

    @Override
    public void bindMacFail(String errorMsg) {
        // Returns the connect button to its enabled orange state so the user can connect again
        // after a failed save.
        btConnect.setText("连接");
        btConnect.setEnabled(true);
        btConnect.setBackground(getDrawable(R.drawable.bg_corner_orange2));
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void bindPrinQuery(PrinterNameBean bean) {

    }
}
