/*
 * Exercises the buyer's comment and after-sales screens: CommitCommentsActivity is opened on an
 * order built by order(), and PostSaleActivity on the four-row REFUNDS page, whose rows the tests
 * tap to reach the refund form and the two detail fragments. Every test logs in first, registers
 * backend replies per path, then drives views by id and asserts on recorded request parameters,
 * toasts and which fragment the host currently shows. rate() and poll() cover the comment screen's
 * special input and timing: a tap on a rating bar's last star, and enough main-looper time for its
 * polling to finish the uploads and the post.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import backend.BackendStandIn;
import com.tl.ggb.ui.fragment.AppRefDetailFragment;
import com.tl.ggb.ui.fragment.AppRefFragment;
import com.tl.ggb.ui.fragment.AppRefRealFragment;
import com.tl.ggb.ui.fragment.AppRefTHDetailFragment;
import com.tl.ggb.ui.fragment.PostSaleFragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import org.robolectric.shadows.ShadowDialog;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 17-18: commenting on received goods, after-sales.
 */
public class MallAftercareJobsTest extends AppTest {

    /**
     * Minimal success envelope for calls whose body the screens do not read.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"成功\"}";

    /**
     * Builds an order with orderId 88, shopId 9 and the given number of items; item i gets id
     * 300+i and goodsId "g"+i, so with one item a comment must carry goodsId g0, orderGoodsId 300
     * and shopId 9.
     */
    static OrderEntity.BodyBean.ListBeanX order(int items) {
        OrderEntity.BodyBean.ListBeanX order = new OrderEntity.BodyBean.ListBeanX();
        order.setOrderId(88);
        order.setShopId(9);
        order.setList(new ArrayList<>());
        for (int i = 0; i < items; i++) {
            OrderEntity.BodyBean.ListBeanX.ListBean item = new OrderEntity.BodyBean.ListBeanX.ListBean();
            item.setId(300 + i);
            item.setGoodsId("g" + i);
            item.setTitle("商品" + i);
            order.getList().add(item);
        }
        return order;
    }

    CommitCommentsActivity openComments(OrderEntity.BodyBean.ListBeanX order) {
        // The order travels as the "orderData" extra, so the entity type has to be Serializable or
        // Parcelable for putExtra to take it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitCommentsActivity.class);
        intent.putExtra("orderData", order);
        return open(CommitCommentsActivity.class, intent);
    }

    /** Taps the last star of the footer's rating bar. */
    static void rate(CommitCommentsActivity screen, int id) {
        RecyclerView list = screen.findViewById(R.id.rv_goods_comments);
        // Row 0 is fetched first so the list is laid out before the bar is looked up by id.
        row(list, 0);
        View bar = screen.findViewById(id);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP at x = width − 1, y = 1 lands on the last star; the comment test
        // expects a grade of 5 from each such tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
    }

