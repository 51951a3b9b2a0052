// Stand-in for Baidu auto-update's target of its confirm dialog
// (com.baidu.autoupdatesdk.ConfirmDialoigActivityATarget). The stand-in knows of no update, so
// there is never an update to confirm and the target names no screen.
package com.baidu.autoupdatesdk;

public final class ConfirmDialoigActivityATarget {
}
