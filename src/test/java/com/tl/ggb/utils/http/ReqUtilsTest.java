package com.tl.ggb.utils.http;

import static org.junit.Assert.assertEquals;

import com.tl.ggb.AppTest;
import backend.BackendStandIn;
import com.tl.ggb.temp.presenter.AddressManagerPre;
import com.tl.ggb.temp.view.AddressManagerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen's request goes through ReqUtils: a first-commit presenter gets its replies from
 * the backend on loopback, and ReqUtils decides success from the envelope.
 */
public class ReqUtilsTest extends AppTest {

    final List<String> seen = new ArrayList<>();

    final AddressManagerView view = new AddressManagerView() {
        public void addAddressSuccess() { seen.add("add ok"); }
        public void addAddressFail(String msg) { seen.add("add fail " + msg); }
        public void changeAddressSuccess() { seen.add("change ok"); }
        public void changeAddressFail(String msg) { seen.add("change fail " + msg); }
        public void deleteAddressSuccess() { seen.add("delete ok"); }
        public void deleteAddressFail(String msg) { seen.add("delete fail " + msg); }
    };

    @Test
    public void successReachesTheViewAndFailureCarriesTheServersMsg() {
        login();
        AddressManagerPre pre = new AddressManagerPre();
        pre.onBind(view);
        backend.reply("app/paddress/save", "{\"code\":0,\"success\":true,\"msg\":\"ok\"}")
                .reply("app/paddress/delete", "{\"code\":1,\"success\":false,\"msg\":\"地址不存在\"}");
        pre.addAddress("13800000000", "张三", "1", "2", "3", "湖北 恩施", "1号", true, "home");
        settle();
        pre.deleteAddress("9");
        settle();
        assertEquals(List.of("add ok", "delete fail 地址不存在"), seen);
        BackendStandIn.Call add = backend.callsTo("app/paddress/save").get(0);
        assertEquals("POST", add.method);
        assertEquals("13800000000", add.param("tel"));
        assertEquals("token-1", add.param("token"));
    }

    @Test
    public void envelopeRules() {
        AddressManagerPre pre = new AddressManagerPre();
        pre.onBind(view);
        // no success key: code 200 is a success, any other code a failure without a msg
        backend.reply("app/paddress/save", "{\"code\":200}")
                .reply("app/paddress/update", "{\"code\":500}");
        pre.addAddress("1", "a", "1", "2", "3", "x", "y", false, "home");
        settle();
        pre.changeAddress("1", "1", "a", "1", "2", "3", "x", "y", "home", false);
        settle();
        // no reply at all for the path: the transport error still reaches the view
        pre.deleteAddress("9");
        settle();
        assertEquals("add ok", seen.get(0));
        assertEquals(true, seen.get(1).startsWith("change fail 请求失败"));
        assertEquals(true, seen.get(2).startsWith("delete fail "));
    }
}