    /** Lets the screen's 100 ms / 30 ms poll run. */
    static void poll() {
        settle();
        // 500 ms spans five rounds of a 100 ms poll or sixteen of a 30 ms one.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void commentWithPhotosUploadsThemAndPostsTheComment() throws Exception {
        login();
        backend.reply("app/upload/files", "{\"code\":0,\"success\":true,\"body\":{\"imgList\":[\"http://img/a.jpg\",\"http://img/b.jpg\"]}}")
                .reply("app/goods/comment", OK);
        CommitCommentsActivity screen = openComments(order(1));
        RecyclerView list = screen.findViewById(R.id.rv_goods_comments);
        View row = row(list, 0);
        click(row.findViewById(R.id.ck_hp));
        ((EditText) row.findViewById(R.id.et_comments)).setText("很好");
        // the add entry opens the Album picker; picking two photos hands them back to the row
        RecyclerView imgs = row.findViewById(R.id.rv_comments_goods_img);
        // Row 0 of the image list is the add entry; tapping it starts AlbumActivity.
        click(row(imgs, 0));
        assertEquals(AlbumActivity.class.getName(), started(screen).getComponent().getClassName());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (String name : new String[]{"pic1", "pic2"}) {
            File f = File.createTempFile(name, ".jpg");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(f.getPath());
            picked.add(albumFile);
        }
        // The picker's result callback is invoked directly with two temporary JPEG files of three
        // bytes each; afterwards the image list has three entries, the two photos plus the add
        // entry.
        AlbumActivity.sResult.onAction(picked);
        ShadowLooper.idleMainLooper();
        assertEquals(3, imgs.getAdapter().getItemCount());

        rate(screen, R.id.simpleRatingBar1);
        rate(screen, R.id.simpleRatingBar2);
        rate(screen, R.id.simpleRatingBar3);
        // With all three bars rated, sending first uploads the photos as multipart, whose body
        // must name goodsId and carry a filename, and then posts the comment with the returned
        // URLs.
        click(screen.findViewById(R.id.tv_common_right_text));
        poll();

        BackendStandIn.Call upload = backend.callsTo("app/upload/files").get(0);
        assertTrue(upload.body, upload.body.contains("name=\"goodsId\"") && upload.body.contains("filename="));
        BackendStandIn.Call comment = backend.callsTo("app/goods/comment").get(0);
        // Worked example: goodsId g0 and orderGoodsId 300 come from order(1), content is the typed
        // text, all four grades are 5 from the last-star taps, shopId is 9, and urls joins the two
        // uploaded paths with a comma after each one, including the last.
        assertEquals("g0 300 很好 5 5 5 5 9 http://img/a.jpg,http://img/b.jpg,", String.join(" ",
                Arrays.asList(comment.param("goodsId"), comment.param("orderGoodsId"), comment.param("content"),
                        comment.param("grade"), comment.param("descGrade"), comment.param("serviceGrade"),
                        comment.param("logisticsGrade"), comment.param("shopId"), comment.param("urls"))));
        assertEquals("评论成功!", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void commentNeedsAllThreeRatingsAndReportsAFailedPost() {
        login();
        // The failure reply has success false and no code; the screen reports its own failure
        // text, not this msg.
        backend.reply("app/goods/comment", "{\"success\":false,\"msg\":\"已评价\"}");
        CommitCommentsActivity screen = openComments(order(1));
        View send = screen.findViewById(R.id.tv_common_right_text);
        // The three ratings are checked one at a time in bar order, each missing one reported by
        // its own toast, and nothing reaches the backend until all three are set.
        click(send);
        assertEquals("请对店铺商品是否相符进行评分", toast());
        rate(screen, R.id.simpleRatingBar1);
        click(send);
        assertEquals("请对店铺服务进行评分", toast());
        rate(screen, R.id.simpleRatingBar2);
        click(send);
        assertEquals("请对物流服务进行评分", toast());
        assertTrue(backend.calls.isEmpty());
        rate(screen, R.id.simpleRatingBar3);
        click(send);
        poll();
        // an item without photos is posted at once, without urls; the failed post ends the screen
        assertEquals(0, backend.callsTo("app/upload/files").size());
        // With no photos the urls parameter is absent altogether rather than empty.
        assertNull(backend.callsTo("app/goods/comment").get(0).param("urls"));
        assertEquals("评论失败!", toast());
        assertTrue(screen.isFinishing());
    }

    /**
     * Four after-sale rows addressed by position 0 to 3: id 41 with noRas 0 and afSaleTime 5, ids
     * 42 and 43 of type "2" on status 2 and 3 with rasId 77 and 78, and id 44 of type "1" on
     * status 1 with rasId 79.
     */
    static final String REFUNDS = "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
            + "{\"id\":41,\"noRas\":0,\"afSaleTime\":5,\"title\":\"保温杯\",\"guige\":\"红色\",\"num\":1,\"totalMoney\":59.0,\"postage\":\"0\"},"
            + "{\"id\":42,\"rasId\":77,\"type\":\"2\",\"status\":2,\"allegeStatus\":-1,\"noRas\":1,\"title\":\"台灯\",\"num\":1},"
            + "{\"id\":43,\"rasId\":78,\"type\":\"2\",\"status\":3,\"allegeStatus\":-1,\"noRas\":1,\"title\":\"台灯\",\"num\":1},"
            + "{\"id\":44,\"rasId\":79,\"type\":\"1\",\"status\":1,\"itemStatus\":0,\"noRas\":1,\"title\":\"水壶\",\"num\":1}]}}";

    /**
     * Gives the main looper 50 ms before reading the list, then returns the action button of the
     * row at the given position.
     */
    static View rowButton(FragmentActivity host, int position) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView list = host.findViewById(R.id.rv_postsale_list);
        return row(list, position).findViewById(R.id.tv_ord_btn);
    }

    @Test
    public void applyRefundFromTheAfterSaleListChecksTheFormAndSubmits() {
        login();
        backend.reply("app/refund/all/page", REFUNDS)
                .reply("app/order/apply/after", "{\"success\":false,\"msg\":\"已超过售后期\"}");
        PostSaleActivity host = open(PostSaleActivity.class);
        settle();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView list = host.findViewById(R.id.rv_postsale_list);
        // afSaleTime 5 of row 41 becomes the days-remaining text; row 42's type "2" and status 2
        // render as the exchange / merchant-refused status.
        assertEquals("该商品将在5天后结束【申请售后】服务", text(row(list, 0), R.id.tv_ord_status));
        assertEquals("换货 / 商家拒绝", text(row(list, 1), R.id.tv_ord_status));
        // Row 0's button opens AppRefFragment; ll_rfund_no_good then replaces it with the refund
        // form AppRefRealFragment.
        click(rowButton(host, 0));
        assertTrue(current(host) instanceof AppRefFragment);
        click(host.findViewById(R.id.ll_rfund_no_good));
        Fragment form = current(host);
        assertTrue(form instanceof AppRefRealFragment);
        View root = form.getView();
        // If the form has no view yet, the failure message dumps its lifecycle flags and the
        // manager's fragment list.
        org.junit.Assert.assertNotNull("state " + form.isAdded() + form.isResumed() + form.isDetached() + host.getSupportFragmentManager().getFragments(), root);
        assertEquals("申请退款", text(root, R.id.tv_common_view_title));

        View commit = root.findViewById(R.id.bt_app_ref_commit);
        // The form checks the received-goods choice before the reason.
        click(commit);
        assertEquals("请选择是否收到货物", toast());
        click(root.findViewById(R.id.rl_goods_status));
        ShadowLooper.idleMainLooper();
        // The received-goods choice is a bottom dialog fragment found by its tag; iv_sel2 picks
        // the received option and updates the label on the form.
        DialogFragment pop = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        click(pop.getView().findViewById(R.id.iv_sel2));
        ShadowLooper.idleMainLooper();
        assertEquals("已收到货", text(root, R.id.tv_good_sel_status));
        click(commit);
        assertEquals("请填写退款原因", toast());
        ((EditText) root.findViewById(R.id.et_reason)).setText("坏了");
        click(commit);
        settle();
        // A refused application shows the server's msg and leaves the form in place for a second
        // submit.
        assertEquals("已超过售后期", toast());
        BackendStandIn.Call call = backend.callsTo("app/order/apply/after").get(0);
        // Worked example: id 41 and guige "红色" come from row 0, reason is the typed text, type is
        // 0, isReceive is true from iv_sel2, and imgs is null because no images were added.
        assertEquals("41 坏了 0 红色 true null", String.join(" ", call.param("id"), call.param("reason"),
                call.param("type"), call.param("guige"), call.param("isReceive"), call.param("imgs")));

        backend.reply("app/order/apply/after", OK);
        click(commit);
        settle();
        assertEquals("提交成功", toast());
        // On success the form closes back to AppRefFragment rather than to the list.
        assertTrue(current(host) instanceof AppRefFragment);
    }

    @Test
    public void detailsOfARefusedExchangeLoadAndTheUserAcceptsTheResult() {
        login();
        // The detail reply's mapList feeds the label and value rows of the detail view; the ensure
        // reply answers the acceptance.
        backend.reply("app/refund/all/page", REFUNDS)
                .reply("app/order/shop/agree/after", "{\"success\":true,\"body\":{\"status\":2,\"money\":\"0\",\"shopAfTel\":\"0571-1\","
                        + "\"mapList\":[{\"name\":\"申请时间\",\"value\":\"2024-05-01\"}]}}")
                .reply("app/order/user/ensure", OK)
                .reply("app/order/user/send", "{\"success\":false,\"msg\":\"售后单不存在\"}");
        PostSaleActivity host = open(PostSaleActivity.class);
        settle();
        // a refused request (status 2) opens the refund detail; an exchange in progress the return/exchange one
        click(rowButton(host, 1));
        // Row 1 opens AppRefDetailFragment, which after a settle has loaded its data by rasId 77.
        Fragment detail = current(host);
        assertTrue(detail instanceof AppRefDetailFragment);
        settle();
        View root = detail.getView();
        assertEquals("77", backend.callsTo("app/order/shop/agree/after").get(0).param("rasId"));
        assertEquals("换货详情", text(root, R.id.tv_common_view_title));
        // Each mapList entry renders its name into tv_text1 and its value into tv_text1_1.
        assertEquals("申请时间 2024-05-01", text(root, R.id.tv_text1) + " " + text(root, R.id.tv_text1_1));
        // The accept button asks for confirmation in a QMUIDialog; clicking its confirm text sends
        // app/order/user/ensure with the same rasId.
        click(root.findViewById(R.id.bt_explain_commit));
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), "确认");
        settle();
        assertEquals("77", backend.callsTo("app/order/user/ensure").get(0).param("rasId"));
        assertEquals("确认成功", toast());

