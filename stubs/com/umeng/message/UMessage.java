// Stand-in for Umeng push's message (com.umeng.message.UMessage): what a push says and what a tap
// on it opens (after_open: go_app or go_custom).
package com.umeng.message;

public class UMessage {
    public String title;
    public String text;
    public String after_open;
    public String custom;
}
