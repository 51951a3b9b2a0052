/*
 * Sample activity showing how @Callback annotations route handler messages to private methods. A
 * SafeHandler built in onCreate reads the annotations, and a message whose what matches a
 * condition id calls the annotated methods. For example, id 2 reaches getResultOne and
 * getResultTwo, and their order values decide which runs first.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class HandlerDemo extends Activity {
    SafeHandler<HandlerDemo> handler;

    private static final int ID_ONE = 1;
    private static final int ID_TWO = 2;
    private static final int ID_THREE = 3;
    private static final int ID_FOUR = 4;

    private String needField = "needField_Obj";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new SafeHandler<HandlerDemo>(this);

    }

    private void bindCallbacks() {
        CallbackBinder binder = new CallbackBinder(this);
    }

    @Callback(conditions = {@CallbackCondition(id = ID_ONE)})
    private void getReturn() {
        Log.i("check", "getreturn");
    }

    @Callback(conditions = {@CallbackCondition(id = ID_TWO, order = 1)}, needObj = "true")
    private void getResultOne(int obj) {
        Log.i("check", "getResult1" + " = " + obj + "");
    }

    @Callback(conditions = {@CallbackCondition(id = ID_TWO, order = 2), @CallbackCondition(id = ID_THREE, order = 1)})
    private void getResultTwo() {
        Log.i("check", "getResult2");
    }

    @Callback(conditions = {@CallbackCondition(id = ID_THREE, order = 2)})
    private void getResultThree() {
        Log.i("check", "getResult3");
    }

    /**
     * With needObj and fields both set, the call receives the value of needField followed by
     * msg.obj, matching the (String, int) parameters.
     */
    @Callback(conditions = {@CallbackCondition(id = ID_FOUR)}, needObj = "true", fields = "needField")
    private void getResultWithField(String field, int obj) {
        Log.i("check", "getResult4WithField——" + field + obj);
    }

    @Override
    protected void onDestroy() {
        // Releasing the handler first stops messages still queued from reaching this activity.
        handler.release();
        super.onDestroy();
    }
}
