/*
 * BaseResponseEx over a List of MyMessageMo; getMyMessages passes this class as its response type.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class GetMyMessagesResponse extends BaseResponseEx<List<MyMessageMo>> {
}
