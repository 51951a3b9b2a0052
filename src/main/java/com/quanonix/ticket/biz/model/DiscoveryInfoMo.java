package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class DiscoveryInfoMo extends BaseMo implements Serializable {
}
