/*
 * Covers the mall home page inside MainActivity, the category goods list and the keyword search.
 * home() registers replies for the five paths the home page loads, opens MainActivity and returns
 * its MainFragment, from which the tests tap categories, goods, tabs and the banner and check the
 * intents started. GoodsListActivity and SearchActivity both show results through a GoodsFragment,
 * so sorting, paging and retry are checked through its RecyclerView and onLoadMoreRequested.
 * Search history outlives the screen and is checked by opening a new SearchActivity.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.ui.fragment.GoodsFragment;
import com.tl.ggb.ui.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs 9-11: the mall home page, goods by category and the goods search with its local history.
 */
public class MallBrowseJobsTest extends AppTest {

    static final String VERSION = "{\"code\":0,\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false}}";
    static final String BANNER = "{\"success\":true,\"body\":[{\"rotaryId\":1,\"uuid\":\"u-b1\",\"imagePath\":\"http://img.example/b1.png\"}]}";
    static final String ADS = "{\"success\":true,\"body\":[{\"name\":\"好货推荐\",\"list\":[{\"goodsId\":5,\"img\":\"http://img.example/a.png\",\"uuid\":\"u-a\"}]}]}";
    static final String CLASSIFY = "{\"success\":true,\"body\":[{\"id\":11,\"name\":\"水果\",\"photo\":\"http://img.example/c.png\"},{\"id\":12,\"name\":\"蔬菜\"}]}";
    /**
     * Two groups: id 1 with one labelled item, and id 2 with one item whose label list is empty
     * and one with no labels field, used to check that a label from a recycled row does not stay
     * visible.
     */
    static final String RECOMMEND = "{\"success\":true,\"body\":["
            + "{\"id\":1,\"name\":\"热门\",\"list\":[{\"srcId\":101,\"uuid\":\"u-101\",\"title\":\"苹果\",\"price\":\"9.9\",\"oldPrice\":\"12\",\"sales\":3,\"integral\":\"5\",\"cityName\":\"广州\",\"labels\":[{\"name\":\"包邮\",\"bgColor\":\"FFFFFF\",\"frontColor\":\"FF0000\"}]}]},"
            + "{\"id\":2,\"name\":\"新品\",\"list\":[{\"srcId\":201,\"uuid\":\"u-201\",\"title\":\"香蕉\",\"price\":\"5\",\"oldPrice\":\"6\",\"sales\":1,\"integral\":\"1\",\"cityName\":\"深圳\",\"labels\":[]},"
            + "{\"srcId\":202,\"uuid\":\"u-202\",\"title\":\"橙子\",\"price\":\"7\",\"oldPrice\":\"8\",\"sales\":2,\"integral\":\"2\",\"cityName\":\"深圳\"}]}]}";
    /**
     * Every GOODS page holds exactly one item and reports hasNextPage true, so the list can always
     * ask for more and each successful page adds one row.
     */
    static final String GOODS = "{\"success\":true,\"body\":{\"hasNextPage\":true,\"list\":["
            + "{\"srcId\":301,\"uuid\":\"u-301\",\"title\":\"西瓜\",\"price\":\"20\",\"oldPrice\":\"25\",\"sales\":9,\"integral\":3,\"cityName\":\"南宁\",\"labels\":[{\"name\":\"新品\",\"bgColor\":\"FFFFFF\",\"frontColor\":\"FF0000\"}]}]}}";

