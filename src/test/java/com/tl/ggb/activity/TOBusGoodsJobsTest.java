/*
 * Exercises the take-out merchant's goods manager for shop s9. Each test first opens
 * TOBusGoodsMgrActivity with the menu and classify-count replies already registered. It then
 * drives, by taps, whichever fragment is shown in R.id.fragment_content. The helpers carry that
 * flow: current() returns the fragment now in the container, click() taps a view in it, runs
 * settle() and returns the root view of the fragment that is current afterwards, and row() gives a
 * laid-out list row. Assertions read the parameters each screen sent to backend and the toast that
 * followed. They cover sorting, adding, deleting and renaming classifies; taking foods off sale,
 * marking them sold out, deleting and sorting them; and adding or editing a food with its images
 * and specs.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.ui.fragment.TOBusClassifyEditFragment;
import com.tl.ggb.ui.fragment.TOBusClassifyMgrFragment;
import com.tl.ggb.ui.fragment.TOBusEditFoodsFragment;
import com.tl.ggb.ui.fragment.TOBusNewClassifyFragment;
import com.tl.ggb.ui.fragment.TOBusNewFoodsFragment;
import com.tl.ggb.utils.constants.UserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Take-out merchant goods jobs: classifies (62), foods in a classify (63), add/edit a food (64).
 */
public class TOBusGoodsJobsTest extends AppTest {

    /**
     * A success reply with an empty body. It is reused for every write endpoint where only success
     * matters; the screens then show their own success text, not its msg.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"ok\",\"body\":\"\"}";
    /**
     * The menu loaded when the manager opens: classify id 3 holding food 42. That food row is the
     * one tapped in the two edit tests.
     */
    static final String MENU = "{\"success\":true,\"body\":[{\"id\":3,\"cateName\":\"主食\",\"list\":[{\"id\":42,\"title\":\"牛肉面\"}]}]}";
    /**
     * Three classifies with ids 1, 2 and 3 in that order. The sort test moves the third one up, so
     * the saved order is 1,3,2. The delete test removes the second one, id 2, named 小吃.
     */
    static final String CATES = "{\"success\":true,\"body\":[{\"id\":1,\"cateName\":\"主食\",\"count\":2},"
            + "{\"id\":2,\"cateName\":\"小吃\",\"count\":0},{\"id\":3,\"cateName\":\"饮品\",\"count\":1}]}";

