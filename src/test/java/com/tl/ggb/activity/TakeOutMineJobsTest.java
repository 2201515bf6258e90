/*
 * Covers the take-out user's own screens: rating the items of an order and its rider, complaints,
 * the list of one's own reviews, collected shops, points, delivery addresses, order messages and
 * the city picker. Each test logs in where the screen needs a token and registers replies on
 * backend for the endpoints it expects. It then opens the screen with the extras its callers pass
 * and, after settle() or later(), checks the parameters sent and the toast, list or activity
 * result that follows. ORDER, parsed into a fresh ListBean by order(), feeds the rating and
 * complaint screens. top() finds the visible fragment for the address and city screens, whose
 * pages replace one another inside one activity.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.ui.fragment.TOAddrMgrFragment;
import com.tl.ggb.ui.fragment.TOAddressFragment;
import com.tl.ggb.ui.fragment.TONotifyFragment;
import com.tl.ggb.ui.fragment.TakeOutSelectCityFragment;
import com.tl.ggb.entity.remoteEntity.CityEntity;
import com.tl.ggb.ui.adapter.CityAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Jobs 52–56 (take-out "我的": rate order / rider, complain, my reviews, collected stores, points,
 * delivery addresses), opened with the intents their callers pass.
 */
public class TakeOutMineJobsTest extends AppTest {

    /**
     * A success reply. The item-rating and uncollect screens show their own success text rather
     * than this msg, while the rider screens show the msg of their own replies.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"提交成功\"}";
    /**
     * A failure reply. Screens that pass on the server's msg show 服务繁忙.
     */
    static final String FAIL = "{\"code\":1,\"success\":false,\"msg\":\"服务繁忙\"}";
    /**
     * An order in status 4 with rider id 5 and two items. Each item carries the foodsId and
     * ordersFoodsId that the item rating sends, and the second item has an empty norms.
     */
    static final String ORDER = "{\"orderId\":\"88\",\"status\":\"4\",\"tkmanId\":5,\"tkmanName\":\"李骑手\","
            + "\"orderDetailVOList\":[{\"foodsId\":11,\"ordersFoodsId\":21,\"title\":\"牛肉面\",\"norms\":\"大份\"},"
            + "{\"foodsId\":12,\"ordersFoodsId\":22,\"title\":\"煎饺\",\"norms\":\"\"}]}";

    /**
     * Parsed again on every call, so each test puts its own object into the intent.
     */
    static TOOrderListEntity.BodyBean.ListBean order() {
        return JSON.parseObject(ORDER, TOOrderListEntity.BodyBean.ListBean.class);
    }

    /**
     * Advances the main looper clock by 300 ms so that delayed posts run. Tests call it after
     * settle() when a screen finishes some time after its toast.
     */
    static void later() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    // ---- job 52 ----

