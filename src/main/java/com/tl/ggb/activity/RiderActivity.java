/*
 * Hosts two rider screens as fragments under a horizontal bottom menu and switches between them
 * when an entry is tapped. initView builds one menu entry per name in Constants.RiderMenusName and
 * creates a home fragment and a task fragment. If the launching intent carries a jumpIndex other
 * than -1, it selects the second entry and starts the task fragment right away. The jump path and
 * onItemClick share oldPosition, which decides which entry gets deselected on the next tap. An
 * EventBus subscription raises a marker on the menu for one order string, and tapping the task
 * entry clears it.
 */
package com.tl.ggb.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.entity.EventMessage.refreshOrder;
import com.tl.ggb.entity.localEntity.MenusEntity;
import com.tl.ggb.ui.adapter.MainMenusAdapter;
import com.tl.ggb.ui.fragment.RiderHomeFragment;
import com.tl.ggb.ui.fragment.RiderTaskFragment;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DefaultFirstFragment(RiderHomeFragment.class)
public class RiderActivity extends QmBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_main_bottom_menus)
    RecyclerView rvMainBottomMenus;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.view_offset_helper)
    View viewOffsetHelper;
    /**
     * Index of the menu entry currently selected. It starts at 0 to match initView, which marks
     * only the first entry as selected.
     */
    private int oldPosition = 0;
    private MainMenusAdapter riderMenusAdapter;
    /**
     * -1 means no jump was requested. This is also the default when the intent lacks the extra.
     */
    private int jumpIndex = -1;

    @Override
    protected int getContextViewId() {
        // Returns the id of the frame layout that is also bound as fragmentContent.
        return R.id.fragment_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rider);
        // Binding has to follow setContentView so that the views exist. Registering with EventBus
        // before initView is why onEvent checks riderMenusAdapter for null.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        AppLogMessageUtil.w("ToBusinessActivity===jumpIndex===>>" + jumpIndex);
        jumpIndex = getIntent().getIntExtra("jumpIndex", -1);

        ArrayList<MenusEntity> menusEntities = new ArrayList<>();
        // The three arrays are read in parallel, so RiderSelImg and RiderNormalImg need at least
        // as many items as RiderMenusName. Index 1 is read later, so at least two names are
        // assumed.
        for (int i = 0; i < Constants.RiderMenusName.length; i++) {
            MenusEntity menusEntity = new MenusEntity();
            if (i == 0) menusEntity.setSelet(true);
            menusEntity.setMenusName(Constants.RiderMenusName[i]);
            menusEntity.setMenusSelecter(Constants.RiderSelImg[i]);
            menusEntity.setMenusUnSelecter(Constants.RiderNormalImg[i]);
            menusEntities.add(menusEntity);
        }

        rvMainBottomMenus.setLayoutManager(new LinearLayoutManager(this,  RecyclerView.HORIZONTAL, false));
        riderMenusAdapter = new MainMenusAdapter(menusEntities);
        rvMainBottomMenus.setAdapter(riderMenusAdapter);
        riderMenusAdapter.setOnItemClickListener(this);

        // Open the task tab directly when a jump index was passed in
        if (jumpIndex != -1) {
            // In both branches the fragments list ends up as home at index 0 and task at index 1,
            // and onItemClick depends on that order.
            fragments.add(RiderHomeFragment.newInstance());
            // For example, jumpIndex 2 produces RiderTaskFragment.newInstance(2), selects entry 1
            // and sets oldPosition to 1. Without a jump, the task fragment gets -1 and entry 0
            // stays selected.
            fragments.add(RiderTaskFragment.newInstance(jumpIndex));
            MenusEntity selectMenusEntity = riderMenusAdapter.getData().get(1);
            MenusEntity oldMenusEntity = riderMenusAdapter.getData().get(0);
            selectMenusEntity.setSelet(true);
            oldMenusEntity.setSelet(false);
            oldPosition = 1;
            riderMenusAdapter.notifyDataSetChanged();
            startFragment((QMUIFragment) fragments.get(1));
        }else {
            fragments.add(RiderHomeFragment.newInstance());
            fragments.add(RiderTaskFragment.newInstance(-1));
        }
    }

    /**
     * This is declared below initView but is a field initializer, so it is already non-null when
     * onCreate runs.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppLogMessageUtil.w("ToBusinessActivity===position===>>" + position);
        // Tapping the entry that is already selected does nothing, so the fragment is not started
        // again.
        if (position == oldPosition) {
            return;
        }
        // Only position 1 opens the task fragment and clears the new-order marker; every other
        // position starts the home fragment.
        if (position == 1) {
            startFragment((QMUIFragment) fragments.get(1));
            if (riderMenusAdapter != null) riderMenusAdapter.updataMarki(false);
        }else {
            startFragment((QMUIFragment) fragments.get(0));
        }
        // The tapped entry becomes selected and the previous one is cleared. oldPosition must be
        // updated after this, not before.
        MenusEntity selectMenusEntity = (MenusEntity) adapter.getData().get(position);
        MenusEntity oldMenusEntity = (MenusEntity) adapter.getData().get(oldPosition);
        selectMenusEntity.setSelet(true);
        oldMenusEntity.setSelet(false);
        oldPosition = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * A static flag shared by all instances. onResume sets it true, and onStop sets it false only
     * when the process is no longer in the foreground.
     */
    public static boolean isActive;

    //判断程序是否在前台运行
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packgeName = getApplicationContext().getPackageName();

        // A null list is treated as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        // Returns true only for a process whose name equals this package name and whose importance
        // is IMPORTANCE_FOREGROUND.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packgeName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(refreshOrder eventMessage) {
        // The order text goes through stringDisposeUtil.NullDispose and is then compared with a
        // fixed literal placed on the left of equals. The adapter check covers events that arrive
        // before initView has created it.
        if ("\u9a91\u624b\u65b0\u8ba2\u5355".equals(stringDisposeUtil.NullDispose(eventMessage.getOrder()))
                && riderMenusAdapter != null) {
            riderMenusAdapter.updataMarki(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        if (!isActive) {
            isActive = true;
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // The foreground check runs before super.onStop.
        if (!isAppOnForeground()) { // 程序不在前台运行
            isActive = false;
            Log.i(RiderActivity.class.getSimpleName(), "程序进入后台");
        }
        super.onStop();
    }

    @OnClick(R.id.ll_back_ggb)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_ggb:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs whatever the superclass did with the back press, so back always ends this
        // activity.
        finish();
    }
}
