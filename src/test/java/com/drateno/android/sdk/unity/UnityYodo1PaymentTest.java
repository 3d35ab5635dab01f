/*
 * Robolectric tests that drive UnityYodo1Payment against the catalog asset; each reads the
 * bridge's newest Unity message back as JSON and checks its fields. setUp loads the same asset the
 * helper reads, so expected products come from the catalog, not from literals. tearDown resets the
 * static paid flag and the activity so that no state leaks into the next test. Purchases answer
 * unpaid unless a test sets PaymentChannels.paid.
 */
package com.drateno.android.sdk.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.android.sdk.channel.PaymentChannels;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Each job through the bridge as Unity calls it, with the real helper and the shipped catalog; the
 * answers are what the UnityPlayer stand-in logged under the tag "Unity".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityYodo1PaymentTest {
    private JSONObject catalog;
    private UnityYodo1Payment payment;

    @Before
    public void setUp() throws Exception {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        try (InputStream in = UnityPlayer.currentActivity.getAssets().open("drateno_products.json")) {
            catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A fresh bridge for each test, built after the activity is set.
        payment = new UnityYodo1Payment();
    }

    @After
    public void tearDown() {
        // The flag is static, so without this reset a test that sets it would make later purchases
        // succeed.
        PaymentChannels.paid = false;
        UnityPlayer.currentActivity = null;
    }

    /** The last message sent to Unity, checked to reach the given target, as JSON. */
    private JSONObject answer(String target) throws Exception {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
        // Only the newest entry is read, so each check must follow the call it is about.
        String msg = sent.get(sent.size() - 1).msg;
        assertTrue(msg, msg.startsWith(target + ": "));
        // Strips the target and the ": " that the UnityPlayer log line puts after it; for
        // "Shop.OnPurchase" that is 15 + 2 = 17 characters.
        return new JSONObject(msg.substring(target.length() + 2));
    }

    private String product(int index) throws Exception {
        // An index into the catalog's products array, so these tests need at least two products.
        return catalog.getJSONArray("products").getJSONObject(index).getString("productId");
    }

    @Test
    public void purchaseAnswersUnpaidPaidAndUnknownProduct() throws Exception {
        // Paid is still false here, so this answers code 0, yet still with an order id and the
        // product.
        payment.purchase(product(0), 1, "Shop", "OnPurchase");
        JSONObject unpaid = answer("Shop.OnPurchase");
        assertEquals(2001, unpaid.getInt("resulType"));
        assertEquals(0, unpaid.getInt("code"));
        assertFalse(unpaid.getString("orderId").isEmpty());
        assertEquals(product(0), unpaid.getString("uniformProductId"));

        PaymentChannels.paid = true;
        payment.purchase(product(1), 4, "Shop", "OnPurchase");
        JSONObject paid = answer("Shop.OnPurchase");
        assertEquals(1, paid.getInt("code"));
        assertEquals(product(1), paid.getString("uniformProductId"));
        // Each purchase gets its own random order id.
        assertFalse(paid.getString("orderId").equals(unpaid.getString("orderId")));

        // An unknown product answers code 2 with no uniformProductId, under the target given in
        // this call.
        payment.purchase("no_such_product", 2, "Store", "OnUnknown");
        JSONObject unknown = answer("Store.OnUnknown");
        assertEquals(2001, unknown.getInt("resulType"));
        assertEquals(2, unknown.getInt("code"));
        assertFalse(unknown.has("uniformProductId"));
    }

    @Test
    public void productQueriesAnswerTheCatalog() throws Exception {
        payment.requestProductsData("Shop", "OnProducts");
        JSONObject all = answer("Shop.OnProducts");
        assertEquals(2003, all.getInt("resulType"));
        assertEquals(1, all.getInt("code"));
        // Compared as text, so the product order must match, which the catalog's LinkedHashMap
        // keeps.
        assertEquals(catalog.getJSONArray("products").toString(), all.getJSONArray("data").toString());

        payment.requestProductsDataById(product(1), "Shop", "OnProduct");
        JSONArray one = answer("Shop.OnProduct").getJSONArray("data");
        assertEquals(1, one.length());
        // The single entry must equal the catalog object's text exactly.
        assertEquals(catalog.getJSONArray("products").getJSONObject(1).toString(), one.getJSONObject(0).toString());

        payment.requestProductsDataById("no_such_product", "Shop", "OnProduct");
        JSONObject unknown = answer("Shop.OnProduct");
        assertEquals(2003, unknown.getInt("resulType"));
        assertEquals(0, unknown.getInt("code"));
        // An unknown id answers code 0 and leaves data out.
        assertFalse(unknown.has("data"));
    }

    @Test
    public void restoreListsPaidOrdersUntilTheirGoodsAreSent() throws Exception {
        // Unpaid, so this order is not stored and must not come back in the restore.
        payment.purchase(product(0), 1, "Shop", "OnPurchase");
        PaymentChannels.paid = true;
        payment.purchase(product(1), 2, "Shop", "OnPurchase");
        // The order id of the paid purchase, read from its answer.
        String orderId = answer("Shop.OnPurchase").getString("orderId");

        payment.restorePurchases("Shop", "OnRestore");
        JSONObject restored = answer("Shop.OnRestore");
        assertEquals(2002, restored.getInt("resulType"));
        assertEquals(1, restored.getInt("code"));
        // Only the paid order is restored.
        assertEquals(1, restored.getJSONArray("data").length());
        assertEquals(product(1), restored.getJSONArray("data").getJSONObject(0).getString("productId"));

        // Confirming the goods removes the order, so the next restore lists nothing.
        payment.sendGoods(orderId);
        payment.restorePurchases("Shop", "OnRestore");
        assertEquals(0, answer("Shop.OnRestore").getJSONArray("data").length());
    }

    @Test
    public void payTypeListFlagsTheCatalogsPayTypes() throws Exception {
        // The answer is a JSON object of the four pay type names, each flagged 1 or 0.
        JSONObject flags = new JSONObject(payment.getPayTypeList());
        String offered = catalog.getJSONArray("payTypes").toString();
        for (String payType : new String[]{"wechat", "alipay", "channel", "carriers"}) {
            // A quoted match counts a name only as a whole array element; for payTypes ["alipay"],
            // alipay expects 1 and wechat 0.
            assertEquals(payType, offered.contains("\"" + payType + "\"") ? 1 : 0, flags.getInt(payType));
        }
    }

    @Test
    public void withoutAnActivityNothingIsSent() throws Exception {
        // Cleared before the bridge is built, so the bridge starts with no activity.
        UnityPlayer.currentActivity = null;
        payment = new UnityYodo1Payment();
        payment.purchase(product(0), 1, "Shop", "OnPurchase");
        payment.purchase("no_such_product", 1, "Shop", "OnPurchase");
        payment.requestProductsData("Shop", "OnProducts");
        payment.requestProductsDataById(product(0), "Shop", "OnProducts");
        payment.restorePurchases("Shop", "OnRestore");
        // No call may reach Unity without an activity, and the pay type flags come back as an
        // empty object.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
        assertEquals("{}", payment.getPayTypeList());
    }
}
