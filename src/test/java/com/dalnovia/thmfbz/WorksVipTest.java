/*
 * Covers the works tab (index 2), the mine tab (index 3), the VIP purchase page and
 * WebViewActivity. The pay test steers VipPackageActivity through two static fields, testOrder and
 * HHADSDK.wxApi, and the @After method resets both so nothing carries into the next test. Files,
 * clicks and toasts are observed through Robolectric shadows, and Wait covers layout and the late
 * Alipay toast.
 */
package com.dalnovia.thmfbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;

import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.WebViewActivity;
import com.dalnovia.thmfbz.ui.home.FinishActivity;
import com.dalnovia.thmfbz.ui.mine.MineFragment;
import com.dalnovia.thmfbz.ui.works.WorksFragment;
import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

/** The works page, the mine page, VIP and the web page. */
@RunWith(RobolectricTestRunner.class)
public class WorksVipTest {
    @After
    public void noOrder() {
        // Both fields are static and outlive the test, so leaving an order or a proxy in them
        // would change what the next pay click does.
        VipPackageActivity.testOrder = null;
        HHADSDK.wxApi = null;
    }

    private static MainActivity openTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tabs[tab].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void worksListsTheSavedImagesAndATapOpensTheFinishScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String name : new String[]{"eraser_1.png", "eraser_2.png"}) {
            // The images are written before the works tab opens, so the fragment finds both files
            // when it is created.
            try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir("eraser"), name))) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        activity.tabs[2].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorksFragment works = (WorksFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(2, works.adapter.getItemCount());
        // Child 1 must open eraser_1.png, so the grid lists eraser_2.png ahead of it.
        Wait.layOut(works.binding.worksGrid).getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("eraser_1.png", started.getStringExtra("KEY_OF_PARAMS_FILE_NAME"));
    }

    @Test
    public void mineOpensVipWhoseAgreementLinkOpensTheWebPage() {
        MainActivity activity = openTab(3);
        ((MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).binding.vipEntry.performClick();
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipPackageActivity.class.getName(), vip.getComponent().getClassName());

        // Building the page from the recorded Intent starts it the same way the mine page asked
        // for it.
        VipPackageActivity page = Robolectric.buildActivity(VipPackageActivity.class, vip).setup().get();
        page.serviceView.performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page.getString(R.string.vip_service_url), web.getStringExtra(WebViewActivity.KEY_URL));

        BaseAdApp app = BaseAdApp.app;
        // An empty URL from getVipServiceUrl drives the page down its toast branch; the finally
        // block restores the real application even if the click throws.
        BaseAdApp.app = new MyApplication() {
            @Override
            public String getVipServiceUrl() {
                return "";
            }
        };
        try {
            page.serviceView.performClick();
        } finally {
            BaseAdApp.app = app;
        }
        // The expected toast for an agreement URL that is empty.
        assertEquals("未初始化《会员服务协议》连接", ShadowToast.getTextOfLatestToast());
    }

    private static BuyResultBean order() {
        // Every field is filled: the WeChat fields are checked one by one below, and orderInfo is
        // what the Alipay branch receives.
        BuyResultBean order = new BuyResultBean();
        order.appId = "wx-app";
        order.partnerId = "partner";
        order.prepayId = "prepay";
        order.nonceStr = "nonce";
        order.timestamp = "1765800000";
        order.packageStr = "Sign=WXPay";
        order.sign = "signed";
        order.orderInfo = "alipay-order";
        return order;
    }

    @Test
    public void payAnswersEachOrderOutcome() throws Exception {
        VipPackageActivity page = Robolectric.buildActivity(VipPackageActivity.class).setup().get();
        // testOrder is still null here, so the click must end in the order-failure toast.
        page.payView.performClick();
        assertEquals("生成订单失败", ShadowToast.getTextOfLatestToast());

        BaseReq[] sent = new BaseReq[1];
        // The proxy records the first argument of any IWXAPI call and answers false, so the calls
        // it gets must be boolean methods taking a BaseReq first, such as sendReq.
        HHADSDK.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            sent[0] = (BaseReq) args[0];
            return false;
        });
        VipPackageActivity.testOrder = order();
        page.payView.performClick();
        PayReq req = (PayReq) sent[0];
        // The joined string checks each field's mapping in one assert, including timestamp to
        // timeStamp and packageStr to packageValue.
        assertEquals("wx-app partner prepay nonce 1765800000 Sign=WXPay signed",
                String.join(" ", req.appId, req.partnerId, req.prepayId, req.nonceStr, req.timeStamp, req.packageValue, req.sign));

        page.alipayView.performClick();
        // Tapping the Alipay choice sets payType to 1, which routes the next pay click to Alipay.
        assertEquals(1, page.payType);
        page.payView.performClick();
        // The failure toast comes from the PayTask answer used in this build, which always reports
        // unpaid; the test polls for it until Wait.until gives up.
        Wait.until("the Alipay outcome", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void linksStayInTheWebPageAndBackGoesBackThenCloses() {
        Intent intent = new Intent().putExtra(WebViewActivity.KEY_URL, "http://127.0.0.1:18089/a");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.webView;
        assertEquals("http://127.0.0.1:18089/a", shadowOf(web).getLastLoadedUrl());
        // true means the WebView handles the link itself, and the last loaded URL shows it loaded
        // the link in place.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:18089/b"));
        assertEquals("http://127.0.0.1:18089/b", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView loads no page: the two loaded pages are its history
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:18089/a");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:18089/b");

        activity.findViewById(R.id.back_button).performClick();
        // With two pages in history, the first back tap must go back once and leave the activity
        // open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back_button).performClick();
        // After going back, one page is left, so the second tap closes the activity.
        assertTrue(activity.isFinishing());
    }
}