    /**
     * Fails with an AssertionError when MainActivity added no MainFragment.
     */
    private MainFragment home() {
        backend.reply("version/get", VERSION).reply("get/rotary", BANNER).reply("advertisings", ADS)
                .reply("goodsCate/getHot", CLASSIFY).reply("goods/recommend", RECOMMEND);
        MainActivity main = open(MainActivity.class);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return (MainFragment) f;
        }
        throw new AssertionError("no MainFragment");
    }

    @Test
    public void homePageShowsItsSectionsAndOpensGoodsAndCategories() {
        MainFragment home = home();
        View root = home.getView();
        // The hot categories are requested with the raw query string hot=1.
        assertEquals("hot=1", backend.callsTo("goodsCate/getHot").get(0).query);
        // 分类宫格：两个分类加“更多”
        RecyclerView classify = root.findViewById(R.id.rv_item_classify);
        assertEquals(3, classify.getAdapter().getItemCount());
        assertEquals("更多", text(row(classify, 2), R.id.tv_item_classify_text));
        // The category id goes out as the String extra "cid" and its name as "classifyName".
        click(row(classify, 0));
        Intent cat = started(home.getActivity());
        assertEquals(GoodsListActivity.class.getName(), cat.getComponent().getClassName());
        assertEquals("11", cat.getStringExtra("cid"));
        assertEquals("水果", cat.getStringExtra("classifyName"));
        // 广告卡片
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rv_main_card_list)).getAdapter().getItemCount());
        // 推荐商品：第一个分类，点击进商品详情
        RecyclerView goods = root.findViewById(R.id.rv_main_fra_list);
        assertEquals("苹果", text(row(goods, 0), R.id.tv_item_goods_name));
        click(row(goods, 0));
        Intent details = started(home.getActivity());
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The item's srcId 101 becomes the goodsId extra, as a String, next to its uuid.
        assertEquals("101", details.getStringExtra("goodsId"));
        assertEquals("u-101", details.getStringExtra("uuid"));
        // 切到“新品”标签，“查看更多”带上它的 id
        CommonTabLayout tabs = root.findViewById(R.id.ctl_tab_main);
        tabs.setCurrentTab(1);
        // setCurrentTab moves the tab strip; the tab listener is then called directly to switch
        // the list to group id 2.
        home.onTabSelect(1);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("香蕉", text(row(goods, 0), R.id.tv_item_goods_name));
        // 香蕉没有标签，橙子不带标签字段：都不留上一行的“包邮”
        assertNotEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.tv_tag1).getVisibility());
        assertEquals("橙子", text(row(goods, 1), R.id.tv_item_goods_name));
        click(root.findViewById(R.id.ll_more));
        Intent more = started(home.getActivity());
        assertEquals(GoodsListActivity.class.getName(), more.getComponent().getClassName());
        // The more link passes the selected group's id, 2, as cid.
        assertEquals("2", more.getStringExtra("cid"));
        // 轮播图点击进商品详情
        XBanner banner = root.findViewById(R.id.auto_tv_main_banner);
        assertEquals(1, banner.getRealCount());
        // The banner has one real image; clicking its first pager child starts the details screen
        // with that image's uuid.
        ViewPager pages = banner.getViewPager();
        click(pages.getChildAt(0));
        assertEquals("u-b1", started(home.getActivity()).getStringExtra("uuid"));
        // 搜索入口
        click(root.findViewById(R.id.ll_to_search));
        assertEquals(SearchActivity.class.getName(), started(home.getActivity()).getComponent().getClassName());
    }

    @Test
    public void homeSignInPromptAndFailedGoodsLoad() {
        // Only the recommend and version paths are answered; the failed recommend reply shows its
        // msg as a toast.
        backend.reply("goods/recommend", "{\"success\":false,\"msg\":\"商品服务维护中\"}");
        backend.reply("version/get", VERSION);
        MainActivity main = open(MainActivity.class);
        settle();
        assertEquals("商品服务维护中", toast());
        // 签到提示：未登录时“立即签到”去登录，对话框还在
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (findText(shown.getWindow().getDecorView(), "立即签到") != null) dialog = shown;
        }
        assertTrue(dialog.isShowing());
        // Logged out, the sign-in button starts the login screen and leaves the dialog open; after
        // login() the same button starts SignActivity and dismisses it.
        clickText(dialog.getWindow().getDecorView(), "立即签到");
        assertEquals(WxShortCutLoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(dialog.isShowing());
        login();
        clickText(dialog.getWindow().getDecorView(), "立即签到");
        assertEquals(SignActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void categoryListLoadsAndSortsGoods() {
        backend.reply("search", GOODS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("cid", "11").putExtra("classifyName", "水果");
        GoodsListActivity list = open(GoodsListActivity.class, intent);
        settle();
        assertEquals("水果", text(list.getWindow().getDecorView(), R.id.tv_common_view_title));
        // The first page asks for cateId 11 with order 0 and pageNo 1.
        BackendStandIn.Call first = backend.callsTo("search").get(0);
        assertEquals("11", first.param("cateId"));
        assertEquals("0", first.param("order"));
        assertEquals("1", first.param("pageNo"));
        GoodsFragment goods = (GoodsFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        RecyclerView rv = goods.getView().findViewById(R.id.rv_good_fra_list);
        assertEquals("西瓜", text(row(rv, 0), R.id.tv_item_goods_name));
        click(row(rv, 0));
        Intent details = started(list);
        assertEquals("301", details.getStringExtra("goodsId"));
        assertEquals("u-301", details.getStringExtra("uuid"));
        // 销量排序：升序；价格排序
        click(goods.getView().findViewById(R.id.ll_filtrate_sales));
        settle();
        // the list may also ask for its next page when its last row is laid out, so calls are picked by their sort
        List<BackendStandIn.Call> calls = backend.callsTo("search");
        // The sales sort sends order 1 with up true.
        BackendStandIn.Call sales = calls.stream().filter(c -> "1".equals(c.param("order"))).findFirst().get();
        assertEquals("true", sales.param("up"));
        click(goods.getView().findViewById(R.id.ll_filtrate_price));
        settle();
        calls = backend.callsTo("search");
        // The price sort sends order 2 and starts again from page 1.
        BackendStandIn.Call price = calls.stream().filter(c -> "2".equals(c.param("order"))).findFirst().get();
        assertEquals("1", price.param("pageNo"));
        // 加载更多：同一排序的下一页，追加到列表
        goods.onLoadMoreRequested();
        settle();
        calls = backend.callsTo("search");
        BackendStandIn.Call more = calls.get(calls.size() - 1);
        assertEquals("2", more.param("order"));
        assertTrue(Integer.parseInt(more.param("pageNo")) >= 2);
        long pages = calls.stream().filter(c -> "2".equals(c.param("order"))).count();
        // Worked example: with one item per GOODS page, page 1 of the price sort and each further
        // order-2 page add one row each, so the row count equals the number of order-2 calls.
        assertEquals(pages, ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().size());
        // Paging keeps the direction flag of the current sort.
        assertEquals(price.param("up"), more.param("up"));
        // a failed page is asked for again, not skipped
        backend.reply("search", "{\"success\":false,\"msg\":\"网络错误\"}");
        goods.onLoadMoreRequested();
        settle();
        calls = backend.callsTo("search");
        backend.reply("search", GOODS);
        goods.onLoadMoreRequested();
        settle();
        // calls was read right after the failed request, so its last entry is the failure and the
        // call at index calls.size() is the retry; both must ask for the same pageNo.
        assertEquals(calls.get(calls.size() - 1).param("pageNo"), backend.callsTo("search").get(calls.size()).param("pageNo"));
        // 音量键不关页面
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(list.isFinishing());
        // 切换宫格/列表
        click(list.findViewById(R.id.iv_common_right_icon));
        // One tap on the right icon leaves the fragment in list mode, with isGrid false.
        assertTrue(!goods.isGrid);
    }

    @Test
    public void categoryMoreShowsTabsAndRecommendListLoadsById() {
        // Without cid the screen loads goodsCate/getMore and builds a pager with an all-goods page
        // followed by one page per returned category, three pages here.
        backend.reply("goodsCate/getMore", "{\"success\":true,\"body\":[{\"id\":11,\"name\":\"水果\"},{\"id\":12,\"name\":\"蔬菜\"}]}");
        backend.reply("search", GOODS).reply("goods/recommend/more", GOODS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("classifyName", "更多");
        GoodsListActivity list = open(GoodsListActivity.class, intent);
        settle();
        ViewPager pager = list.findViewById(R.id.vp_goods_classify_content);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("蔬菜", pager.getAdapter().getPageTitle(2));
        // “查看更多”只带 cid：按推荐 id 取，标题回落为“新品”
        GoodsListActivity more = open(GoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("cid", "2"));
        settle();
        assertEquals("新品", text(more.getWindow().getDecorView(), R.id.tv_common_view_title));
        // A cid-only intent calls goods/recommend/more once, with the cid as id.
        List<BackendStandIn.Call> rec = backend.callsTo("goods/recommend/more");
        assertEquals(1, rec.size());
        assertEquals("2", rec.get(0).param("id"));
    }

    @Test
    public void searchSendsKeywordAndKeepsLocalHistory() {
        backend.reply("search", GOODS);
        SearchActivity search = open(SearchActivity.class);
        android.widget.EditText box = search.findViewById(R.id.et_search);
        // With an empty box the search action sends nothing.
        click(search.findViewById(R.id.tv_common_right_text));
        settle();
        assertEquals(0, backend.callsTo("search").size());
        box.setText("西瓜");
        // A search sends q with no cateId, shows the results container and clears the box.
        click(search.findViewById(R.id.tv_common_right_text));
        settle();
        BackendStandIn.Call call = backend.callsTo("search").get(0);
        assertEquals("西瓜", call.param("q"));
        assertEquals(null, call.param("cateId"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_dynamic_content).getVisibility());
        assertEquals("", box.getText().toString());
        GoodsFragment results = (GoodsFragment) search.getSupportFragmentManager().findFragmentById(R.id.fl_dynamic_content);
        // One extra page is loaded for the first keyword, so the next search is call index 2 and
        // must restart at page 1 listing only its own single result.
        results.onLoadMoreRequested();
        settle();
        box.setText("苹果");
        click(search.findViewById(R.id.tv_common_right_text));
        settle();
        assertEquals("苹果", backend.callsTo("search").get(2).param("q"));
        // 新关键词从第一页起，只列它自己的结果
        assertEquals("1", backend.callsTo("search").get(2).param("pageNo"));
        RecyclerView found = results.getView().findViewById(R.id.rv_good_fra_list);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter) found.getAdapter()).getData().size());
        // 历史：新的在前，重开页面仍在；back 先收起结果
        search.onBackPressed();
        // The first back press hides the results container instead of leaving the screen.
        assertEquals(View.GONE, search.findViewById(R.id.fl_dynamic_content).getVisibility());
        // History carries into a new SearchActivity: two tags, newest first, so tag 1 is the older
        // keyword and tapping it searches it again as call 3.
        SearchActivity again = open(SearchActivity.class);
        com.zhy.view.flowlayout.TagFlowLayout tags = again.findViewById(R.id.tcl_tag_view);
        assertEquals(2, tags.getAdapter().getCount());
        assertEquals("苹果", tags.getAdapter().getItem(0));
        // 点历史标签再搜一次
        click(tags.getChildAt(1));
        settle();
        assertEquals("西瓜", backend.callsTo("search").get(3).param("q"));
        // Once the history is cleared, a freshly opened SearchActivity has no adapter on its tag
        // view.
        click(again.findViewById(R.id.iv_delete_history));
        assertEquals(0, open(SearchActivity.class).<com.zhy.view.flowlayout.TagFlowLayout>findViewById(R.id.tcl_tag_view)
                .getAdapter() == null ? 0 : 1);
    }
}
