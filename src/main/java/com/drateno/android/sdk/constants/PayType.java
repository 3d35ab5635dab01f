/*
 * Payment ways, matched by exact constant name when init reads payTypes.
 */
package com.drateno.android.sdk.constants;

public enum PayType {
    wechat, alipay, channel, carriers
}