    /** Opens the goods manager of shop s9 as the merchant console does, with its menu loaded. */
    TOBusGoodsMgrActivity openGoods() {
        // The shop id is set on UserData and also passed as the shopId extra. Later the cate/count
        // call is checked to carry s9 as shop_id_param.
        login();
        UserData.getInstance().setShopId("s9");
        // Both replies are registered before open(), because the activity requests them while it
        // starts; reply() returns backend, so the calls chain.
        backend.reply("app/shop/tk/foods/list", MENU).reply("app/shop/tk/foods/cate/count", CATES);
        TOBusGoodsMgrActivity act = open(TOBusGoodsMgrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TOBusGoodsMgrActivity.class).putExtra("shopId", "s9"));
        settle();
        return act;
    }

    static Fragment current(TOBusGoodsMgrActivity act) {
        // Fragments replace one another in R.id.fragment_content, so this returns whichever
        // fragment the last tap put there.
        return act.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    static View click(TOBusGoodsMgrActivity act, int id) {
        // The id is looked up in the current fragment's view. After settle() a different fragment
        // may be showing, so the view returned is re-read and is the new screen's root.
        current(act).getView().findViewById(id).performClick();
        settle();
        return current(act).getView();
    }

    /** A row of a list, laid out tall enough to hold every row. */
    static View row(View root, int list, int index) {
        // Finds the list by id under root, then hands it to the inherited row(RecyclerView, int).
        return row((RecyclerView) root.findViewById(list), index);
    }

    @Test
    public void classifiesAreSortedAndAdded() {
        TOBusGoodsMgrActivity act = openGoods();
        backend.reply("app/shop/tk/foods/cate/sort", OK).reply("app/shop/tk/foods/cate/save", OK);
        View batch = click(act, R.id.ll_batch);
        assertTrue(current(act) instanceof TOBusClassifyMgrFragment);
        assertEquals("s9", backend.callsTo("app/shop/tk/foods/cate/count").get(0).param("shop_id_param"));
        // iv_right_up on row index 2 (id 3) moves that row above id 2. The right-hand title text
        // then saves the new order.
        row(batch, R.id.rv_menus_classify, 2).findViewById(R.id.iv_right_up).performClick();
        batch.findViewById(R.id.tv_common_right_text).performClick();
        settle();
        BackendStandIn.Call sort = backend.callsTo("app/shop/tk/foods/cate/sort").get(0);
        // idStr lists the ids in their new order and sortStr the positions 0 to 2. Starting from
        // 1,2,3 and moving the last row up gives 1,3,2.
        assertEquals("1,3,2", sort.param("idStr"));
        assertEquals("0,1,2", sort.param("sortStr"));
        assertEquals("保存成功", toast());

        View mgr = click(act, R.id.ll_mgr);
        // The number of cate/count loads is taken before adding, so the reload after a successful
        // save shows up as a larger count at the end.
        int loads = backend.callsTo("app/shop/tk/foods/cate/count").size();
        // a new classify needs a name and a description
        View add = click(act, R.id.ll_new_classify);
        assertTrue(current(act) instanceof TOBusNewClassifyFragment);
        ((EditText) add.findViewById(R.id.et_name)).setText("凉菜");
        // A name alone is refused with a toast asking for the description. The only save call
        // checked is the one made after both fields are filled.
        click(act, R.id.bt_save);
        assertEquals("请填写分类描述", toast());
        ((EditText) add.findViewById(R.id.et_classify)).setText("冷盘");
        click(act, R.id.bt_save);
        assertEquals("凉菜", backend.callsTo("app/shop/tk/foods/cate/save").get(0).param("cateName"));
        assertEquals("添加成功", toast());
        // back on the list, which reloads with the new classify
        assertTrue(current(act) instanceof TOBusClassifyMgrFragment);
        assertTrue(backend.callsTo("app/shop/tk/foods/cate/count").size() > loads);
    }

    @Test
    public void classifyIsDeletedAndRenamed() {
        TOBusGoodsMgrActivity act = openGoods();
        backend.reply("app/shop/tk/foods/cate/delete", OK);
        View batch = click(act, R.id.ll_batch);
        // Deleting row index 1 removes the classify with id 2. The list then reloads, giving two
        // cate/count calls including the first load.
        row(batch, R.id.rv_menus_classify, 1).findViewById(R.id.iv_left_del).performClick();
        settle();
        BackendStandIn.Call del = backend.callsTo("app/shop/tk/foods/cate/delete").get(0);
        assertEquals("2", del.param("id"));
        assertEquals("s9", del.param("shop_id_param"));
        assertEquals(2, backend.callsTo("app/shop/tk/foods/cate/count").size());
        // renaming a classify
        backend.reply("app/shop/tk/foods/cate/name", failReply("名称重复"));
        // Back is pressed and the manager is opened afresh, so the classify list once more starts
        // from the three rows in CATES.
        act.onBackPressed();
        act = openGoods();
        backend.reply("app/shop/tk/foods/listByCate", "{\"success\":true,\"body\":[]}");
        // The edit link on row 1 opens TOBusClassifyEditFragment for classify id 2. The listByCate
        // reply gives it an empty food list.
        row(click(act, R.id.ll_mgr), R.id.rv_menus_classify, 1).findViewById(R.id.tv_edit_goods).performClick();
        settle();
        assertTrue(current(act) instanceof TOBusClassifyEditFragment);
        // The name row opens an editor that is pre-filled with the current name, 小吃. The new name
        // is sent with the classify's id 2.
        View name = click(act, R.id.rl_classify_name_edit);
        assertEquals("小吃", ((EditText) name.findViewById(R.id.et_classify_name)).getText().toString());
        ((EditText) name.findViewById(R.id.et_classify_name)).setText("点心");
        click(act, R.id.tv_common_right_text);
        BackendStandIn.Call rename = backend.callsTo("app/shop/tk/foods/cate/name").get(0);
        assertEquals("2", rename.param("id"));
        assertEquals("点心", rename.param("name"));
        assertEquals("名称重复", toast());
    }

    /**
     * Two foods: f1 is on sale with status 1, and f2 is off sale with status -1. The steps below
     * act on one or the other by row index.
     */
    static final String FOODS = "{\"success\":true,\"body\":[{\"id\":\"f1\",\"title\":\"牛肉面\",\"status\":1,\"onsale\":true,\"disabled\":false},"
            + "{\"id\":\"f2\",\"title\":\"凉皮\",\"status\":-1,\"onsale\":false,\"disabled\":false}]}";

    @Test
    public void foodsOfAClassifyAreTakenOffSaleSortedAndDeleted() {
        TOBusGoodsMgrActivity act = openGoods();
        backend.reply("app/shop/tk/foods/listByCate", FOODS).reply("app/shop/tk/foods/unonsale", OK)
                .reply("app/shop/tk/foods/disable", failReply("审核未通过")).reply("app/shop/tk/foods/del", OK);
        View mgr = click(act, R.id.ll_mgr);
        row(mgr, R.id.rv_menus_classify, 0).findViewById(R.id.tv_edit_goods).performClick();
        settle();
        View edit = current(act).getView();
        // Opening the first classify row requests listByCate with cateId 1, which is that row's id
        // in CATES.
        assertEquals("1", backend.callsTo("app/shop/tk/foods/listByCate").get(0).param("cateId"));
        assertEquals("共2种商品", text(edit, R.id.tv_foods_num));
        View first = row(edit, R.id.rv_foods_classify, 0);
        // tv_xj on f1 sends unonsale with its id, and the foods then reload, giving two listByCate
        // calls.
        first.findViewById(R.id.tv_xj).performClick();
        settle();
        assertEquals("f1", backend.callsTo("app/shop/tk/foods/unonsale").get(0).param("id"));
        assertEquals(2, backend.callsTo("app/shop/tk/foods/listByCate").size());
        // an available food is marked sold out; a refusal shows the msg
        row(edit, R.id.rv_foods_classify, 0).findViewById(R.id.tv_sq).performClick();
        settle();
        assertEquals("f1", backend.callsTo("app/shop/tk/foods/disable").get(0).param("id"));
        assertEquals("审核未通过", toast());
        // a food on sale is not deleted
        row(edit, R.id.rv_foods_classify, 0).findViewById(R.id.llyout_delete).performClick();
        settle();
        assertEquals("请下架商品后再进行删除！", toast());
        assertEquals(0, backend.callsTo("app/shop/tk/foods/del").size());
        row(edit, R.id.rv_foods_classify, 1).findViewById(R.id.llyout_delete).performClick();
        settle();
        assertEquals("f2", backend.callsTo("app/shop/tk/foods/del").get(0).param("id"));
        assertEquals("删除成功", toast());
        // Moving row 1 up swaps the two foods, so the order saved afterwards is f2,f1.
        row(edit, R.id.rv_foods_classify, 1).findViewById(R.id.iv_right_up).performClick();
        // a refused sort says why and stays on the page
        backend.reply("app/shop/tk/foods/sort", failReply("排序失败"));
        edit.findViewById(R.id.tv_common_right_text).performClick();
        settle();
        assertEquals("排序失败", toast());
        // The second sort attempt gets success, so the idStr checked is that of call index 1, the
        // retry after the refused first call.
        backend.reply("app/shop/tk/foods/sort", OK);
        edit.findViewById(R.id.tv_common_right_text).performClick();
        settle();
        assertEquals("f2,f1", backend.callsTo("app/shop/tk/foods/sort").get(1).param("idStr"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void newFoodIsCheckedFieldByFieldAndTakesAClassifyFromThePop() {
        TOBusGoodsMgrActivity act = openGoods();
        View add = click(act, R.id.ll_new_goods);
        assertTrue(current(act) instanceof TOBusNewFoodsFragment);
        // Saving an empty form names the first missing field. Each later save names the next one:
        // food name, then classify, then main image.
        click(act, R.id.bt_save);
        assertEquals("请填写食品名称", toast());
        ((EditText) add.findViewById(R.id.et_name)).setText("酸辣粉");
        click(act, R.id.bt_save);
        assertEquals("请选择食品分类", toast());
        // The classify picker is a dialog, so ShadowDialog.getLatestDialog returns it. Its list
        // holds the three classifies from CATES.
        click(act, R.id.rl_classify_name_edit);
        Dialog pop = ShadowDialog.getLatestDialog();
        RecyclerView cates = pop.findViewById(R.id.rv_foods_classify);
        assertEquals(3, cates.getAdapter().getItemCount());
        // Child 2 is 饮品, id 3, and choosing it writes its name into tv_catename.
        cates.getChildAt(2).performClick();
        settle();
        assertEquals("饮品", text(add, R.id.tv_catename));
        click(act, R.id.bt_save);
        assertEquals("请添加主图", toast());
    }

    @Test
    public void foodIsEditedFromTheMenuAndUpdatedWithItsOwnImages() {
        TOBusGoodsMgrActivity act = openGoods();
        // The food detail gives one thumb URL and one slide URL. Since no new image is picked, the
        // update body must carry both back unchanged.
        backend.reply("app/shop/tk/foods/get", "{\"success\":true,\"body\":{\"id\":42,\"title\":\"牛肉面\",\"cateId\":3,\"cateName\":\"主食\","
                + "\"material\":\"面粉\",\"price\":5,\"packExp\":0.5,\"thumb\":\"http://img.example/a.jpg\",\"slideArr\":[\"http://img.example/b.jpg\"],"
                + "\"fnCates\":[],\"items\":[]}}")
                .reply("app/shop/tk/foods/update", OK);
        // Tapping the food image in row 0 of the menu opens the edit fragment, which fetches food
        // 42 by its id.
        row(current(act).getView(), R.id.rv_menus_item, 0).findViewById(R.id.iv_item_food_img).performClick();
        settle();
        assertTrue(current(act) instanceof TOBusEditFoodsFragment);
        View edit = current(act).getView();
        assertEquals("42", backend.callsTo("app/shop/tk/foods/get").get(0).param("id"));
        assertEquals("牛肉面", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // Price and box price are shown as floats, so 5 and 0.5 from the reply read back as 5.0
        // and 0.5.
        assertEquals("5.0 0.5", ((EditText) edit.findViewById(R.id.et_price)).getText() + " "
                + ((EditText) edit.findViewById(R.id.et_box_price)).getText());
        ((EditText) edit.findViewById(R.id.et_price)).setText("18");
        ((EditText) edit.findViewById(R.id.et_box_price)).setText("1");
        click(act, R.id.bt_save);
        // The food travels as a JSON string in the body parameter. The reply's slideArr comes back
        // as slides, and cateId 3 is kept.
        JSONObject food = JSON.parseObject(backend.callsTo("app/shop/tk/foods/update").get(0).param("body"));
        assertEquals(42, food.getIntValue("id"));
        assertEquals("http://img.example/a.jpg", food.getString("thumb"));
        assertEquals("[\"http://img.example/b.jpg\"]", food.getJSONArray("slides").toJSONString());
        assertEquals(3, food.getIntValue("cateId"));
        assertEquals(18f, food.getFloatValue("price"), 0);
        assertEquals("修改成功", toast());
    }

    @Test
    public void foodWithSpecsIsEditedWithItsStoredItems() {
        TOBusGoodsMgrActivity act = openGoods();
        // This food has one spec group with three options and two stored items. The stored items'
        // norms begin with a space.
        backend.reply("app/shop/tk/foods/get", "{\"success\":true,\"body\":{\"id\":42,\"title\":\"牛肉面\",\"cateId\":3,"
                + "\"price\":5,\"packExp\":0.5,\"fnCates\":[{\"id\":7,\"cateName\":\"份量\",\"normses\":["
                + "{\"id\":71,\"norms\":\"小份\",\"price\":5},{\"id\":73,\"norms\":\"中份\",\"price\":6},{\"id\":72,\"norms\":\"大份\",\"price\":8}]}],"
                + "\"items\":[{\"id\":91,\"norms\":\" 小份\",\"price\":6,\"packExp\":1},{\"id\":92,\"norms\":\" 大份\",\"price\":9,\"packExp\":1}]}}");
        row(current(act).getView(), R.id.rv_menus_item, 0).findViewById(R.id.iv_item_food_img).performClick();
        settle();
        View edit = current(act).getView();
        // The fields show price 6 and box price 1, which match the first stored item rather than
        // the food's own 5 and 0.5.
        assertEquals("6.0 1.0", ((EditText) edit.findViewById(R.id.et_price)).getText() + " "
                + ((EditText) edit.findViewById(R.id.et_box_price)).getText());
        backend.reply("app/shop/tk/foods/norms/list", "{\"success\":true,\"body\":[{\"id\":\"7\",\"cateName\":\"份量\"}]}");
        View specs = click(act, R.id.rl_guige_add);
        // The spec row joins the group's options with 、 in reply order, 小份、中份、大份. That order is
        // not the order of their ids 71, 73 and 72.
        assertEquals("小份、中份、大份", text(row(specs, R.id.rv_guige, 0), R.id.et_prop));
    }

    /** Picks one photo in the Album screen that the tile started, handed back through Album's result callback. */
    static void pick(TOBusGoodsMgrActivity act, View tile, String name) throws Exception {
        // Tapping the tile starts Album's AlbumActivity. The chosen file is then handed back by
        // calling AlbumActivity.sResult directly with a one-item list.
        tile.performClick();
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // A real temporary .jpg file holding three bytes is written, so the path handed back
        // exists. Its name prefix later shows in the upload's filename.
        java.io.File f = java.io.File.createTempFile(name, ".jpg");
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        com.yanzhenjie.album.AlbumFile file = new com.yanzhenjie.album.AlbumFile();
        file.setPath(f.getPath());
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(new java.util.ArrayList<>(java.util.Arrays.asList(file)));
        // Idling the main looper lets the work posted by the result callback update the image
        // lists.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void newFoodWithImagesUploadsThemAndSavesTheFood() throws Exception {
        TOBusGoodsMgrActivity act = openGoods();
        backend.reply("app/upload/files", "{\"code\":0,\"success\":true,\"body\":{\"imgList\":[\"http://img.example/m.jpg\"]}}")
                .reply("app/shop/tk/foods/save", OK);
        View add = click(act, R.id.ll_new_goods);
        ((EditText) add.findViewById(R.id.et_name)).setText("酸辣粉");
        click(act, R.id.rl_classify_name_edit);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_foods_classify)).getChildAt(2).performClick();
        settle();
        // Each pick taps row 0 of its list. After one slide pick, the slide list reports two
        // items.
        pick(act, row(add, R.id.rv_app_ref_main_imgs, 0), "main");
        pick(act, row(add, R.id.rv_app_ref_imgs, 0), "slide");
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_app_ref_imgs)).getAdapter().getItemCount());
        ((EditText) add.findViewById(R.id.et_price)).setText("12");
        ((EditText) add.findViewById(R.id.et_box_price)).setText("1");
        ((EditText) add.findViewById(R.id.et_material)).setText("红薯粉");
        click(act, R.id.bt_save);
        settle();
        // Picking two images leads to two upload calls. Each is multipart with a files part and a
        // token part; the main image is uploaded first and the slide second.
        assertEquals(2, backend.callsTo("app/upload/files").size());
        String upload = backend.callsTo("app/upload/files").get(0).body;
        assertTrue(upload, upload.contains("name=\"files\"; filename=\"main") && upload.contains("name=\"token\""));
        assertTrue(backend.callsTo("app/upload/files").get(1).body.contains("filename=\"slide"));
        BackendStandIn.Call save = backend.callsTo("app/shop/tk/foods/save").get(0);
        assertEquals("s9", save.param("shop_id_param"));
        // The new food is saved as on sale. Both thumb and slides take the URL from the upload
        // reply, which gives the same imgList for each upload.
        assertEquals("true", save.param("onsale"));
        JSONObject food = JSON.parseObject(save.param("body"));
        assertEquals("酸辣粉", food.getString("title"));
        assertEquals(3, food.getIntValue("cateId"));
        assertEquals("http://img.example/m.jpg", food.getString("thumb"));
        assertEquals("[\"http://img.example/m.jpg\"]", food.getJSONArray("slides").toJSONString());
        assertEquals(12f, food.getFloatValue("price"), 0);
        assertEquals("添加成功", toast());
    }
}
