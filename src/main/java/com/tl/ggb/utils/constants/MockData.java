package com.tl.ggb.utils.constants;

import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.PerModule;
import com.tl.ggb.entity.localEntity.SetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Local menu lists of the "my" pages and the settings page. Item order is fixed: the screens
 * dispatch clicks by position.
 */
public class MockData {

    /**
     * 远程配置文件（config/ios.json）的 data 字段，StaticMethod.InitConfig 写入
     */
    public static String test = "";

    private static List<PerModule> perModuleData;

    /**
     * The mall "my" page grid, one shared list so a badge count set before the adapter exists is
     * shown once it is built: 0 cart, 1 messages, 2 addresses, 3 profile, 4 my share, 5
     * real-name-gated payment page, 6 settings, 7 hotline.
     */
    public static synchronized List<PerModule> getPerModuleData() {
        if (perModuleData == null) {
            perModuleData = new ArrayList<>();
            perModuleData.add(new PerModule("购物车", R.drawable.icon_per_shop_car, 0));
            perModuleData.add(new PerModule("消息", R.drawable.icon_per_message, 0));
            perModuleData.add(new PerModule("收货地址", R.drawable.icon_per_address, 0));
            perModuleData.add(new PerModule("个人资料", R.drawable.icon_per_info, 0));
            perModuleData.add(new PerModule("我的分享", R.drawable.icon_per_share, 0));
            perModuleData.add(new PerModule("认证缴费", R.drawable.icon_per_certification, 0));
            perModuleData.add(new PerModule("设置", R.drawable.icon_per_setting, 0));
            perModuleData.add(new PerModule("客服热线", R.drawable.icon_per_hotline, 0));
        }
        return perModuleData;
    }

    /**
     * A new tool list for a shop user, starting with the "商家功能" tile; the caller appends role
     * tiles to it.
     */
    public static List<PerModule> getPerModuleTwoData() {
        List<PerModule> list = new ArrayList<>();
        list.add(new PerModule("商家功能", R.mipmap.icon_bus_func, 0));
        return list;
    }

    /**
     * A new list of tiles from parallel name / icon arrays, counts at 0.
     */
    public static List<PerModule> getTOPerModuleData(String[] names, int[] imgs) {
        List<PerModule> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new PerModule(names[i], i < imgs.length ? imgs[i] : 0, 0));
        }
        return list;
    }

    /**
     * Settings rows: 0 payment password, 1 payment records, 2 WeChat binding, 3 clear cache, 4 about,
     * 5 version, 6 user agreement, 7 privacy policy, 8 cancel account, 9 log out.
     */
    public static List<SetEntity> getSetListData() {
        String[] names = {"支付密码", "付款记录", "微信绑定", "清除缓存", "关于我们", "当前版本",
                "用户协议", "隐私政策", "注销账号", "退出登录"};
        List<SetEntity> list = new ArrayList<>();
        for (String name : names) {
            list.add(new SetEntity(name, ""));
        }
        return list;
    }
}
