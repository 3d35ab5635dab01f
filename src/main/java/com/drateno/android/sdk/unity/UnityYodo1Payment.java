/*
 * Bridges Unity calls to Yodo1Purchase and sends each result back as a JSON string through
 * UnityYodo1SDK.unitySendMessage. The lazily created instance reads the activity and registers one
 * purchase listener when it is constructed. Each request method stores the Unity game object and
 * callback name in shared fields. The listener reads those fields only when a result arrives, so a
 * later request redirects the reply of any earlier one still pending. Pay results carry resulType
 * 2001, restores 2002 and product queries 2003.
 */
package com.drateno.android.sdk.unity;

import android.app.Activity;

import com.drateno.android.sdk.callback.Yodo1PurchaseListener;
import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.exception.ProductNotFindException;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.android.sdk.open.Yodo1Purchase;
import com.drateno.sdk.kit.YLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityYodo1Payment {
    private static String TAG = UnityYodo1Payment.class.getSimpleName();
    private static UnityYodo1Payment instance = null;
    private Activity activity = null;
    private List<ProductData> mProductsData = null;
    /**
     * These hold the SDK's result codes, not Unity's, and are compared in
     * convertPayResultToJsonStr before the code is remapped.
     */
    private int PaymentCancel = 0;
    private int PaymentSuccess = 1;
    private int PaymentFail = 2;
    /**
     * The reply target, which every request method overwrites. The listener callbacks read it at
     * delivery time, not at request time.
     */
    private String gameObjectName = null;
    private String callbackName = null;

    public static UnityYodo1Payment getInstance() {
        if (instance == null) {
            instance = new UnityYodo1Payment();
        }
        return instance;
    }

    public UnityYodo1Payment() {
        // Read once here. If it is null, purchase and the request methods still record their
        // callback target but make no SDK call, so Unity gets no reply.
        this.activity = UnityYodo1SDK.getActivity();
        init();
    }

    private void reset() {
        this.gameObjectName = null;
        this.callbackName = null;
    }

    private void init() {
        this.mProductsData = new ArrayList<>();
        Yodo1Purchase.init(this.activity, new Yodo1PurchaseListener() {
            @Override
            public void purchased(int code, String orderId, ProductData productData, PayType payType) {
                UnityYodo1SDK.unitySendMessage(UnityYodo1Payment.this.gameObjectName, UnityYodo1Payment.this.callbackName, UnityYodo1Payment.this.convertPayResultToJsonStr(code, productData, orderId));
            }

            @Override
            public void queryProductInfo(int code, List<ProductData> productList) {
                // Product query results go through the same converter as restores, tagged 2003 so
                // Unity can tell them apart from restores (2002).
                UnityYodo1SDK.unitySendMessage(UnityYodo1Payment.this.gameObjectName, UnityYodo1Payment.this.callbackName, UnityYodo1Payment.this.convertRestoreResultToJsonStr(2003, code, productList));
            }

            @Override
            public void restorePurchased(int code, List<ProductData> productList) {
                UnityYodo1SDK.unitySendMessage(UnityYodo1Payment.this.gameObjectName, UnityYodo1Payment.this.callbackName, UnityYodo1Payment.this.convertRestoreResultToJsonStr(2002, code, productList));
            }
        });
    }

    public void purchase(String productId, int payType, String gameObject, String callbackFunName) {
        YLog.d("Yodo1SDK, Unity call Android --- purchase ...");
        this.gameObjectName = gameObject;
        this.callbackName = callbackFunName;
        if (this.activity != null) {
            try {
                // An unknown product id throws ProductNotFindException. The catch below then
                // replies at once as a cancel: code 0 is remapped to 2 in the JSON, and orderId is
                // "".
                ProductData productData = ProductData.build(productId);
                PayType tempPayType = PayType.channel;
                // Unity codes map as 1 to wechat, 2 to alipay and 4 to carriers. Any other value,
                // including 3, keeps the channel default.
                switch (payType) {
                    case 1:
                        tempPayType = PayType.wechat;
                        break;
                    case 2:
                        tempPayType = PayType.alipay;
                        break;
                    case 4:
                        tempPayType = PayType.carriers;
                        break;
                }
                Yodo1Purchase.pay(this.activity, tempPayType, productData, null);
            } catch (ProductNotFindException e) {
                e.printStackTrace();
                UnityYodo1SDK.unitySendMessage(gameObject, callbackFunName, convertPayResultToJsonStr(this.PaymentCancel, null, ""));
            }
        }
    }

    public void requestProductsData(String gameObjectName, String callbackName) {
        YLog.d("Yodo1SDK, Unity call Android --- requestProductsData ...");
        this.gameObjectName = gameObjectName;
        this.callbackName = callbackName;
        if (this.activity != null) {
            Yodo1Purchase.queryProducts(this.activity);
        }
    }

    public void requestProductsDataById(String productId, String gameObjectName, String callbackName) {
        YLog.d("Yodo1SDK, Unity call Android --- requestProductsDataById ...");
        this.gameObjectName = gameObjectName;
        this.callbackName = callbackName;
        if (this.activity != null) {
            Yodo1Purchase.queryProductsById(this.activity, productId);
        }
    }

    public void restorePurchases(String gameObjectName, String callbackName) {
        YLog.d("Yodo1SDK, Unity call Android --- restorePurchases ...");
        this.gameObjectName = gameObjectName;
        this.callbackName = callbackName;
        if (this.activity != null) {
            Yodo1Purchase.restorePurchase(this.activity);
        }
    }

    public void sendGoods(String extra) {
        YLog.d("Yodo1SDK, Unity call Android --- sendGoods ...");
        // Wraps the single Unity string as a one-element order id array.
        Yodo1Purchase.sendGoods(new String[]{extra});
    }

    /**
     * Builds one 0/1 flag per pay type. For example, a list of [alipay, carriers] gives
     * {"wechat":0,"alipay":1,"channel":0,"carriers":1}. An empty list skips the loop and yields
     * "{}". A JSONException returns null instead of partial JSON.
     */
    public String getPayTypeList() {
        JSONObject payTypeList = new JSONObject();
        List<PayType> payTypes = Yodo1Purchase.getPayTypeList(this.activity);
        for (int i = 0; i < payTypes.size(); i++) {
            PayType payType = payTypes.get(i);
            try {
                // A flag already set to 1 by an earlier entry is kept
                if (payType == PayType.wechat) {
                    payTypeList.put("wechat", 1);
                } else if (!payTypeList.has("wechat")) {
                    payTypeList.put("wechat", 0);
                }
                if (payType == PayType.alipay) {
                    payTypeList.put("alipay", 1);
                } else if (!payTypeList.has("alipay")) {
                    payTypeList.put("alipay", 0);
                }
                if (payType == PayType.channel) {
                    payTypeList.put("channel", 1);
                } else if (!payTypeList.has("channel")) {
                    payTypeList.put("channel", 0);
                }
                if (payType == PayType.carriers) {
                    payTypeList.put("carriers", 1);
                } else if (!payTypeList.has("carriers")) {
                    payTypeList.put("carriers", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return payTypeList.toString();
    }

    // Maps SDK result codes to the Unity side: cancel (0) and fail (2) are swapped
    private String convertPayResultToJsonStr(int resultCode, ProductData productData, String extra) {
        String gameRecallParamStr = "";
        // A success (1) and any other code pass through unchanged. For example, an SDK fail of 2
        // reaches Unity as 0.
        if (resultCode == this.PaymentCancel) {
            resultCode = 2;
        } else if (resultCode == this.PaymentFail) {
            resultCode = 0;
        }
        // If a JSONException occurs, the empty string set above is returned.
        try {
            JSONObject gameRecallParam = new JSONObject();
            // The key is spelled "resulType" here and in the restore converter, and Unity receives
            // it exactly as written.
            gameRecallParam.put("resulType", 2001);
            gameRecallParam.put("code", resultCode);
            gameRecallParam.put("orderId", extra);
            if (productData != null) {
                // Left out when productData is null, as on the product-not-found path in purchase.
                gameRecallParam.put("uniformProductId", productData.getProductId());
            }
            gameRecallParamStr = gameRecallParam.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gameRecallParamStr;
    }

    private String convertRestoreResultToJsonStr(int requestTag, int resultCode, List<ProductData> listData) {
        String gameRecallParamStr = "";
        try {
            JSONObject gameRecallParam = new JSONObject();
            gameRecallParam.put("resulType", requestTag);
            gameRecallParam.put("code", resultCode);
            // The product array is built only for code 1, so listData is iterated only on success.
            // Any other code sends just the tag and the code.
            if (resultCode == 1) {
                JSONArray jsonBodyData = new JSONArray();
                for (ProductData product : listData) {
                    jsonBodyData.put(product.getJson());
                }
                gameRecallParam.put("data", jsonBodyData);
            }
            gameRecallParamStr = gameRecallParam.toString();
        } catch (JSONException e) {
        }
        return gameRecallParamStr;
    }
}
