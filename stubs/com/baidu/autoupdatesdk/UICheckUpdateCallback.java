// Stand-in for Baidu auto-update's check callback (com.baidu.autoupdatesdk.UICheckUpdateCallback).
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {

    void onCheckComplete();
}
