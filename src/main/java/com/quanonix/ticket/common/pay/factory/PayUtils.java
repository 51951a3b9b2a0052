/*
 * Package-private class that declares no fields, methods or constructors.
 */
package com.quanonix.ticket.common.pay.factory;

class PayUtils {

}
