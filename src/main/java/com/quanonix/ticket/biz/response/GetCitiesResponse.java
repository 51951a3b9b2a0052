/*
 * Response that adds a public CitiesMo bizValue field on top of BaseResponse.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.BaseResponse;

public class GetCitiesResponse extends BaseResponse {

    public CitiesMo bizValue;

    public GetCitiesResponse() {
    }

}
