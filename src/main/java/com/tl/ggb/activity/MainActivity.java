/*
 * Runs the app's four-tab home screen and a queue of print jobs. initView fills the static
 * Constants.MENUS_ENTITIES list, sets up a pager of four fragments, and reloads saved jobs from
 * UserData. BluePrinterConnect events choose the printer: type 3 goes to the Bluetooth service,
 * and type 2 is added to listPrinterData and sent to a Wi-Fi printer. A connected callback posts
 * message 2 to the handler, which prints the job at iIndex on a worker thread. A polling thread
 * retries or drops the oldest job every 40 seconds, and every change to the queue is written back
 * to UserData.
 */
package com.tl.ggb.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.BluePrinterConnect;
import com.tl.ggb.entity.EventMessage.BluePrinterStartMessage;
import com.tl.ggb.entity.localEntity.MenusEntity;
import com.tl.ggb.entity.localEntity.StartOrder;
import com.tl.ggb.entity.remoteEntity.printerMsg;
import com.tl.ggb.ui.adapter.MainMenusAdapter;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.BusinessFragment;
import com.tl.ggb.ui.fragment.MainFragment;
import com.tl.ggb.ui.fragment.PersonFragment;
import com.tl.ggb.ui.printer.BluetoothService;
import com.tl.ggb.ui.printer.ConnectWiFiPrinterManager;
import com.tl.ggb.ui.printer.IConnectWiFiCallBackListener;
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.ClipBoardUtil;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.printer.PrintPictureData;
import com.tl.ggb.utils.printer.PrinterUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, StaticMethod.OnUpDataListener, IConnectWiFiCallBackListener
{

	@BindView(R.id.rv_main_bottom_menus)
	RecyclerView rvMainBottomMenus;
	private MainMenusAdapter mMainMenusAdapter;
	@BindView(R.id.vp_main_content)
	CustomViewPager mContentPager;

	/**
	 * Index of the selected tab. Both tab switchers use it to clear the old entry's selection
	 * flag.
	 */
	private int oldPos = 0;


	private boolean isLogin = false;
	/**
	 * Set in initView. onDestroy clears it only if it still points at this instance, so a newer
	 * activity keeps its reference.
	 */
	public static MainActivity mainActivity;
	/**
	 * Request and result codes for the login screen. onActivityResult checks both before it reads
	 * the "login" extra.
	 */
	public static final int Login_Request_Code = 88;
	public static final int Login_Result_Code = 89;
	/**
	 * Set by getClipboardData to the text that follows "ggb#" in the clipboard.
	 */
	public static String YQUserId;
	/**
	 * Intent extra keys that onNewIntent reads to jump to tab 0 or tab 3.
	 */
	public static final String IS_DISPATCHER_FIRST = "IS_DISPATCHER_FIRST";
	public static final String IS_DISPATCHER_PERSON_CENTER = "IS_DISPATCHER_PERSON_CENTER";

	private boolean is_dispatch_first;
	private boolean is_dispatch_person_center;

	SharedPreferences sharedPreferences;
	String[] manifest = {
			android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CALL_PHONE,
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			android.Manifest.permission.READ_EXTERNAL_STORAGE,
			android.Manifest.permission.ACCESS_FINE_LOCATION,
	};

	/**
	 * 蓝牙打印服务
	 */
	public static BluetoothService mService;
	/**
	 * Local Bluetooth adapter   本地蓝牙适配器
	 */
	private BluetoothAdapter mBluetoothAdapter = null;
	/**
	 * True when the printer message reports size 58. It is passed to
	 * PrintPictureData.BluetoothPrint.
	 */
	private Boolean bIs58 = true;

	private BluePrinterConnect bluePrinterConnect;

	/**
	 * The latest Bluetooth print request, kept so it can print once Bluetooth is on or connected.
	 * onMessageEvent clears it after printing.
	 */
	private printerMsg printerMsgData;


	private ConnectWiFiPrinterManager manager;

	/**
	 * Pending Wi-Fi jobs. The main thread, the print threads and the polling thread all touch it,
	 * so each access locks on the list itself.
	 */
	private List<BluePrinterConnect> listPrinterData = new ArrayList<>();
	/**
	 * Loop flag of the polling thread. onDestroy sets it false, and the loop ends after its
	 * current 40-second sleep.
	 */
	private boolean aBoolean =true;
	/**
	 * Position of the job that handler messages 2 and 3 act on. It is reset to 0 after a print and
	 * on each poll.
	 */
	private int iIndex = 0 ;

	/**
	 * Message 2 prints the job at iIndex and message 3 connects for it. Message 1 has no case, so
	 * it does nothing here.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
				case 2:
					// The job is read under the lock but printed outside it, so other threads can
					// queue jobs while output is written.
					new Thread(() -> {
						AppLogMessageUtil.w("print");
						BluePrinterConnect job;
						synchronized (listPrinterData) {
							// The polling thread may have removed the job in the meantime. If so,
							// nothing is printed and the thread ends.
							if (iIndex >= listPrinterData.size()) {
								return;
							}
							job = listPrinterData.get(iIndex);
						}
						printerUtils.print(job);
						if (listPrinterData!=null) {
							synchronized (listPrinterData) {
							try {
								// Removes the job by object because the index may have moved
								// during printing. Writing the list back to UserData lets a later
								// initView reload what is left.
								listPrinterData.remove(job);
								iIndex = 0;
								UserData.getInstance().setPrinterMsg(listPrinterData);
							}catch (Exception e){

							}
							}

						}
					}).start();
					break;
				case 3:
					BluePrinterConnect next;
					synchronized (listPrinterData) {
						// Null when iIndex is past the end of the list, and then no connection is
						// tried.
						next = iIndex < listPrinterData.size() ? listPrinterData.get(iIndex) : null;
					}
					if (next != null) {
						connectWiFiPrinter(next.getMsg().getDeviceid(), next.getMsg().getDevicesecret(), MainActivity.this);
					}
					break;

			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {

			// 99 comes back from startInstallPermissionSettingActivity, and the version check runs
			// again.
			case 99:
				StaticMethod.checkVersion(MainActivity.this,this);
				break;
			case Login_Request_Code:
				if(resultCode==Login_Result_Code)
				{
					isLogin = data.getBooleanExtra("login",false);
					if(isLogin)
					{
						// After a successful login from the tab 3 click, the screen switches to
						// that tab.
						setTabPosition(3);
					}
				}
				break;
			// 2 comes back from the Bluetooth enable request in statrPrinterBlue. On success it
			// prints the stored request or connects to its printer_addr.
			case 2:
				if (resultCode == RESULT_OK) {
					// A new service replaces any existing mService, including the one stopped in
					// onDestroy.
					mService = new BluetoothService(this);
					if (mService.getState() == BluetoothService.STATE_CONNECTED) {
						bIs58 = printerMsgData.getPrinter_size() == 58 ? true : false;
						PrintPictureData.BluetoothPrint(bIs58, printerMsgData);
					} else {
						if (mBluetoothAdapter == null) {
							return;
						}
						BluetoothDevice device = mBluetoothAdapter
								.getRemoteDevice(stringDisposeUtil.NullDispose(printerMsgData.getPrinter_addr()));
						// Attempt to connect to the device
						mService.connect(device);
					}
				} else {
					Toast.makeText(this, "没有找到蓝牙设备", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	/**
	 * Opens the system page for installing unknown apps for this package. Its result returns as
	 * code 99.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	public void startInstallPermissionSettingActivity() {
		final int REQUEST_CODE_UNKNOWN_APP = 99;
		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
		Uri uri = Uri.parse("package:" + getPackageName());
		intent.setData(uri);
		startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	protected void initView()
	{
		// Registers for EventBus events, and onDestroy unregisters.
		EventBus.getDefault().register(this);
		mainActivity = this;
		if (UserData.getInstance().isLogin()) {
			UserData.getInstance().startRiderService(this);
		}

		StaticMethod.checkVersion(MainActivity.this,this);
		ScreenBarUtils.setTranBar(this);
		// Must run before rvMainBottomMenus and mContentPager are used below.
		ButterKnife.bind(this);
		// The static list outlives the activity. It is filled only when it has fewer entries than
		// names, and onDestroy clears it, so a new activity builds it again. With four names and
		// an empty list, four entries are added and only the first is selected.
		if (Constants.MENUS_ENTITIES.size() < Constants.menusName.length)
		{
			for (int i = 0; i < Constants.menusName.length; i++)
			{
				MenusEntity menusEntity = new MenusEntity();
				if (i == 0)
				{
					menusEntity.setSelet(true);
				}
				menusEntity.setMenusName(Constants.menusName[i]);
				menusEntity.setMenusSelecter(Constants.selImg[i]);
				menusEntity.setMenusUnSelecter(Constants.normalImg[i]);
				Constants.MENUS_ENTITIES.add(menusEntity);
			}
		}

		rvMainBottomMenus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		if (mMainMenusAdapter == null)
		{
			mMainMenusAdapter = new MainMenusAdapter(Constants.MENUS_ENTITIES);
			mMainMenusAdapter.setOnItemClickListener(this);
			rvMainBottomMenus.setAdapter(mMainMenusAdapter);
		}

		ArrayList<Fragment> fragments = new ArrayList<>();
		fragments.clear();
		fragments.add(new MainFragment());
		fragments.add(new BusinessFragment());
		// Placeholder page. Tab 2 opens TakeOutActivity instead, and onItemClick returns before it
		// changes the page.
		fragments.add(new Fragment());
		fragments.add(new PersonFragment());
		MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, null);
		mContentPager.setAdapter(mainPagerAdapter);
		mContentPager.setOffscreenPageLimit(0);
		sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);

		sharedPreferences.getBoolean("isFirstRun",false);
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter == null) {
			// 不支持蓝牙
			Toast.makeText(this, "没有可用的蓝牙", Toast.LENGTH_LONG).show();
		}

		manager = ConnectWiFiPrinterManager.getInstance(this);
		// Connection results arrive in callBackListener.
		manager.setCallBackListener(this);
		/* 首先获取 的全局变量中是否为空*/
		if (UserData.getInstance().getPrinterMsg()!=null){

			// Restores jobs saved before the activity was last destroyed, before the polling
			// thread starts.
			listPrinterData.addAll(UserData.getInstance().getPrinterMsg());
		}

		printerData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void startGetOrder(StartOrder startOrder)
			{
				// Starts the rider service when a StartOrder event is posted, even if it was not
				// started at launch.
				UserData.getInstance().startRiderService(this);
			}


	@Override
	public void onBackPressed() {
		// Sends the user to the home screen instead of finishing this activity.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addCategory(Intent.CATEGORY_HOME);
		startActivity(i);
	}

	private void getClipboardData() {
		// Posted to the decor view so the clipboard is read after the window is attached. For "abc
		// ggb#123", the split gives "abc " and "123", so YQUserId becomes "123".
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				String clipboardText = ClipBoardUtil.paste();
				if (StringUtils.isEmpty(clipboardText))
					return;
				if (clipboardText.contains("ggb#")) {
					clipboardText = clipboardText.trim();
					String str[] = clipboardText.split("ggb#");
					if (str.length > 1)
						MainActivity.YQUserId = str[1];
				}
			}
		});
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		getClipboardData();
		ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

		if (cmb == null)
		{
			return;
		}
		ClipData clipData = cmb.getPrimaryClip();
		if (clipData != null && clipData.getItemCount() > 0)
		{
			clipData.getItemAt(0);
		}
	}

	@Override
	protected void onDestroy()
	{
		// Cleanup: stop events, rebuild the menu next time, end the polling loop, and stop the
		// shared Bluetooth service.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		Constants.MENUS_ENTITIES.clear();
		if (mainActivity == this) {
			mainActivity = null;
		}
		aBoolean = false;
		if (mService!=null)
		mService.stop();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// Tab 3 needs a login; the login result later selects it. Tab 2 opens TakeOutActivity or
		// the login screen and never changes the page. Other tabs switch only when they differ
		// from oldPos.
		if (position == 3)
		{
			if(!UserData.getInstance().isLogin())
			{
				Intent intent = new Intent(this, WxShortCutLoginActivity.class);
				intent.putExtra("isMainReq", true);
				this.startActivityForResult(intent, Login_Request_Code);
				return;
			}
		}  if (position == 2)
		{

			if (UserData.getInstance().isLogin()) {
				startActivity(new Intent(this, TakeOutActivity.class));
			} else {

				Intent intent = new Intent(this, WxShortCutLoginActivity.class);
				intent.putExtra("isMainReq", true);
				this.startActivityForResult(intent, Login_Request_Code);
			}

			return;
		} if (position != oldPos)
		{
			// Selects the new entry before clearing the old one. The enclosing check keeps them
			// distinct.
			Constants.MENUS_ENTITIES.get(position).setSelet(true);
			Constants.MENUS_ENTITIES.get(oldPos).setSelet(false);
			oldPos = position;
			adapter.notifyDataSetChanged();
			mContentPager.setCurrentItem(position);
		}
	}

	@Override
	protected int getLayoutView()
	{
		return R.layout.activity_main;
	}

	@Override
	public void onLatest(String result)
	{

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new extras. When both flags are set, the first tab
		// wins.
		this.setIntent(intent);
		is_dispatch_first = getIntent().getBooleanExtra(IS_DISPATCHER_FIRST, false);
		is_dispatch_person_center = getIntent().getBooleanExtra(IS_DISPATCHER_PERSON_CENTER, false);
		if (is_dispatch_first) {
			setTabPosition(0);
		} else if (is_dispatch_person_center){
			setTabPosition(3);
		}
	}

	/**
	 * Same switch as onItemClick but with no login check. It repaints through mMainMenusAdapter.
	 */
	private void setTabPosition(int index) {
		if (index != oldPos)
		{
			Constants.MENUS_ENTITIES.get(index).setSelet(true);
			Constants.MENUS_ENTITIES.get(oldPos).setSelet(false);
			mMainMenusAdapter.notifyDataSetChanged();
			oldPos = index;
			mContentPager.setCurrentItem(index);
		}
	}

	/*
     连接wifi 打印机
     */
	public PrinterUtils printerUtils = new PrinterUtils();

	/**
	 * With a live stream, the job prints at once through message 2. Otherwise the manager connects
	 * and callBackListener continues the flow.
	 */
	public void connectWiFiPrinter(String sn, String apikey, Context context) {

		if (printerUtils != null && printerUtils.isconnected() && printerUtils.getOutputStream() != null) {
			handler.sendEmptyMessage(2);
		} else {

			ConnectWiFiPrinterManager.getInstance(context).connectWiFiPrinter(sn, apikey);
		}
	}

	@Override
	public void callBackListener(String type, int supports, Socket socket, OutputStream outputStream) {
		// Stores the stream before posting message 2, so the print thread finds it connected.
		if (outputStream != null) {
			printerUtils.setIsconnected(true);
			printerUtils.setOutputStream(outputStream);
			handler.sendEmptyMessage(2);
		} else {
			handler.sendEmptyMessage(1);
		}

	}


	/**
	 * Every 40 seconds it checks only the head job. A job queued at t and checked at t+240000 has
	 * 60000 ms left, so it is retried through message 3. Checked at t+320000 it is 20000 ms past
	 * the 300000 ms limit, so it is removed.
	 */
	public void printerData() {
		new Thread(() -> {
			while (aBoolean) {
				try {
					Thread.sleep(40000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				AppLogMessageUtil.w("listPrinterData.size()===" + listPrinterData.size());

				synchronized (listPrinterData) {
				if (listPrinterData.size() > 0) {
					if (listPrinterData.get(0).getlTime() + 300000 - DateUtil.millis() > 0) {
						iIndex = 0;
						handler.sendEmptyMessage(3);
					} else {
						iIndex = 0;
						listPrinterData.remove(iIndex);
						UserData.getInstance().setPrinterMsg(listPrinterData);
					}
				}
				}
			}
		}).start();
	}

	/**
	 * 蓝牙打印相关
	 */

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void statrPrinterBlue(BluePrinterConnect printerConnect) {

		// Type 3 prints over Bluetooth, asking to enable it or connecting first if needed. Type 2
		// queues a timestamped job and starts a Wi-Fi connection.
		printerMsgData = printerConnect.getMsg();
		bIs58 = printerMsgData.getPrinter_size() == 58 ? true : false;
		if (printerConnect.getMsg().getPrinter_type() == 3) {
			if (mBluetoothAdapter == null) {
				return;
			}
			if (!mBluetoothAdapter.isEnabled()) {
				Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableIntent, 2);
			} else {
				if (mService == null) {
					mService = new BluetoothService(this);
				}
				// When the service is not connected, it connects. The print then runs in
				// onMessageEvent once a BluePrinterStartMessage is posted.
				if (mService.getState() == BluetoothService.STATE_CONNECTED) {
					bIs58 = printerMsgData.getPrinter_size() == 58 ? true : false;
					PrintPictureData.BluetoothPrint(bIs58, printerMsgData);
				} else {
					if (mBluetoothAdapter == null) {
						return;
					}
					BluetoothDevice device = mBluetoothAdapter
							.getRemoteDevice(stringDisposeUtil.NullDispose(printerMsgData.getPrinter_addr()));
					// Attempt to connect to the device
					mService.connect(device);
				}
			}
		} else if (printerConnect.getMsg().getPrinter_type() == 2) {
			bluePrinterConnect = null;
			bluePrinterConnect = printerConnect;
			// printerData uses this timestamp for its 300000 ms expiry.
			bluePrinterConnect.setlTime(DateUtil.millis());
			synchronized (listPrinterData) {
			listPrinterData.add(bluePrinterConnect);
			/*
			更新给全局变量
			 */
			UserData.getInstance().setPrinterMsg(listPrinterData);
			// Points iIndex at the new job so the message 2 sent after connecting prints it.
			iIndex = listPrinterData.indexOf(bluePrinterConnect);
			}
			connectWiFiPrinter(printerConnect.getMsg().getDeviceid(), printerConnect.getMsg().getDevicesecret(), this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(BluePrinterStartMessage event) {
		// Prints the stored Bluetooth request, then clears it.
		if (event != null) {
			/**
			 * 监听成功改变根据
			 */
			PrintPictureData.BluetoothPrint(bIs58, printerMsgData);
			printerMsgData = null;
		}
	}
}