    @Test
    public void rateOneOrderItemSendsItsCommentAndClosesOnSuccess() {
        login();
        backend.reply("app/foods/comment", OK);
        TOCommitCommentActivity screen = open(TOCommitCommentActivity.class,
                intent(TOCommitCommentActivity.class).putExtra("orderData", order()));
        // There is one row per orderDetailVOList entry, so the two items give two rows.
        RecyclerView rv = screen.findViewById(R.id.rv_goods_comments);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("牛肉面", text(first, R.id.tv_col_item_rider_name));
        ((EditText) first.findViewById(R.id.et_comments)).setText("很好吃");
        // Tapping zan on row 0 turns its count to 1. Row 0 is looked up again after each tap
        // rather than reusing the old view.
        click(first.findViewById(R.id.tv_zan));
        assertEquals("1", text(row(rv, 0), R.id.tv_zan));
        click(row(rv, 0).findViewById(R.id.iv_to_commit_comm));
        settle();
        later();
        assertEquals(1, backend.callsTo("app/foods/comment").size());
        BackendStandIn.Call call = (backend.callsTo("app/foods/comment").get(0));
        // The single-item submit sends both ids of item 0, the typed comment, zan 1 and the
        // logged-in user's token, token-1.
        assertEquals("11 21 很好吃 1 token-1", call.param("foodsId") + " " + call.param("ordersFoodsId") + " "
                + call.param("comment") + " " + call.param("zan") + " " + call.param("token"));
        // On success the screen shows its own text rather than the reply's msg, and it finishes.
        assertEquals("评论成功!", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void batchCommentNeedsASelectionAndAFailureEndsTheBatch() {
        login();
        backend.reply("app/foods/comment", FAIL);
        TOCommitCommentActivity screen = open(TOCommitCommentActivity.class,
                intent(TOCommitCommentActivity.class).putExtra("orderData", order()));
        // A submit with no selected item is refused on the device, before any request is made.
        click(screen.findViewById(R.id.bt_to_Submit));
        assertEquals("请选择要评价的商品", toast());
        assertEquals(0, backend.callsTo("app/foods/comment").size());
        RecyclerView rv = screen.findViewById(R.id.rv_goods_comments);
        // Both rows are selected, so the batch sends one comment call per item. With FAIL replies
        // both calls are still made, the failure text is shown and the screen closes.
        click(row(rv, 0).findViewById(R.id.iv_item_sel_status));
        click(row(rv, 1).findViewById(R.id.iv_item_sel_status));
        click(screen.findViewById(R.id.bt_to_Submit));
        settle();
        later();
        assertEquals(2, backend.callsTo("app/foods/comment").size());
        assertEquals("评论失败!", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rateTheRiderSendsMarkTagsAndAnswerThenShowsServerMsg() {
        login();
        backend.reply("app/foods/tkMan/comment", "{\"success\":true,\"msg\":\"感谢评价\"}");
        TORiderCommitCommActivity screen = open(TORiderCommitCommActivity.class,
                intent(TORiderCommitCommActivity.class).putExtra("orderData", order()));
        assertEquals("李骑手", text(screen.getWindow().getDecorView(), R.id.tv_col_item_rider_name));
        // svr1 is tapped once and svr3 twice, so svr3 is switched back off. label1 is then sent as
        // 1 and labels 2 to 4 as 0.
        click(screen.findViewById(R.id.bt_tag_svr1));
        click(screen.findViewById(R.id.bt_tag_svr3));
        click(screen.findViewById(R.id.bt_tag_svr3));
        // The yes button for rider clothing sends workClothing as 1. With no star tapped, score is
        // sent as 3 and anon as false.
        click(screen.findViewById(R.id.rb_to_rider_wear_yes));
        ((EditText) screen.findViewById(R.id.et_comments)).setText("准时");
        click(screen.findViewById(R.id.iv_to_commit_comm));
        settle();
        BackendStandIn.Call call = (backend.callsTo("app/foods/tkMan/comment").get(0));
        // The rider rating carries no item id, only the order id 88.
        assertEquals(null, call.param("ordersFoodsId"));
        assertEquals("88 1 3 准时 1 0 0 0 false", call.param("orderId") + " " + call.param("workClothing") + " "
                + call.param("score") + " " + call.param("comment") + " " + call.param("label1") + " " + call.param("label2") + " "
                + call.param("label3") + " " + call.param("label4") + " " + call.param("anon"));
        assertEquals("感谢评价", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void riderRatingFailureKeepsTheScreenOpen() {
        login();
        backend.reply("app/foods/tkMan/comment", FAIL);
        TORiderCommitCommActivity screen = open(TORiderCommitCommActivity.class,
                intent(TORiderCommitCommActivity.class).putExtra("orderData", order()));
        click(screen.findViewById(R.id.iv_to_commit_comm));
        settle();
        // A failed rider rating shows the server's msg and does not finish the screen.
        assertEquals("服务繁忙", toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void complaintFromTheOrderCardShowsItAndAWaitingOneCanBeWithdrawn() {
        login();
        backend.reply("app/foods/orders/complain/get", "{\"success\":true,\"body\":{\"rider\":\"李骑手\",\"riderId\":5,"
                + "\"status\":2,\"complainContext\":\"送错了\",\"complainTime\":\"2024-05-01 12:00\"}}");
        backend.reply("app/foods/orders/complain/cancel", "{\"success\":true,\"msg\":\"已撤销\"}");
        // TOOrderAdapter's "投诉他" passes the order id and the order
        TOComplaintRiderActivity screen = open(TOComplaintRiderActivity.class, intent(TOComplaintRiderActivity.class)
                .putExtra("orderId", "88").putExtra("orderData", order()));
        settle();
        assertEquals("88", backend.callsTo("app/foods/orders/complain/get").get(0).param("orderId"));
        View root = screen.getWindow().getDecorView();
        assertEquals("投诉详情", text(root, R.id.tv_common_view_title));
        assertEquals("送错了", text(root, R.id.et_comments));
        assertEquals("2024-05-01 12:00", text(root, R.id.tv_to_complaint_time));
        // A complaint in status 2 shows 撤销 on the action button and hides the finish button.
        assertEquals("撤销", text(root, R.id.tv_to_complaint_comm));
        assertEquals(View.GONE, root.findViewById(R.id.tv_to_complaint_finsh).getVisibility());
        click(screen.findViewById(R.id.tv_to_complaint_comm));
        settle();
        // Withdrawing sends order id 88 as id. The detail is then fetched again, giving two get
        // calls in all.
        assertEquals("88", backend.callsTo("app/foods/orders/complain/cancel").get(0).param("id"));
        assertEquals("已撤销", toast());
        assertEquals(2, backend.callsTo("app/foods/orders/complain/get").size());
        // a confirmed complaint shows both times and stays read-only
        backend.reply("app/foods/orders/complain/get", "{\"success\":true,\"body\":{\"status\":1,"
                + "\"complainTime\":\"t1\",\"affirmTime\":\"t2\"}}");
        TOComplaintRiderActivity done = open(TOComplaintRiderActivity.class, intent(TOComplaintRiderActivity.class)
                .putExtra("orderId", "89").putExtra("orderData", order()));
        settle();
        View r2 = done.getWindow().getDecorView();
        // Status 1 shows 确认, and the affirm time appears in the second time row, which becomes
        // visible.
        assertEquals("确认 t2", text(r2, R.id.tv_confirm_or_cancel) + " " + text(r2, R.id.tv_to_complaint_time_other));
        assertEquals(View.VISIBLE, r2.findViewById(R.id.rl_time2).getVisibility());
        // For a confirmed complaint the action button is made unclickable.
        assertFalse(r2.findViewById(R.id.tv_to_complaint_comm).isClickable());
        // a detail that can't be had shows the server's reason and leaves the screen open
        backend.reply("app/foods/orders/complain/get", failReply("投诉不存在"));
        TOComplaintRiderActivity missing = open(TOComplaintRiderActivity.class, intent(TOComplaintRiderActivity.class)
                .putExtra("orderId", "90").putExtra("orderData", order()));
        settle();
        assertEquals("投诉不存在", toast());
        // The failed detail load shows the reply's msg and the screen stays open.
        assertFalse(missing.isFinishing());
    }

    @Test
    public void newComplaintNeedsTextThenSendsItAndCloses() {
        login();
        backend.reply("app/foods/orders/complain", "{\"success\":true,\"msg\":\"投诉已提交\"}");
        TOComplaintRiderActivity screen = open(TOComplaintRiderActivity.class,
                intent(TOComplaintRiderActivity.class).putExtra("orderData", order()));
        View root = screen.getWindow().getDecorView();
        // Without orderId the screen is the new-complaint form titled 投诉骑手. It shows the rider's
        // name and id, 5, taken from the order.
        assertEquals("投诉骑手", text(root, R.id.tv_common_view_title));
        assertEquals("李骑手 5", text(root, R.id.tv_col_item_rider_name) + " " + text(root, R.id.tv_ord_rider_org));
        // The finish button is tapped first, and it neither closes the screen nor stops the submit
        // that follows. The empty text is refused on the device with no complain call.
        click(screen.findViewById(R.id.tv_to_complaint_finsh));
        click(screen.findViewById(R.id.tv_to_complaint_comm));
        assertEquals("请写下您对该骑手的投诉内容，我们会再接再励！", toast());
        assertEquals(0, backend.callsTo("app/foods/orders/complain").size());
        ((EditText) screen.findViewById(R.id.et_comments)).setText("态度差");
        click(screen.findViewById(R.id.tv_to_complaint_comm));
        settle();
        BackendStandIn.Call call = (backend.callsTo("app/foods/orders/complain").get(0));
        // No phone number was entered, so the joined string reads null for tel.
        assertEquals("88 态度差 null", call.param("orderId") + " " + call.param("complainContext") + " " + call.param("tel"));
        assertEquals("投诉已提交", toast());
        assertTrue(screen.isFinishing());
    }

    // ---- job 53 ----

    @Test
    public void myReviewsListOpensTheOrderDetails() {
        login();
        backend.reply("app/foods/comment/list", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"orderId\":88,"
                + "\"shopId\":3,\"status\":\"4\",\"shopName\":\"面馆\",\"tkmanName\":\"李骑手\",\"complain\":true,"
                + "\"orderDetailVOList\":[{\"title\":\"牛肉面\"}]}]}}");
        TOCommAndComplaintListActivity screen = open(TOCommAndComplaintListActivity.class);
        settle();
        BackendStandIn.Call call = (backend.callsTo("app/foods/comment/list").get(0));
        // The first page is requested with pageNo 1, pageSize 20 and type 0.
        assertEquals("1 20 0", call.param("pageNo") + " " + call.param("pageSize") + " " + call.param("type"));
        RecyclerView rv = screen.findViewById(R.id.rv_list_fra);
        View item = row(rv, 0);
        assertEquals("面馆", text(item, R.id.tv_col_item_rider_name));
        // complain set to true on the entry shows 已投诉 on its row.
        assertEquals("已投诉", text(item, R.id.tv_to_ord_tousu));
        click(item);
        Intent next = started(screen);
        assertEquals(TakeOutOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets orderId, shopId and status as string extras, so the numbers 88
        // and 3 from the reply arrive as text.
        assertEquals("88 3 4", next.getStringExtra("orderId") + " " + next.getStringExtra("shopId") + " "
                + next.getStringExtra("status"));
    }

    @Test
    public void myReviewsErrorShowsServerMsg() {
        login();
        backend.reply("app/foods/comment/list", FAIL);
        open(TOCommAndComplaintListActivity.class);
        settle();
        assertEquals("服务繁忙", toast());
    }

    // ---- job 54 ----

    static final String COLLECTED = "{\"success\":true,\"body\":{\"list\":[{\"id\":31,\"shopId\":3,\"shopUuid\":\"u-3\","
            + "\"shopName\":\"面馆\",\"shopSales\":120,\"distFee\":\"15\",\"time\":\"\",\"distance\":\"1.2km\","
            + "\"foods\":[{\"title\":\"牛肉面\"}]}]}}";

    @Test
    public void collectedStoresOpenAStoreAndCanBeUncollected() {
        login();
        backend.reply("app/f/shop/collect/list", COLLECTED);
        backend.reply("app/f/shop/uncollect", OK);
        TakeOutCollectActivity screen = open(TakeOutCollectActivity.class);
        settle();
        RecyclerView rv = screen.findViewById(R.id.rv_commom_list);
        View item = row(rv, 0);
        // distFee 15 is shown as 起送费¥15, and the empty time is shown as 预计30分钟送达.
        assertEquals("面馆 销量120 起送费¥15 预计30分钟送达", text(item, R.id.iv_col_item_bus_name) + " "
                + text(item, R.id.iv_col_item_bus_gz) + " " + text(item, R.id.tv_col_item_bus_ps) + " "
                + text(item, R.id.tv_col_item_bus_time));
        click(item);
        Intent next = started(screen);
        assertEquals(TakeOutStoreActivity.class.getName(), next.getComponent().getClassName());
        // The store screen receives the shop's uuid and its id.
        assertEquals("u-3 3", next.getStringExtra("uuid") + " " + next.getStringExtra("shopId"));
        // The reload after uncollecting gets an empty list. This reply is registered before the
        // tap that triggers the reload.
        backend.reply("app/f/shop/collect/list", "{\"success\":true,\"body\":{\"list\":[]}}");
        click(item.findViewById(R.id.iv_to_uncoll));
        settle();
        // Uncollect sends the collect record's id, 31, not the shop id 3.
        assertEquals("31", backend.callsTo("app/f/shop/uncollect").get(0).param("id"));
        assertEquals("取消收藏成功", toast());
        assertEquals(2, backend.callsTo("app/f/shop/collect/list").size());
        // the last shop removed, the reload leaves the list empty
        assertTrue(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void uncollectFailureShowsServerMsg() {
        login();
        backend.reply("app/f/shop/collect/list", COLLECTED);
        backend.reply("app/f/shop/uncollect", FAIL);
        TakeOutCollectActivity screen = open(TakeOutCollectActivity.class);
        settle();
        click(row(screen.findViewById(R.id.rv_commom_list), 0).findViewById(R.id.iv_to_uncoll));
        settle();
        assertEquals("服务繁忙", toast());
        // A failed uncollect shows the msg and does not reload, so the list has been fetched only
        // once.
        assertEquals(1, backend.callsTo("app/f/shop/collect/list").size());
    }

    // ---- job 55 ----

    @Test
    public void pointsShowBalanceAndYearlyRecords() {
        login();
        // The balance body is the string 86, which is shown as it is.
        backend.reply("app/f/integral/balance", "{\"success\":true,\"body\":\"86\"}");
        backend.reply("app/f/integral/me/integral", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":[{\"year\":\"2024\","
                + "\"yearList\":[{\"month\":\"5\"},{\"month\":\"5\",\"shopName\":\"面馆\",\"dealTime\":\"05-01\","
                + "\"amount\":\"+6\",\"balance\":\"86\"}]}]}}");
        TakeOutCreditsActivity screen = open(TakeOutCreditsActivity.class);
        settle();
        assertEquals("86", text(screen.getWindow().getDecorView(), R.id.tv_credits_or_money));
        assertEquals("1 20", backend.callsTo("app/f/integral/me/integral").get(0).param("pageNo") + " "
                + backend.callsTo("app/f/integral/me/integral").get(0).param("pageSize"));
        // Records are grouped by year. Each year row holds an inner list in which a month header
        // and each deal are separate yearList entries.
        View year = row(screen.findViewById(R.id.rv_credits), 0);
        assertEquals("2024", text(year, R.id.iv_credit_year));
        RecyclerView inner = year.findViewById(R.id.rv_inner_credits);
        assertEquals("5月", text(row(inner, 0), R.id.tv_item_month));
        View deal = row(inner, 1);
        // a month header is its one line, without the room of an entry's hidden block
        assertTrue(row(inner, 0).getHeight() < deal.getHeight());
        // An entry that has a shop name is a deal, and it hides its month label.
        assertEquals(View.GONE, deal.findViewById(R.id.tv_item_month).getVisibility());
        assertEquals("面馆 +6 86", text(deal, R.id.tv_item_name) + " " + text(deal, R.id.tv_item_credits_reduce) + " "
                + text(deal, R.id.tv_item_credits_to_money));
    }

    @Test
    public void pointsErrorsShowServerMsg() {
        login();
        backend.reply("app/f/integral/balance", FAIL);
        backend.reply("app/f/integral/me/integral", "{\"success\":false,\"msg\":\"积分服务维护中\"}");
        open(TakeOutCreditsActivity.class);
        settle();
        // The two requests fail in different ways, and each shows its own message. showedToast
        // searches every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("服务繁忙"));
        assertTrue(ShadowToast.showedToast("积分服务维护中"));
    }

    // ---- job 56 ----

    static final String ADDRESSES = "{\"success\":true,\"body\":[{\"id\":41,\"receiverName\":\"张三\",\"sex\":0,\"tel\":\"13800000000\","
            + "\"areaStr\":\"利川火车站\",\"info\":\"2号楼\",\"specificAddr\":\"利川火车站2号楼\",\"label\":\"company\","
            + "\"defaultAddr\":true,\"local\":true,\"cityId\":\"4228\",\"areaId\":\"422802\",\"lng\":\"108.93\",\"lat\":\"30.29\"},{\"id\":42,\"receiverName\":\"李四\",\"sex\":1,\"tel\":\"13900000000\","
            + "\"specificAddr\":\"腾龙洞\",\"local\":false}]}";

    /**
     * Idles the looper first so pending fragment transactions run. It then returns the last
     * visible fragment in the manager's list, or null if none is visible.
     */
    static Fragment top(FragmentActivity screen) {
        ShadowLooper.idleMainLooper();
        Fragment top = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) top = f;
        }
        return top;
    }

    @Test
    public void addAnAddressWithAPlacePickedOnTheMap() {
        login();
        backend.reply("app/f/paddress/list", ADDRESSES);
        backend.reply("app/f/paddress/save", "{\"success\":true,\"msg\":\"ok\"}");
        TOAddressManagerActivity screen = open(TOAddressManagerActivity.class); // TOPersonFragment grid-2 pos 0
        settle();
        TOAddressFragment list = (TOAddressFragment) top(screen);
        RecyclerView rv = list.getView().findViewById(R.id.rv_address_list);
        // Sex 0 is shown with 先生 and sex 1 with 女士, and the address line shows specificAddr.
        assertEquals("张三先生 13800000000 利川火车站2号楼", text(row(rv, 0), R.id.tv_sh_user) + " "
                + text(row(rv, 0), R.id.tv_sh_user_phone) + " " + text(row(rv, 0), R.id.tv_adr_info));
        assertEquals("李四女士", text(row(rv, 1), R.id.tv_sh_user));
        click(list.getView().findViewById(R.id.ll_add_address));
        TOAddrMgrFragment add = (TOAddrMgrFragment) top(screen);
        View form = add.getView();
        assertEquals("新增收货地址", text(form, R.id.tv_common_view_title));
        // With an empty form the receiver name is checked first. Once name and phone are filled,
        // the place is the next missing field.
        click(form.findViewById(R.id.bt_to_commit));
        assertEquals("请输入收货人", toast());
        ((EditText) form.findViewById(R.id.et_adr_usrn)).setText("王五");
        ((EditText) form.findViewById(R.id.et_adr_phon)).setText("13700000000");
        click(form.findViewById(R.id.bt_to_commit));
        assertEquals("请选择收货地址", toast());
        // the place comes from the map picker
        click(form.findViewById(R.id.tv_adr_region));
        // The region field starts SelectMapActivity for a result. The test opens that intent as a
        // real activity, taps its first place and then feeds the result back with receiveResult.
        Intent pick = started(screen);
        assertEquals(SelectMapActivity.class.getName(), pick.getComponent().getClassName());
        SelectMapActivity map = open(SelectMapActivity.class, pick);
        later();
        RecyclerView pois = map.findViewById(R.id.recyclerview_poi);
        assertNotNull(pois.getAdapter());
        View poi = row(pois, 0);
        click(poi);
        assertTrue(map.isFinishing());
        // Tapping a place finishes the map screen with SelectMapActivity.RESULT_CODE and a result
        // intent.
        assertEquals(SelectMapActivity.RESULT_CODE, shadowOf(map).getResultCode());
        shadowOf(screen).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        String place = text(form, R.id.tv_adr_region);
        assertFalse(place.isEmpty());
        // List loads are counted before saving, so the reload after a successful save shows up as
        // a larger count.
        int loads = backend.callsTo("app/f/paddress/list").size();
        click(form.findViewById(R.id.tv_tag_school));
        click(form.findViewById(R.id.rb_to_addr_woman));
        ((EditText) form.findViewById(R.id.et_adr_detail)).setText("3单元");
        click(form.findViewById(R.id.bt_to_commit));
        settle();
        BackendStandIn.Call call = (backend.callsTo("app/f/paddress/save").get(0));
        // The label school comes from tv_tag_school, and sex 1 from the woman button. A new
        // address is sent with defaultAddr false, and the area and coordinates come from the
        // picked place.
        assertEquals("王五 13700000000 " + place + " 3单元 school 1 false 422802", call.param("receiverName") + " " + call.param("tel")
                + " " + call.param("areaStr") + " " + call.param("info") + " " + call.param("label") + " " + call.param("sex") + " "
                + call.param("defaultAddr") + " " + call.param("areaId"));
        assertTrue(call.param("lat").startsWith("30.") && call.param("lng").startsWith("108."));
        // cityId is sent as 422800, while areaId stays 422802.
        assertEquals("422800", call.param("cityId"));
        assertEquals("添加成功", toast());
        assertTrue(top(screen) instanceof TOAddressFragment);
        assertTrue(backend.callsTo("app/f/paddress/list").size() > loads);
    }

    @Test
    public void editFormIsFilledAndDeleteErrorShowsServerMsg() {
        login();
        backend.reply("app/f/paddress/list", ADDRESSES);
        backend.reply("app/f/paddress/delete", FAIL);
        backend.reply("app/f/paddress/edit", "{\"success\":true}");
        TOAddressManagerActivity screen = open(TOAddressManagerActivity.class);
        settle();
        RecyclerView rv = top(screen).getView().findViewById(R.id.rv_address_list);
        // Editing row 0 fills the form from that address, showing areaStr and info in separate
        // fields.
        click(row(rv, 0).findViewById(R.id.iv_adr_edt));
        View form = top(screen).getView();
        assertEquals("编辑收货地址 张三 13800000000 利川火车站 2号楼", text(form, R.id.tv_common_view_title) + " "
                + text(form, R.id.et_adr_usrn) + " " + text(form, R.id.et_adr_phon) + " " + text(form, R.id.tv_adr_region)
                + " " + text(form, R.id.et_adr_detail));
        // The right-hand icon on the edit form deletes the address by its id. With FAIL the msg is
        // shown and the form stays, so save can still be tapped.
        click(form.findViewById(R.id.iv_common_right_icon));
        settle();
        assertEquals("41", backend.callsTo("app/f/paddress/delete").get(0).param("id"));
        assertEquals("服务繁忙", toast());
        click(form.findViewById(R.id.bt_to_commit));
        settle();
        BackendStandIn.Call call = (backend.callsTo("app/f/paddress/edit").get(0));
        // Fields left untouched are sent from the stored address: id 41, label company,
        // defaultAddr true and sex 0.
        assertEquals("41 company true 0", call.param("id") + " " + call.param("label") + " " + call.param("defaultAddr") + " "
                + call.param("sex"));
        // the place is kept as stored when it is not picked again
        assertEquals("4228 422802 108.93 30.29", call.param("cityId") + " " + call.param("areaId") + " " + call.param("lng") + " "
                + call.param("lat"));
        assertEquals("修改成功", toast());
    }

    @Test
    public void choosingForAnOrderHandsBackOnlyAnAddressInRange() {
        login();
        // With a shopId extra, the list comes from findByShop for that shop instead of the plain
        // list.
        backend.reply("app/f/paddress/findByShop", ADDRESSES);
        // TakeOutConfirmOrderActivity passes the shop id
        TOAddressManagerActivity screen = open(TOAddressManagerActivity.class,
                intent(TOAddressManagerActivity.class).putExtra("shopId", "3"));
        settle();
        assertEquals("3", backend.callsTo("app/f/paddress/findByShop").get(0).param("shopId"));
        RecyclerView rv = top(screen).getView().findViewById(R.id.rv_address_list);
        // local true hides the out-of-range marker, and local false shows it.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.is_near_btn).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.is_near_btn).getVisibility());
        // Row 1, with local false, is refused with a toast and the screen stays open. Row 0
        // finishes the screen with result code 27 and the chosen address as a Serializable extra.
        click(row(rv, 1));
        assertEquals("该地址不在配送范围，请重新选择！", toast());
        assertFalse(screen.isFinishing());
        click(row(rv, 0));
        assertTrue(screen.isFinishing());
        assertEquals(27, shadowOf(screen).getResultCode());
        TOAddrListEntity.BodyBean chosen = (TOAddrListEntity.BodyBean) shadowOf(screen).getResultIntent()
                .getSerializableExtra("address");
        assertEquals(41, chosen.getId());
    }

    // ---- job 57 (orphan: TONotifyFragment is hosted by nothing, so a plain activity hosts it) ----

    @Test
    public void orderMessagesListAndRefreshReplacesIt() {
        login();
        backend.reply("app/f/message/order/list", "{\"success\":true,\"body\":{\"list\":[{\"id\":61,\"type\":1,"
                + "\"sendTime\":\"2024-05-01 12:00\",\"message\":\"您的订单已送达\"}]}}");
        // A bare FragmentActivity hosts the fragment. commitNow attaches it to
        // android.R.id.content at once, before the request is checked.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TONotifyFragment.newInstance(1)).commitNow();
        settle();
        BackendStandIn.Call call = backend.callsTo("app/f/message/order/list").get(0);
        // The first page is requested with pageNo 1, pageSize 20 and the user's token.
        assertEquals("1 20 token-1", call.param("pageNo") + " " + call.param("pageSize") + " " + call.param("token"));
        RecyclerView rv = host.findViewById(R.id.rv_list_fra);
        View item = row(rv, 0);
        // A type 1 message is shown as 促销信息, under the 最新消息 status label.
        assertEquals("最新消息 促销信息 2024-05-01 12:00 您的订单已送达", text(item, R.id.tv_item_sys_notify_status) + " "
                + text(item, R.id.tv_notify_type) + " " + text(item, R.id.tv_notify_time) + " "
                + text(item, R.id.tv_notify_details));
        // pull to refresh asks again and replaces the list
        SwipeRefreshLayout refresh = host.findViewById(R.id.sw_refresh_layout);
        // setRefreshing(true) stands for the pull gesture, and onRefresh is called directly. The
        // reload must clear the spinner, and it replaces the list, so one row remains instead of
        // two.
        refresh.setRefreshing(true);
        ((TONotifyFragment) host.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        settle();
        assertEquals(2, backend.callsTo("app/f/message/order/list").size());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
        // 标为已读 marks that message read
        backend.reply("app/f/message/read", OK);
        // A long click on the row opens a dialog. Choosing 标为已读 sends read with the message id 61.
        row(rv, 0).performLongClick();
        clickInDialog("标为已读");
        settle();
        assertEquals("61", backend.callsTo("app/f/message/read").get(0).param("id"));
        // a failing page shows the server's msg
        backend.reply("app/f/message/order/list", FAIL);
        ((TONotifyFragment) host.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        settle();
        assertEquals("服务繁忙", toast());
    }

    // ---- job 58 (orphan: TakeOutCityActivity is started by nothing) ----

    static final String CITIES = "{\"success\":true,\"body\":[{\"initial\":\"A\",\"list\":[{\"name\":\"安庆\"}]},"
            + "{\"initial\":\"B\",\"list\":[{\"name\":\"北京\"},{\"name\":\"保定\"}]}]}";

    @Test
    public void pickACityFromTheLetteredListAndTheListIsCached() {
        // No login is needed here, and the city list is requested with GET.
        backend.reply("county/list", CITIES);
        TakeOutCityActivity screen = open(TakeOutCityActivity.class);
        settle();
        assertEquals("GET", backend.callsTo("county/list").get(0).method);
        RecyclerView rv = top(screen).getView().findViewById(R.id.rv_city_list);
        View letterB = row(rv, 1);
        assertEquals("B", text(letterB, R.id.tv_city_index));
        // Row 1 is the B group, and row 1 inside it is 保定. That city is handed back as cityData
        // with TakeOutSelectCityFragment.RESULT_CODE.
        click(row(letterB.findViewById(R.id.rv_item_city_list), 1));
        assertTrue(screen.isFinishing());
        assertEquals(TakeOutSelectCityFragment.RESULT_CODE, shadowOf(screen).getResultCode());
        assertEquals("保定", ((CityEntity.BodyBean.ListBean) shadowOf(screen).getResultIntent()
                .getSerializableExtra("cityData")).getName());
        // the list was written to files/city; the next visit reads it without asking
        java.io.File cache = new java.io.File(screen.getFilesDir(), "city");
        // The test waits for files/city to exist before the second visit, because that visit
        // relies on the cached list.
        MainLooper.await(cache::exists);
        // The second open has no settle(); the list is awaited until it appears, and county/list
        // has still been requested only once.
        TakeOutCityActivity again = open(TakeOutCityActivity.class);
        RecyclerView rv2 = top(again).getView().findViewById(R.id.rv_city_list);
        MainLooper.await(() -> rv2.getAdapter() != null);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals(1, backend.callsTo("county/list").size());
    }

    @Test
    public void searchACityAndBackLeavesTheResults() {
        backend.reply("county/list", CITIES);
        backend.reply("county/query", "{\"success\":true,\"body\":[{\"name\":\"利川\"}]}");
        TakeOutCityActivity screen = open(TakeOutCityActivity.class);
        settle();
        View page = top(screen).getView();
        // A search with empty text sends no query.
        click(page.findViewById(R.id.tv_city_search));
        assertEquals(0, backend.callsTo("county/query").size());
        ((EditText) page.findViewById(R.id.et_city_search)).setText("利");
        click(page.findViewById(R.id.tv_city_search));
        settle();
        assertEquals("利", backend.callsTo("county/query").get(0).param("query"));
        RecyclerView rv = page.findViewById(R.id.rv_city_list);
        assertEquals("利川", text(row(rv, 0), R.id.tv_city_name));
        // Back from the results puts the CityAdapter list back and clears the text, and the screen
        // stays open.
        click(page.findViewById(R.id.iv_back));
        assertTrue(rv.getAdapter() instanceof CityAdapter);
        assertEquals("", text(page, R.id.et_city_search));
        assertFalse(screen.isFinishing());
        ((EditText) page.findViewById(R.id.et_city_search)).setText("利");
        click(page.findViewById(R.id.tv_city_search));
        settle();
        // A second search replaces the CityAdapter list with the results again.
        assertFalse(rv.getAdapter() instanceof CityAdapter);
        // a failing search shows the server's msg
        backend.reply("county/query", FAIL);
        ((EditText) page.findViewById(R.id.et_city_search)).setText("利");
        click(page.findViewById(R.id.tv_city_search));
        settle();
        assertEquals("服务繁忙", toast());
    }
}