        // the confirmation closes the detail
        assertTrue(current(host) instanceof PostSaleFragment);
        settle();
        // Row 2, a type "2" request on status 3, opens AppRefTHDetailFragment instead.
        click(rowButton(host, 2));
        assertTrue(current(host) instanceof AppRefTHDetailFragment);
    }

    @Test
    public void anAgreedReturnIsShippedBackWithCompanyAndTrackingNumber() {
        login();
        // Row 44 (rasId 79) leads to the return/exchange detail; agree/after supplies the
        // merchant's return details and exp/list the two courier companies for the spinner.
        backend.reply("app/refund/all/page", REFUNDS)
                .reply("app/order/shop/agree/after", "{\"success\":true,\"body\":{\"status\":1,\"shopUserName\":\"钱七\","
                        + "\"shopAfTel\":\"0571-2\",\"expSpecificAddr\":\"杭州市文一路9号\"}}")
                .reply("app/exp/list", "{\"success\":true,\"body\":[{\"expCode\":\"sf\",\"expName\":\"顺丰速运\"},"
                        + "{\"expCode\":\"zto\",\"expName\":\"中通快递\"}]}")
                .reply("app/submit/exp", OK);
        PostSaleActivity host = open(PostSaleActivity.class);
        settle();
        click(rowButton(host, 3));
        Fragment detail = current(host);
        assertTrue(detail instanceof AppRefTHDetailFragment);
        settle();
        View root = detail.getView();
        // Worked example: the first call's rasId is 79 and exp/list was called once, so 1 × 79
        // gives "79 79"; a second courier-list call would make it "79 158".
        assertEquals("79 79", backend.callsTo("app/order/shop/agree/after").get(0).param("rasId") + " "
                + backend.callsTo("app/exp/list").size() * 79);
        assertEquals("杭州市文一路9号", text(root, R.id.tv_sj_addr));
        // the company comes from the spinner, the number from the text box
        android.widget.Spinner companies = root.findViewById(R.id.spinner_1);
        companies.setSelection(1);
        // A Spinner reports its selection during layout, so the root is measured at 1080 px wide,
        // laid out and the looper idled before the company text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        assertEquals("中通快递", text(root, R.id.et_track_company));
        click(root.findViewById(R.id.bt_explain_commit));
        // The tracking number is required; the company already comes from the spinner.
        assertEquals("请输入快递单号", toast());
        ((EditText) root.findViewById(R.id.et_track_no)).setText("ZT123");
        click(root.findViewById(R.id.bt_explain_commit));
        settle();
        BackendStandIn.Call call = backend.callsTo("app/submit/exp").get(0);
        // Self-shipping sends type 0 with the spinner entry's expCode zto, not its display name.
        assertEquals("79 0 zto ZT123", String.join(" ", call.param("rasId"), call.param("type"),
                call.param("expCode"), call.param("trackNo")));
        assertEquals("提交成功", toast());
        // Success returns to the after-sale list, from which row 3 is opened again for the pickup
        // path.
        assertTrue(current(host) instanceof PostSaleFragment);

        // door pickup books the courier with the typed phone and the picked region plus detail
        backend.reply("app/user/place/order", OK);
        click(rowButton(host, 3));
        settle();
        View th = current(host).getView();
        // rl_th_way opens the return-way dialog; iv_sel1 selects door pickup and rl_sel_addr opens
        // a region picker as a separate dialog, awaited until it replaces the latest dialog before
        // its confirm text is clicked.
        click(th.findViewById(R.id.rl_th_way));
        android.app.Dialog pop = ShadowDialog.getLatestDialog();
        View form = pop.getWindow().getDecorView();
        click(form.findViewById(R.id.iv_sel1));
        click(form.findViewById(R.id.rl_sel_addr));
        com.tl.ggb.MainLooper.await(() -> ShadowDialog.getLatestDialog() != pop);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(form, R.id.et_adr_detail, "中山大道1号");
        type(form, R.id.et_user_phone, "13511223344");
        click(form.findViewById(R.id.bt_to_submit));
        settle();
        // addr is the picked region joined directly to the typed detail with no separator, and tel
        // is the typed phone.
        assertEquals("13511223344 湖北省武汉市江岸区中山大道1号",
                backend.callsTo("app/user/place/order").get(0).params("tel", "addr"));
        // the tracking number is then sent as a pickup, not as self-shipping
        ((EditText) th.findViewById(R.id.et_track_no)).setText("HT1");
        click(th.findViewById(R.id.bt_explain_commit));
        settle();
        // After the pickup is booked, the same submit sends type 1 with a fixed expCode in place
        // of the spinner's, plus the typed number.
        assertEquals("1 HTKY HT1", backend.callsTo("app/submit/exp").get(1).params("type", "expCode", "trackNo"));
    }
}
