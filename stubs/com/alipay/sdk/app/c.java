// Stand-in for a class of the Alipay SDK (com.alipay.sdk.app.c) that the code only creates; no
// payment runs here, so it holds nothing.
package com.alipay.sdk.app;

public class c {
}
